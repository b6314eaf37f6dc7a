/*
 * Background thread whose only job is to post HideLoadingRunnable to the activity's UI thread, so
 * the loading view is hidden on the main thread.
 */
package com.welreza.ischool.homepage.sign;

class HideLoadingThread extends Thread {
    final SignItemAdapter.SignLocationListener listener;

    HideLoadingThread(SignItemAdapter.SignLocationListener signLocationListener) {
        this.listener = signLocationListener;
    }

    @Override
    public void run() {
        listener.adapter.activity.runOnUiThread(new HideLoadingRunnable(this));
    }
}
