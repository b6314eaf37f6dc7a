package com.welreza.ischool.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Relays debounced clicks on its view to ModifyPWActivity.onViewClicked, so fast repeated taps
 * reach the activity once.
 */
class ModifyPWBindingClickListener1 extends DebouncingOnClickListener {
  final ModifyPWActivity_ViewBinding modifyPWActivityBinding;

  /**
   * Activity handling the click; set once in the constructor.
   */
  final ModifyPWActivity modifyPWActivity;

  ModifyPWBindingClickListener1(ModifyPWActivity_ViewBinding modifyPWActivityBinding,
      ModifyPWActivity modifyPWActivity) {
    this.modifyPWActivityBinding = modifyPWActivityBinding;
    this.modifyPWActivity = modifyPWActivity;
  }

  @Override
  public void doClick(View view) {
    modifyPWActivity.onViewClicked(view);
  }
}
