/*
 * Positive-button listener for CaptureActivity's camera-error dialog; pressing it finishes the
 * activity, the same outcome as cancelling.
 */
package com.welreza.ischool.util.qrcode;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final CaptureActivity activity;

    FinishOnClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
