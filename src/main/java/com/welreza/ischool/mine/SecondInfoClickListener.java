/*
 * Debounced click handler that passes each accepted click to InformationActivity.onViewClicked
 * with the clicked view. Butter Knife's base class performs the repeat-click filtering.
 */
package com.welreza.ischool.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecondInfoClickListener extends DebouncingOnClickListener {
  SecondInfoClickListener(InformationActivity_ViewBinding binding, InformationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }

  final InformationActivity_ViewBinding binding;
  final InformationActivity activity;
}
