/*
 * Reports the result of a student sign-in request sent by the adapter's LocationReceiver. Both
 * paths toast a message, then post a runnable to the activity's UI thread. On success that
 * runnable hides loading and refreshes; on error it only hides loading.
 */
package com.welreza.ischool.homepage.sign;

import android.widget.Toast;

import com.welreza.commlibrary.http.RequestHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

class SignInCallback implements RequestHelper.ResponseCallback<Map> {
  final SignListAdapter.LocationReceiver locationReceiver;

  SignInCallback(SignListAdapter.LocationReceiver locationReceiver) {
    this.locationReceiver = locationReceiver;
  }

  @Override public void onSuccess(Response<Map> response) {
    Toast.makeText(locationReceiver.adapter.context, response.get().get("msg").toString(), Toast.LENGTH_SHORT).show();
    locationReceiver.adapter.activity.runOnUiThread(new SignInSuccessRunnable(this));
  }

  @Override public void onError(Throwable throwable) {
    Toast.makeText(locationReceiver.adapter.context, "签到失败！", Toast.LENGTH_SHORT).show();
    locationReceiver.adapter.activity.runOnUiThread(new SignInErrorRunnable(this));
  }
}
