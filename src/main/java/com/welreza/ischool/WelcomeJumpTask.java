/*
 * Runs the exit from the welcome screen: a logged-in user goes to routeOnStart; otherwise
 * LoginActivity starts and the welcome screen finishes, so back does not return to it.
 */
package com.welreza.ischool;

class WelcomeJumpTask implements Runnable {

    final WelcomeActivity owner;

    WelcomeJumpTask(WelcomeActivity welcomeActivity) {
        owner = welcomeActivity;
    }

    @Override
    public void run() {
        if (owner.isLoggedIn()) {
            owner.routeOnStart();
        } else {
            LoginActivity.start(owner);
            owner.finish();
        }
    }
}
