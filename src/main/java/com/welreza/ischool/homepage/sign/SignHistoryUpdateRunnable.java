/*
 * Runs on the UI thread after a history load and shows the per-day map that
 * SignHistoryLoadCallback stored on the activity.
 */
package com.welreza.ischool.homepage.sign;

class SignHistoryUpdateRunnable implements Runnable {
  final SignHistoryLoadCallback callback;

  SignHistoryUpdateRunnable(SignHistoryLoadCallback callback) {
    this.callback = callback;
  }

  @Override public void run() {
    callback.activity.showSignHistory(callback.activity.signInfoByDay);
  }
}
