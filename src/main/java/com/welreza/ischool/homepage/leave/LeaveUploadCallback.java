/*
 * Response callback for LeaveHerDataActivity that restores the screen after a request and closes
 * it on an accepted reply. Unlike LeaveSubmitCallback, it posts no bus event.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import java.util.Map;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

class LeaveUploadCallback implements RequestHelper.ResponseCallback<Map> {

  final LeaveHerDataActivity activity;

  LeaveUploadCallback(LeaveHerDataActivity activity) {
    this.activity = activity;
  }


  /**
   * Re-enables tv_upload, which was disabled before submitTeacherLeave. The screen closes only
   * when handleStatusMap accepts the response.
   */
  @Override
  public void onSuccess(Response<Map> response) {
    activity.loadingView.setVisibility(View.GONE);
    activity.tv_upload.setEnabled(true);

    if (ResponseHelper.handleStatusMap(activity, response.get())) {
      ToastUtils.showToast(activity, "销假申请发送成功");
      activity.finish();
    }
  }

  @Override
  public void onError(Throwable error) {
    // Errors show no message here; the loading view disappears and tv_upload becomes tappable
    // again.
    activity.loadingView.setVisibility(View.GONE);
    activity.tv_upload.setEnabled(true);
  }
}
