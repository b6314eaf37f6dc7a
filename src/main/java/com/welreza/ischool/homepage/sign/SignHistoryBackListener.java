/*
 * Finishes SignHistoryListActivity when the view this listener is attached to is clicked.
 */
package com.welreza.ischool.homepage.sign;

import android.view.View;

class SignHistoryBackListener implements View.OnClickListener {
  final SignHistoryListActivity activity;

  SignHistoryBackListener(SignHistoryListActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
