/*
 * Handles the response to the verification-code request: the response map goes to
 * ResponseHelper.handleStatusMap, and the "sent" toast appears only when that returns true; any
 * failure toasts the throwable's text.
 */
package com.welreza.ischool;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class SmsCodeCallback implements RequestHelper.ResponseCallback<Map> {
    final LoginActivity activity;

    SmsCodeCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        if (ResponseHelper.handleStatusMap(activity, response.get())) {
            ToastUtils.showToast(activity, "验证码已发送");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showToast(activity, throwable.toString());
    }
}
