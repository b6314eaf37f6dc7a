/*
 * Turns the sign history reply into a SignInfo by re-serializing the raw map with Gson and parsing
 * it through JsonUtils. It stores the result and its per-day list on the activity, then renders on
 * the UI thread through SignHistoryUpdateRunnable.
 */
package com.welreza.ischool.homepage.sign;

import com.google.gson.Gson;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.bean.SignInfo;
import com.welreza.ischool.util.JsonUtils;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

class SignHistoryLoadCallback implements RequestHelper.ResponseCallback<Map> {
  final SignHistoryListActivity activity;

  SignHistoryLoadCallback(SignHistoryListActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(final Response<Map> response) {
    activity.signResult = JsonUtils.fromJson(new Gson().toJson(response.get()), SignInfo.class);
    if (activity.signResult.getData() != null) {
      activity.signInfoByDay = activity.signResult.getData().getList();
    } else {
      activity.signInfoByDay = new HashMap<>();
    }
    activity.runOnUiThread(new SignHistoryUpdateRunnable(this));
  }

  @Override public void onError(Throwable throwable) {
  }
}
