/*
 * Touch listener for LeaveHerDataActivity that returns false for every event, so the touch is
 * never consumed.
 */
package com.welreza.ischool.homepage.leave;

import android.view.MotionEvent;
import android.view.View;

class LeaveHerDataTouchListener implements View.OnTouchListener {
    final LeaveHerDataActivity activity;

    LeaveHerDataTouchListener(LeaveHerDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
