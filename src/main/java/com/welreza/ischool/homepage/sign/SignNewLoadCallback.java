/*
 * Handles the month sign query for SignNewActivity. On success it hides the loading view and turns
 * the response's "data" map into a SignInfo. It then passes that object's day-keyed map to
 * showSignInfo. On error it only hides the loading view.
 */
package com.welreza.ischool.homepage.sign;

import android.view.View;

import com.google.gson.Gson;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.bean.SignInfo;
import com.welreza.ischool.util.ResponseHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads data.list (day -> SignInfoOfDay) of the month query and hands it to the activity.
 */
class SignNewLoadCallback implements RequestHelper.ResponseCallback<Map> {
    final SignNewActivity activity;

    SignNewLoadCallback(SignNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        activity.loadingView.setVisibility(View.GONE);
        Map<String, com.welreza.ischool.bean.SignInfoOfDay> byDay = null;
        // Both the status check in ResponseHelper.handleStatusMap and a non-null "data" entry are
        // required; otherwise byDay stays null.
        if (ResponseHelper.handleStatusMap(activity, response.get()) && response.get().get("data") != null) {
            Gson gson = new Gson();
            // The untyped map is written back to JSON and parsed again so Gson can build typed
            // SignInfo and SignInfoOfDay objects from it.
            SignInfo info = gson.fromJson(gson.toJson(response.get().get("data")), SignInfo.class);
            byDay = info.getList();
        }
        // On success showSignInfo gets a non-null map: an empty one when the status fails, data is
        // missing or getList returns null.
        activity.showSignInfo(byDay != null ? byDay : new HashMap<String, com.welreza.ischool.bean.SignInfoOfDay>());
    }

    @Override
    public void onError(Throwable e) {
        // showSignInfo is not called here, so the days already shown stay as they were.
        activity.loadingView.setVisibility(View.GONE);
    }
}
