/*
 * Handles the reply to a sign-in request. Both outcomes hide the loading view, which re-enables
 * the sign button. On an accepted reply it shows the server's msg. It then marks the item signed
 * with its location and time, and posts it as a MapEvent, the event type that SignItemUpdateAction
 * handles.
 */
package com.welreza.ischool.homepage.sign;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.MapEvent;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class SignRequestCallback implements RequestHelper.ResponseCallback<Map> {
    final SignItemAdapter.SignLocationListener listener;
    final Map item;
    final String signTime;

    SignRequestCallback(SignItemAdapter.SignLocationListener signLocationListener, Map map, String str) {
        this.listener = signLocationListener;
        this.item = map;
        this.signTime = str;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> r) {
        listener.adapter.activity.loadingView.setVisibility(View.GONE);
        if (ResponseHelper.handleStatusMap(listener.adapter.context, r.get())) {
            ToastUtils.showToast(listener.adapter.context, r.get().get("msg").toString());
            item.put("positioning", listener.adapter.location);
            // Status is stored as a Double (1.0) to match the parsed JSON, which bindItem and
            // SignItemUpdateAction cast to Double.
            item.put("status", 1.0);
            item.put("signin_time", signTime);
            RxBus.getInstance().post(new MapEvent(item));
        }
    }

    @Override
    public void onError(Throwable e) {
        listener.adapter.activity.loadingView.setVisibility(View.GONE);
    }
}
