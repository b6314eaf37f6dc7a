/*
 * Receives the like toggle response and only logs success or error; the is_like value that
 * LikeClickListener already changed is neither checked nor reverted here.
 */
package com.welreza.ischool.school.trends;

import com.welreza.commlibrary.http.RequestHelper;

import java.util.Map;

class LikeRequestCallback implements RequestHelper.ResponseCallback<Map> {
    final TrendsAdapter adapter;

    LikeRequestCallback(TrendsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        com.apkfuns.logutils.LogUtils.e("赞--success");

    }

    @Override
    public void onError(Throwable error) {
        com.apkfuns.logutils.LogUtils.e("赞--error");
    }
}
