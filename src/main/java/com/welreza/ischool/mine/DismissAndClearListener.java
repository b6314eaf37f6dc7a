/*
 * Click handler that closes the InformationActivity head popup by dismissing headPopup and then
 * clearing any animation on popupLayout.
 */
package com.welreza.ischool.mine;

import android.view.View;

class DismissAndClearListener implements View.OnClickListener {
  DismissAndClearListener(InformationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.headPopup.dismiss();
    activity.popupLayout.clearAnimation();
  }

  final InformationActivity activity;
}
