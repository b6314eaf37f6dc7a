/*
 * Closes the activity's popup and clears the popupLayout animation, which
 * NewDataPhotoPopupClickListener starts when the popup opens.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

class PopupCloseListener implements View.OnClickListener {

    final LeaveNewDataActivity activity;

    PopupCloseListener(LeaveNewDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.popupWindow.dismiss();
        this.activity.popupLayout.clearAnimation();
    }
}
