/*
 * Closes the popup window it was built with whenever the view it is attached to is clicked.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;
import android.widget.PopupWindow;

class DismissPopupListener implements View.OnClickListener {

  final LeaveHerDataActivity activity;
  final PopupWindow window;

  DismissPopupListener(LeaveHerDataActivity activity, PopupWindow window) {
    this.activity = activity;
    this.window = window;
  }

  @Override
  public void onClick(View v) {
    window.dismiss();
  }
}
