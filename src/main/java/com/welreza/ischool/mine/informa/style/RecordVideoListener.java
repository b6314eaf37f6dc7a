package com.welreza.ischool.mine.informa.style;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * "拍摄视频": opens the camera's video capture, limited to 15 seconds (result code 1), then closes
 * the popup.
 */
class RecordVideoListener implements View.OnClickListener {
    final SelfStyleActivity activity;

    RecordVideoListener(SelfStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
        activity.startActivityForResult(intent, 1);
        activity.popupWindow.dismiss();
        activity.popupContent.clearAnimation();
    }
}
