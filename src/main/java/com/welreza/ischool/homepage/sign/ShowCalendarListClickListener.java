/*
 * Click handler that makes the activity's calendar list panel visible;
 * HideCalendarListClickListener collapses the same panel back to GONE.
 */
package com.welreza.ischool.homepage.sign;

import android.view.View;

class ShowCalendarListClickListener implements View.OnClickListener {
    final SignNewActivity activity;

    ShowCalendarListClickListener(SignNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.llCalendarListLayout.setVisibility(View.VISIBLE);
    }
}
