/*
 * After a sign-in reply arrives, hides the loading view and then calls the activity's refresh,
 * both on the UI thread.
 */
package com.welreza.ischool.homepage.sign;

import android.view.View;

class SignInSuccessRunnable implements Runnable {
  final SignInCallback callback;

  SignInSuccessRunnable(SignInCallback callback) {
    this.callback = callback;
  }

  @Override public void run() {
    callback.locationReceiver.adapter.activity.loadingView.setVisibility(View.GONE);
    callback.locationReceiver.adapter.activity.refresh();
  }
}
