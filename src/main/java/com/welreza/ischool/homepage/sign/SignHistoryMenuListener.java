/*
 * On click, shows the activity's filter popup menu anchored to its tvRight view.
 */
package com.welreza.ischool.homepage.sign;

import android.view.View;

class SignHistoryMenuListener implements View.OnClickListener {
  final SignHistoryListActivity activity;

  SignHistoryMenuListener(SignHistoryListActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.filterMenu.show(activity.tvRight);
  }
}
