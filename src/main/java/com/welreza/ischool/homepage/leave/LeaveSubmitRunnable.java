/*
 * Checks the activity's address, then sends either the sign request or the teacher request,
 * depending on uploadClicked.
 */
package com.welreza.ischool.homepage.leave;

import android.text.TextUtils;

import com.welreza.commlibrary.nav.ToastUtils;

class LeaveSubmitRunnable implements Runnable {

  final LeaveHerDataActivity activity;

  LeaveSubmitRunnable(LeaveHerDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (!TextUtils.isEmpty(activity.address) && !activity.address.contains("nullnull")) {
      // The flag is cleared as soon as it is read, so the next run without it set takes the
      // teacher branch.
      if (activity.uploadClicked) {
        activity.uploadClicked = false;
        if (activity.photoAdapter.getItemCount() > 1) {
          activity.tvXiaojia.setEnabled(false);
          activity.submitSignLeave();
        } else {
          ToastUtils.showToast(activity, "至少上传一张签到图片");
        }
      } else {
        activity.tv_upload.setEnabled(false);
        activity.submitTeacherLeave();
      }
    } else {
      ToastUtils.showToast(activity, "请检查是否授予了定位权限.");
    }
  }
}
