/*
 * Handles the server reply to a sign submission from the detail screen, hiding the loading view on
 * both success and error. When ResponseHelper accepts the status map, it toasts the server msg,
 * marks the activity's signData as signed with position and time, posts that map on RxBus as a
 * MapEvent, and closes the screen.
 */
package com.welreza.ischool.homepage.sign;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.MapEvent;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

class SignDetailCallback implements RequestHelper.ResponseCallback<Map> {
  final SignDetailActivity.SignLocationListener callbackHost;
  final String signinTime;

  SignDetailCallback(SignDetailActivity.SignLocationListener callbackHost, String signinTime) {
    this.callbackHost = callbackHost;
    this.signinTime = signinTime;
  }

  @Override public void onSuccess(Response<Map> response) {
    callbackHost.activity.loadingView.setVisibility(View.GONE);
    // If handleStatusMap returns false, signData is left unchanged and the screen stays open.
    if (ResponseHelper.handleStatusMap(callbackHost.activity, response.get())) {
      ToastUtils.showToast(callbackHost.activity, response.get().get("msg").toString());
      callbackHost.activity.signData.put("positioning", callbackHost.activity.positioningAddress);
      // Stored as a Double, so readers of signData get 1.0 rather than an Integer.
      callbackHost.activity.signData.put("status", 1d);
      callbackHost.activity.signData.put("signin_time", signinTime);
      // The event carries the same map object the activity holds, including the three entries just
      // written.
      RxBus.getInstance().post(new MapEvent(callbackHost.activity.signData));
      callbackHost.activity.finish();
    }
  }

  @Override public void onError(Throwable throwable) {
    callbackHost.activity.loadingView.setVisibility(View.GONE);
  }
}
