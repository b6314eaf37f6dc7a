/*
 * Countdown for the ad screen: each tick writes the whole seconds left into the static view, and
 * finishing passes the launching intent to Home.startWithExtras and closes the activity.
 */
package com.welreza.ischool.adwo;

import android.content.Intent;
import android.os.CountDownTimer;

import com.welreza.ischool.Home;

class SkipCountDownTimer extends CountDownTimer {
    final InterstitialActivity activity;
    final Intent intent;

    SkipCountDownTimer(InterstitialActivity activity, long millisInFuture, long countDownInterval, Intent intent) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 2500 ms remaining divides to 2 seconds.
        InterstitialActivity.adBeaconCountView.setText("还剩" + millisUntilFinished / 1000 + "秒");

    }

    @Override
    public void onFinish() {
        Home.startWithExtras(activity, intent);
        activity.finish();
    }
}
