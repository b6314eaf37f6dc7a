/*
 * Handles the server reply to a feedback submission from FeedbackActivity. Both outcomes hide the
 * loading view. Only a reply that ResponseHelper.handleStatusMap accepts shows a success toast and
 * finishes the activity.
 */
package com.welreza.ischool.mine;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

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
    public void onSuccess(Response<Map> task) {
        // Hidden before the status check, so the spinner clears even when the status is rejected
        // and the activity stays open.
        feedbackActivity.loadingView.setVisibility(View.GONE);
        if (ResponseHelper.handleStatusMap(feedbackActivity, task.get())) {
            ToastUtils.showToast(feedbackActivity, "提交成功");
            feedbackActivity.finish();
        }
    }

    @Override
    public void onError(Throwable t) {
        // A failed request only clears the spinner; no toast is shown and the activity stays open.
        feedbackActivity.loadingView.setVisibility(View.GONE);
    }
}
