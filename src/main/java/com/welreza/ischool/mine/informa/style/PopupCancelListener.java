/*
 * Closes the source-choice popup of SelfStyleActivity and stops the animation still running on its
 * content when the button is tapped.
 */
package com.welreza.ischool.mine.informa.style;

import android.view.View;

class PopupCancelListener implements View.OnClickListener {
    final SelfStyleActivity activity;
    PopupCancelListener(SelfStyleActivity selfStyleActivity) {
        activity = selfStyleActivity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.popupContent.clearAnimation();
    }
}
