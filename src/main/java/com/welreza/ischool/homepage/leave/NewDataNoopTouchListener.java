/*
 * Touch listener that returns false for every event, so it consumes nothing and the view's own
 * touch and click handling still runs.
 */
package com.welreza.ischool.homepage.leave;

import android.view.MotionEvent;
import android.view.View;

class NewDataNoopTouchListener implements View.OnTouchListener {

    final LeaveNewDataActivity activity;

    NewDataNoopTouchListener(LeaveNewDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
