/*
 * Closes the QR popup it was created with when that popup's content view is clicked.
 */
package com.welreza.ischool.homepage;

import android.view.View;
import android.widget.PopupWindow;

class QrPopupDismissListener implements View.OnClickListener {
    final QrCodeClickListener qrClickListener;
    final PopupWindow window;

    QrPopupDismissListener(QrCodeClickListener qrCodeClickListener, PopupWindow popupWindow) {
        this.qrClickListener = qrCodeClickListener;
        this.window = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // Dismissal only. The QR listener reference is not used here.
        this.window.dismiss();
    }
}
