/*
 * Cancel listener for CaptureActivity's camera-error dialog: cancelling the dialog, e.g. with
 * back, finishes the activity.
 */
package com.welreza.ischool.util.qrcode;

import android.content.DialogInterface;

class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    final CaptureActivity activity;

    FinishOnCancelListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
