/*
 * Handles the automatic login from the welcome screen. A response that passes
 * handleStatusMapWithLogin saves the returned user info and dispatches with no type, and a network
 * error falls back to the login screen.
 */
package com.welreza.ischool;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;
import com.welreza.ischool.util.UserPrefs;

import java.util.Map;

class WelcomeLoginCallback implements RequestHelper.ResponseCallback<Map> {


    final WelcomeActivity owner;

    WelcomeLoginCallback(WelcomeActivity welcomeActivity) {
        owner = welcomeActivity;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {

        // A status that fails the check does nothing in this method; the welcome screen then stays
        // where it is unless that helper acts.
        if (ResponseHelper.handleStatusMapWithLogin(owner, response.get())) {
            Map data = (Map) response.get().get("data");
            UserPrefs.getInstance(owner).saveUserInfo(data);
            owner.dispatchByType(null);
        }
    }

    @Override
    public void onError(Throwable exception) {
        LoginActivity.start(owner);
        owner.finish();
    }
}
