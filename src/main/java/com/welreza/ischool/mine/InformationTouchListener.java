/*
 * Touch listener that leaves every event alone: it returns false, so the touch is not consumed and
 * the view's own touch handling still runs.
 */
package com.welreza.ischool.mine;

import android.view.MotionEvent;
import android.view.View;

class InformationTouchListener implements View.OnTouchListener {
  final InformationActivity informationActivity;

  InformationTouchListener(InformationActivity informationActivity) {
    this.informationActivity = informationActivity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return false;
  }
}
