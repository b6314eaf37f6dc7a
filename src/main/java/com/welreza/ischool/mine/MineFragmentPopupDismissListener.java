/*
 * Click handler that only dismisses the PopupWindow it was given at construction, whatever view
 * was clicked.
 */
package com.welreza.ischool.mine;

import android.view.View;
import android.widget.PopupWindow;

class MineFragmentPopupDismissListener implements View.OnClickListener {
  final MineFragment mineFragment;

  final PopupWindow popupWindow;

  MineFragmentPopupDismissListener(MineFragment mineFragment, PopupWindow popupWindow) {
    this.mineFragment = mineFragment;
    this.popupWindow = popupWindow;
  }

  @Override
  public void onClick(View view) {
    popupWindow.dismiss();
  }
}
