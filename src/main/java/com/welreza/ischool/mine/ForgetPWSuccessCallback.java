/*
 * Handles the reply to a new-password submission from ForgetPWActivity. The loading view is hidden
 * on success or error. An accepted status then shows a "set successfully" toast and finishes the
 * activity.
 */
package com.welreza.ischool.mine;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

/**
 * 忘记密码重设回调
 */
class ForgetPWSuccessCallback implements RequestHelper.ResponseCallback<Map> {

    final ForgetPWActivity forgetPWActivity;

    ForgetPWSuccessCallback(ForgetPWActivity forgetPWActivity) {
        this.forgetPWActivity = forgetPWActivity;
    }

    @Override
    public void onSuccess(Response<Map> task) {
        // Runs before the status check, so the spinner clears even when handleStatusMap rejects
        // the reply and the form stays open.
        forgetPWActivity.loadingView.setVisibility(View.GONE);
        if (ResponseHelper.handleStatusMap(forgetPWActivity, task.get())) {
            ToastUtils.showToast(forgetPWActivity, "设置成功");
            forgetPWActivity.finish();
        }
    }

    @Override
    public void onError(Throwable t) {
        forgetPWActivity.loadingView.setVisibility(View.GONE);
    }
}
