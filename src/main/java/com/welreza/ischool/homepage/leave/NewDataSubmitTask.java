/*
 * Checks state on LeaveNewDataActivity before sending. With a usable address it runs submitSign if
 * uploadRequested is set, or submitTeacherLeave otherwise; without one it shows a toast about the
 * location permission.
 */
package com.welreza.ischool.homepage.leave;

import android.text.TextUtils;

import com.welreza.commlibrary.nav.ToastUtils;

class NewDataSubmitTask implements Runnable {

    final LeaveNewDataActivity activity;

    NewDataSubmitTask(LeaveNewDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // An address that contains nullnull is rejected the same way as an empty one.
        if (!TextUtils.isEmpty(this.activity.address) && !this.activity.address.contains("nullnull")) {
            if (this.activity.uploadRequested) {
                // The flag is cleared before the photo check, so the next run takes the
                // submitTeacherLeave branch unless the flag is set again.
                this.activity.uploadRequested = false;
                // the adapter always holds one extra slot besides the chosen pictures
                if (this.activity.uploadPhotoAdapter.getItemCount() > 1) {
                    // Disabled here; the upload callback re-enables it on success or on error.
                    this.activity.tv_upload.setEnabled(false);
                    this.activity.submitSign();
                } else {
                    ToastUtils.showToast(this.activity, "至少上传一张签到图片");
                }
            } else {
                this.activity.tvXiaojia.setEnabled(false);
                this.activity.submitTeacherLeave();
            }
        } else {
            ToastUtils.showToast(this.activity, "请检查是否授予了定位权限.");
        }
    }
}
