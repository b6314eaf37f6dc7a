/*
 * Handles the account-binding response on LoginActivity. When the status check passes, it shows a
 * toast, hides the binding form and logs in again with the trimmed user name and password.
 */
package com.welreza.ischool;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class BindingCallback implements RequestHelper.ResponseCallback<Map> {


    final LoginActivity owner;

    BindingCallback(LoginActivity loginActivity) {
        owner = loginActivity;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        // Only this path leaves the loading view visible, because the follow-up login takes over;
        // a failed status or a network error hides it.
        if (ResponseHelper.handleStatusMap(owner, response.get())) {
            ToastUtils.showToast(owner, "绑定成功");
            owner.layoutBindingInfo.setVisibility(View.GONE);
            owner.login(owner.etUserName.getText().toString().trim(), owner.etPassword.getText().toString().trim());
        } else {
            owner.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable exception) {
        owner.loadingView.setVisibility(View.GONE);
    }
}
