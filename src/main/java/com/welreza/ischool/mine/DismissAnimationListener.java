/*
 * Click handler that hides the InformationActivity head popup, dismissing headPopup before
 * clearing the animation set on popupLayout.
 */
package com.welreza.ischool.mine;

import android.view.View;

class DismissAnimationListener implements View.OnClickListener {
  DismissAnimationListener(InformationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.headPopup.dismiss();
    activity.popupLayout.clearAnimation();
  }

  final InformationActivity activity;
}
