/*
 * Forwards each debounced click on the bound view to DisclaimerActivity.onViewClicked, which takes
 * no view argument.
 */
package com.welreza.ischool.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisclaimerClickListener extends DebouncingOnClickListener {
  final DisclaimerActivity_ViewBinding binding;

  final DisclaimerActivity activity;

  DisclaimerClickListener(DisclaimerActivity_ViewBinding binding, DisclaimerActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}
