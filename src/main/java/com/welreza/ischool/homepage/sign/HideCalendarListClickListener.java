/*
 * Click handler that collapses the activity's calendar list panel by setting it GONE;
 * ShowCalendarListClickListener makes the same panel visible again.
 */
package com.welreza.ischool.homepage.sign;

import android.view.View;

class HideCalendarListClickListener implements View.OnClickListener {
    final SignNewActivity activity;

    HideCalendarListClickListener(SignNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.llCalendarListLayout.setVisibility(View.GONE);
    }
}
