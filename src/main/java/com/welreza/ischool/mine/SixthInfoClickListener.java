/*
 * Butter Knife debounced listener: once the base class lets a click through, doClick calls
 * InformationActivity.onViewClicked with the clicked view.
 */
package com.welreza.ischool.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SixthInfoClickListener extends DebouncingOnClickListener {
  SixthInfoClickListener(InformationActivity_ViewBinding binding, InformationActivity activity) {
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
