/*
 * Handles a request reply for LeaveHerDataActivity. Both outcomes hide the loading view and
 * re-enable tvXiaojia, which LeaveSubmitRunnable disables before sending. An accepted reply shows
 * a toast, posts CodeEvent(1) and closes the screen.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import java.util.Map;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.CodeEvent;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

class LeaveSubmitCallback implements RequestHelper.ResponseCallback<Map> {

  final LeaveHerDataActivity activity;

  LeaveSubmitCallback(LeaveHerDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Response<Map> response) {
    activity.loadingView.setVisibility(View.GONE);
    activity.tvXiaojia.setEnabled(true);

    if (ResponseHelper.handleStatusMap(activity, response.get())) {
      ToastUtils.showToast(activity, "操作成功");
      // Value 1 is the event that LeaveHerDataRefreshListener answers by reloading states 3 and 4.
      RxBus.getInstance().post(new CodeEvent(1));
      activity.finish();
    }
  }

  @Override
  public void onError(Throwable error) {
    activity.loadingView.setVisibility(View.GONE);
    activity.tvXiaojia.setEnabled(true);
  }
}
