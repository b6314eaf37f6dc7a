/*
 * Relays debounced clicks on one view to ForgetPWActivity.onViewClicked, so quick repeated taps
 * reach the activity once.
 */
package com.welreza.ischool.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPWBindingClickListener1 extends DebouncingOnClickListener {
  final ForgetPWActivity_ViewBinding forgetPWActivityBinding;

  /**
   * Handler for the relayed click; set in the constructor and not reassigned.
   */
  final ForgetPWActivity forgetPWActivity;

  ForgetPWBindingClickListener1(ForgetPWActivity_ViewBinding forgetPWActivityBinding,
      ForgetPWActivity forgetPWActivity) {
    this.forgetPWActivityBinding = forgetPWActivityBinding;
    this.forgetPWActivity = forgetPWActivity;
  }

  @Override
  public void doClick(View view) {
    forgetPWActivity.onViewClicked(view);
  }
}
