/*
 * Skip-tap handler: passes the launching intent to Home.startWithExtras, then finishes the ad
 * screen so it does not stay on the back stack.
 */
package com.welreza.ischool.adwo;

import android.content.Intent;
import android.view.View;

import com.welreza.ischool.Home;

class SkipClickListener implements View.OnClickListener {
    final InterstitialActivity activity;
    final Intent intent;

    SkipClickListener(InterstitialActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        Home.startWithExtras(activity, intent);
        activity.finish();

    }


}
