/*
 * Touch interceptor for the QR popup that returns false, so every touch goes on to the popup's
 * normal handling.
 */
package com.welreza.ischool.homepage;

import android.view.MotionEvent;
import android.view.View;

class QrPopupTouchListener implements View.OnTouchListener {
    final QrCodeClickListener qrPopupListener;

    QrPopupTouchListener(QrCodeClickListener qrCodeClickListener) {
        this.qrPopupListener = qrCodeClickListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
