/*
 * Debounced click handler built on Butter Knife's DebouncingOnClickListener. The base class
 * filters repeated clicks, and doClick hands the clicked view to
 * InformationActivity.onViewClicked.
 */
package com.welreza.ischool.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FifthInfoClickListener extends DebouncingOnClickListener {
  FifthInfoClickListener(InformationActivity_ViewBinding binding, InformationActivity activity) {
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
