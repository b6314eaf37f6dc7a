package com.welreza.ischool.mine;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.f.e;

import java.util.Map;

/**
 * 提交反馈回调
 */
class FeedbackSubmitCallback implements RequestHelper.ResponseCallback<Map> {

    final FeedbackActivity feedbackActivity;

    FeedbackSubmitCallback(FeedbackActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public void onSuccess(e<Map> task) {
        feedbackActivity.loadingView.setVisibility(View.GONE);
        if (ResponseHelper.handleStatusMap(feedbackActivity, task.b())) {
            ToastUtils.show(feedbackActivity, "提交成功");
            feedbackActivity.finish();
        }
    }

    @Override
    public void onError(Throwable t) {
        feedbackActivity.loadingView.setVisibility(View.GONE);
    }
}
