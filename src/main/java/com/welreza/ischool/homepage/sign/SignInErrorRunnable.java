/*
 * Hides the sign list activity's loading view on the UI thread after a sign-in request fails.
 */
package com.welreza.ischool.homepage.sign;

import android.view.View;

class SignInErrorRunnable implements Runnable {
  final SignInCallback callback;

  SignInErrorRunnable(SignInCallback callback) {
    this.callback = callback;
  }

  @Override public void run() {
    callback.locationReceiver.adapter.activity.loadingView.setVisibility(View.GONE);
  }
}
