package com.welreza.ischool;

import com.welreza.commlibrary.http.RequestHelper;

import java.util.Map;

class HomeLogCallback implements RequestHelper.ResponseCallback<Map> {


    final Home owner;

    HomeLogCallback(Home home) {
        owner = home;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.f.e<Map> response) {

        com.apkfuns.logutils.e.a(response.b());
    }

    @Override
    public void onError(Throwable exception) {
        com.apkfuns.logutils.e.a(exception);
    }
}
