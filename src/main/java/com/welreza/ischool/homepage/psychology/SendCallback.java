/*
 * Finishes a consult send started by PsyWriteActivity. Both outcomes hide loadingView, so the send
 * branch stops skipping taps. A reply accepted by ResponseHelper.handleStatusMap then leads to a
 * success toast, a ClearEvent and closing the form.
 */
package com.welreza.ischool.homepage.psychology;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.ClearEvent;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class SendCallback implements RequestHelper.ResponseCallback<Map> {
  final PsyWriteActivity activity;

  SendCallback(PsyWriteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
    activity.loadingView.setVisibility(View.GONE);
    if (ResponseHelper.handleStatusMap(activity, response.get())) {
      ToastUtils.showToast(activity, "发送成功");
      RxBus.getInstance().post(new ClearEvent());
      activity.finish();
    }
  }

  @Override
  public void onError(Throwable exception) {
    // Only the loading state is reset; the entered text stays, so the user can tap send again.
    activity.loadingView.setVisibility(View.GONE);
  }
}
