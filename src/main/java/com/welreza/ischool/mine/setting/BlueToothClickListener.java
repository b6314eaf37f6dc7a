/*
 * Forwards each debounced click on the bound view to BlueToothActivity.onViewClicked, which takes
 * no arguments, so the clicked view is dropped.
 */
package com.welreza.ischool.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BlueToothClickListener extends DebouncingOnClickListener {
  final BlueToothActivity_ViewBinding binding;

  final BlueToothActivity activity;

  BlueToothClickListener(BlueToothActivity_ViewBinding binding, BlueToothActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}
