/*
 * Logs the response map on success, or the exception on failure, at error level and changes no
 * state, so the request it answers is fire-and-forget.
 */
package com.welreza.ischool;

import com.welreza.commlibrary.http.RequestHelper;

import java.util.Map;

class HomeLogCallback implements RequestHelper.ResponseCallback<Map> {


    final Home owner;

    HomeLogCallback(Home home) {
        owner = home;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {

        com.apkfuns.logutils.LogUtils.e(response.get());
    }

    @Override
    public void onError(Throwable exception) {
        com.apkfuns.logutils.LogUtils.e(exception);
    }
}
