/*
 * Dismisses the SelfStyleActivity popup and clears its content animation when the backdrop area
 * around the buttons is tapped.
 */
package com.welreza.ischool.mine.informa.style;

import android.view.View;

class PopupDismissListener implements View.OnClickListener {

    final SelfStyleActivity activity;

    PopupDismissListener(SelfStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.popupWindow.dismiss();
        this.activity.popupContent.clearAnimation();
    }
}
