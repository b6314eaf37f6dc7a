/*
 * Handles the reply to a sign-up submission. If handleStatusMapWithLogin accepts the status, the
 * server's "msg" is shown as a toast and the form closes; a request error only shows its text, so
 * the form stays open with its input.
 */
package com.welreza.ischool.homepage.notice;

import android.widget.Toast;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class ParticipateSubmitCallback implements RequestHelper.ResponseCallback<Map> {

  final ParticipateActivity activity;

  ParticipateSubmitCallback(ParticipateActivity activity) {
    this.activity = activity;
    }

  @Override
  public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
    if (ResponseHelper.handleStatusMapWithLogin(activity, response.get())) {
      // The reply must contain "msg"; without it toString() throws.
      String msg = response.get().get("msg").toString();
      Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
      activity.finish();
      }
    }

  @Override
  public void onError(Throwable error) {
    // Exceptions with no message still show something through toString().
    String msg = error.getMessage() != null ? error.getMessage() : error.toString();
    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
  }
