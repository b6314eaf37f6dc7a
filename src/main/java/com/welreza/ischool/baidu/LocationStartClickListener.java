/*
 * Tap handler that starts the activity's location client; results arrive through its registered
 * receiver.
 */
package com.welreza.ischool.baidu;

import android.view.View;

class LocationStartClickListener implements View.OnClickListener {
    final BaiDuLocationTestActivity activity;

    LocationStartClickListener(BaiDuLocationTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.locationClient.start();
    }
}
