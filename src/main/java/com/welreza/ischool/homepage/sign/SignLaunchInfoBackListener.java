/*
 * Finishes SignLaunchInfoActivity when the view this listener is attached to is clicked.
 */
package com.welreza.ischool.homepage.sign;

import android.view.View;

class SignLaunchInfoBackListener implements View.OnClickListener {
  final SignLaunchInfoActivity activity;

  SignLaunchInfoBackListener(SignLaunchInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.finish();
  }
}
