/*
 * Handles a tap on a row's sign button: it stores the row index on the adapter, shows the loading
 * view, then starts the adapter's location client.
 */
package com.welreza.ischool.homepage.sign;

import android.view.View;

class SignButtonClickListener2 implements View.OnClickListener {
  final SignListAdapter adapter;
  final int position;

  SignButtonClickListener2(SignListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View view) {
    // LocationReceiver.onReceiveLocation reads this index to pick which entry to submit, so a
    // second tap before the fix arrives changes the target.
    adapter.selectedPosition = position;
    adapter.activity.loadingView.setVisibility(View.VISIBLE);
    adapter.locationClient.start();
  }
}
