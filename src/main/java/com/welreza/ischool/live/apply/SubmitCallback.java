/*
 * Finishes an application request. The loading view hides whether the request succeeded or failed,
 * and the screen closes with a success toast only when the reply's status check passes; otherwise
 * the activity stays open.
 */
package com.welreza.ischool.live.apply;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

class SubmitCallback implements RequestHelper.ResponseCallback<Map> {
    final LiveApplyActivity activity;

    SubmitCallback(LiveApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<Map> response) {
        activity.loadingView.setVisibility(View.GONE);
        if (ResponseHelper.handleStatusMap(activity, response.get())) {
            ToastUtils.showToast(activity, "发送成功");
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        activity.loadingView.setVisibility(View.GONE);
    }
}
