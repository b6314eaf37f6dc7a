/*
 * Handles the result of the MAC commit request by showing the server's msg or the error text. It
 * re-enables btnCommit on both paths, so a later commit can be sent.
 */
package com.welreza.ischool.homepage.collect;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

class CollectMacCommitCallback implements RequestHelper.ResponseCallback<Map> {
  final CollectMacActivity activity;

  CollectMacCommitCallback(CollectMacActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Response<Map> mapE) {
		ToastUtils.showToast(activity, mapE.get().get("msg").toString());
		activity.btnCommit.setEnabled(true);
  }

  @Override
  public void onError(Throwable throwable) {
		ToastUtils.showToast(activity, throwable.toString());
		activity.btnCommit.setEnabled(true);
  }
}
