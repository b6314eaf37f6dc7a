/*
 * Click handler for the InformationActivity head popup: it runs checkPermissions first, then
 * dismisses headPopup and clears popupLayout's animation.
 */
package com.welreza.ischool.mine;

import android.view.View;

class CloseAndClearListener implements View.OnClickListener {

  CloseAndClearListener(InformationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.checkPermissions();
    activity.headPopup.dismiss();
    activity.popupLayout.clearAnimation();
  }

  final InformationActivity activity;
}
