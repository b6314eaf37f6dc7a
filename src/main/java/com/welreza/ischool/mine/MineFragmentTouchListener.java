package com.welreza.ischool.mine;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that returns false for every event, so it never consumes the touch and normal
 * handling continues.
 */
class MineFragmentTouchListener implements View.OnTouchListener {
  final MineFragment mineFragment;

  MineFragmentTouchListener(MineFragment mineFragment) {
    this.mineFragment = mineFragment;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return false;
  }
}
