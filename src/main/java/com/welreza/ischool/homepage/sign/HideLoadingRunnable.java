/*
 * Runs on the UI thread once HideLoadingThread posts it, and hides the sign-in activity's loading
 * view, reached through the listener's adapter.
 */
package com.welreza.ischool.homepage.sign;

import android.view.View;

class HideLoadingRunnable implements Runnable {
    final HideLoadingThread thread;

    HideLoadingRunnable(HideLoadingThread hideLoadingThread) {
        this.thread = hideLoadingThread;
    }

    @Override
    public void run() {
        thread.listener.adapter.activity.loadingView.setVisibility(View.GONE);
    }
}
