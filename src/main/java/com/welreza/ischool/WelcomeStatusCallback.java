/*
 * Passes a successful welcome status response to ResponseHelper.handleStatusMap and ignores its
 * boolean result; onError does nothing, so this callback itself changes no state on the owner.
 */
package com.welreza.ischool;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class WelcomeStatusCallback implements RequestHelper.ResponseCallback<Map> {


    final WelcomeActivity owner;

    WelcomeStatusCallback(WelcomeActivity welcomeActivity) {
        owner = welcomeActivity;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        if (ResponseHelper.handleStatusMap(owner, response.get())) {
        }
    }

    @Override
    public void onError(Throwable exception) {
    }
}
