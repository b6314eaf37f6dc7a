/*
 * Handles the reply to a verification code request in ForgetPWActivity. When
 * ResponseHelper.handleStatusMap accepts the status, it shows a toast saying the code was sent;
 * nothing else changes.
 */
package com.welreza.ischool.mine;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

/**
 * 忘记密码验证码回调
 */
class ForgetPWCodeCallback implements RequestHelper.ResponseCallback<Map> {

    final ForgetPWActivity forgetPWActivity;

    ForgetPWCodeCallback(ForgetPWActivity forgetPWActivity) {
        this.forgetPWActivity = forgetPWActivity;
    }

    @Override
    public void onSuccess(Response<Map> task) {
        if (ResponseHelper.handleStatusMap(forgetPWActivity, task.get())) {
            ToastUtils.showToast(forgetPWActivity, "验证码已发送");
        }
    }

    /**
     * Failures are ignored. Unlike the reset callback, this one has no loading view to clear.
     */
    @Override
    public void onError(Throwable t) {
    }
}
