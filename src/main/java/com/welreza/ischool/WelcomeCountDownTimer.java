/*
 * Counts down the splash duration given by the caller and skips the splash when it ends. Ticks do
 * nothing, and cancel stops onFinish from calling skipSplash.
 */
package com.welreza.ischool;

import android.os.CountDownTimer;

class WelcomeCountDownTimer extends CountDownTimer {


    final WelcomeActivity owner;

    WelcomeCountDownTimer(WelcomeActivity welcomeActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        owner = welcomeActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        owner.skipSplash();
    }
}
