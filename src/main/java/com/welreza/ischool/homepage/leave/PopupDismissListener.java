/*
 * Dismisses the PopupWindow given at construction rather than the activity's popupWindow field;
 * the activity reference is held but not read.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements View.OnClickListener {

    final LeaveNewDataActivity activity;
    final PopupWindow popup;

    PopupDismissListener(LeaveNewDataActivity activity, PopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
