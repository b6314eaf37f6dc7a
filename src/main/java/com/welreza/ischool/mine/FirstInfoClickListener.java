/*
 * Butter Knife debounced click listener whose doClick forwards the clicked view to
 * InformationActivity.onViewClicked. The base class suppresses repeat clicks before doClick runs.
 */
package com.welreza.ischool.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstInfoClickListener extends DebouncingOnClickListener {

  FirstInfoClickListener(InformationActivity_ViewBinding binding, InformationActivity activity) {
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
