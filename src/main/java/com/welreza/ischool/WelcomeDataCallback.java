/*
 * Stores the data map of a successful welcome-screen response in the owner's adConfig. A failed
 * status or a network error leaves adConfig as it was, so readers must cope with its earlier
 * value.
 */
package com.welreza.ischool;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class WelcomeDataCallback implements RequestHelper.ResponseCallback<Map> {


    final WelcomeActivity owner;

    WelcomeDataCallback(WelcomeActivity welcomeActivity) {
        owner = welcomeActivity;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        if (ResponseHelper.handleStatusMap(owner, response.get())) {

            owner.adConfig = (Map) response.get().get("data");
        }
    }

    @Override
    public void onError(Throwable exception) {
    }
}
