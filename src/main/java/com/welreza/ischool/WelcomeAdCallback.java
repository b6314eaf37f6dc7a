/*
 * Bridges the splash ad callbacks to WelcomeActivity. b cancels the splash countdown, a(int) skips
 * the splash at once, c calls skipSplashIfReady, and a() and e() do nothing.
 */
package com.welreza.ischool;

class WelcomeAdCallback extends com.pelvaria.adhubsdk.c_2 {

    final WelcomeActivity owner;

    WelcomeAdCallback(WelcomeActivity welcomeActivity) {
        owner = welcomeActivity;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
        owner.splashCountDown.cancel();
    }


    @Override
    public void a(int i) {
        owner.skipSplash();
    }

    @Override
    public void c() {
        owner.skipSplashIfReady();
    }

    @Override
    public void e() {
    }
}
