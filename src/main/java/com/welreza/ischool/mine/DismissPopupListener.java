/*
 * Click handler that dismisses the PopupWindow given to its constructor. The clicked view is
 * ignored, so one instance can serve several views of that popup.
 */
package com.welreza.ischool.mine;

import android.view.View;
import android.widget.PopupWindow;

class DismissPopupListener implements View.OnClickListener {
  final InformationActivity activity;
  final PopupWindow popupWindow;

  DismissPopupListener(InformationActivity activity, PopupWindow popupWindow) {
    this.activity = activity;
    this.popupWindow = popupWindow;
  }

  @Override
  public void onClick(View view) {
    this.popupWindow.dismiss();
  }
}
