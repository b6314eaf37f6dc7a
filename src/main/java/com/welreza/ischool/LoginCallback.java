/*
 * Handles the app-server login response. On success it saves the user info, stores the alias and
 * tag for push registration and the IM account map, then calls onLoginSuccess; otherwise it hides
 * the loading view.
 */
package com.welreza.ischool;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;
import com.welreza.ischool.util.UserPrefs;

import java.util.Map;

class LoginCallback implements RequestHelper.ResponseCallback<Map> {

    final LoginActivity owner;

    LoginCallback(LoginActivity loginActivity) {
        owner = loginActivity;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {

        if (ResponseHelper.handleStatusMap(owner, response.get())) {
            Map data = (Map) response.get().get("data");
            UserPrefs.getInstance(owner).saveUserInfo(data);
            // statusMessage and accountSet feed LoginAliasHandler; accountSet is a Set, so a
            // repeated tag is not added twice.
            owner.statusMessage = (String) data.get("alias");
            owner.accountSet.add((String) data.get("tag"));
            owner.loginData = (Map) data.get("ntes_account");
            owner.onLoginSuccess();
        } else {
            // Status -2 also reveals the binding form, whose submission BindingCallback answers.
            // The cast needs status to be parsed as a Double.
            if ((double) response.get().get("status") == -2) {
                owner.loadingView.setVisibility(View.GONE);
                owner.layoutBindingInfo.setVisibility(View.VISIBLE);
            } else {
                owner.loadingView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(Throwable exception) {
        owner.loadingView.setVisibility(View.GONE);
        owner.onLoginFailed();
    }
}
