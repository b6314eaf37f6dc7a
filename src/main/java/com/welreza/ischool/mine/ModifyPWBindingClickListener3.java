package com.welreza.ischool.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends each debounced click on its view to ModifyPWActivity.onViewClicked, passing the clicked
 * View unchanged.
 */
class ModifyPWBindingClickListener3 extends DebouncingOnClickListener {
  final ModifyPWActivity_ViewBinding modifyPWActivityBinding;

  /**
   * Activity that gets the forwarded click; assigned once.
   */
  final ModifyPWActivity modifyPWActivity;

  ModifyPWBindingClickListener3(ModifyPWActivity_ViewBinding modifyPWActivityBinding,
      ModifyPWActivity modifyPWActivity) {
    this.modifyPWActivityBinding = modifyPWActivityBinding;
    this.modifyPWActivity = modifyPWActivity;
  }

  @Override
  public void doClick(View view) {
    modifyPWActivity.onViewClicked(view);
  }
}
