package com.welreza.ischool.homepage.leave;

import android.view.View;

class PhotoUploadListener implements View.OnClickListener {

    final LeaveNewDataActivity activity;

    PhotoUploadListener(LeaveNewDataActivity activity) {
        this.activity = activity;
    }

    /**
     * Reveals the photo upload row, then closes the popup and clears its
     * animation.
     */
    public void onClick(View view) {
        this.activity.line_photo_shangchuan.setVisibility(View.VISIBLE);
        this.activity.popupWindow.dismiss();
        this.activity.popupLayout.clearAnimation();
    }
}
