/*
 * Opens the gallery's video picker from SelfStyleActivity, so the result returns there with
 * request code 0, and closes the popup.
 */
package com.welreza.ischool.mine.informa.style;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * "选择视频": opens the gallery's video picker (result code 0), then closes the popup.
 */
class PickVideoListener implements View.OnClickListener {
    final SelfStyleActivity activity;

    PickVideoListener(SelfStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 0);
        // Dismissed right after the picker starts. Clearing popupContent's animation stops any
        // animation still running on the popup's content.
        activity.popupWindow.dismiss();
        activity.popupContent.clearAnimation();
    }
}
