/*
 * Passes a tap on the back view to LeaveApplyActivity.onViewClicked, after ButterKnife's
 * debouncing base class has dropped repeated taps.
 */
package com.welreza.ischool.homepage.leave.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final LeaveApplyActivity_ViewBinding binding;

  final LeaveApplyActivity activity;

  BackClickListener(LeaveApplyActivity_ViewBinding _binding, LeaveApplyActivity _activity) {
    this.binding = _binding;
    this.activity = _activity;

  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
