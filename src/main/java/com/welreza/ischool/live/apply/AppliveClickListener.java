/*
 * Forwards debounced taps on the form's outer layout to the activity's onViewClicked, where that
 * view id hides the soft keyboard.
 */
package com.welreza.ischool.live.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppliveClickListener extends DebouncingOnClickListener {
  final LiveApplyActivity_ViewBinding binding;
  final LiveApplyActivity activity;

  AppliveClickListener(LiveApplyActivity_ViewBinding binding, LiveApplyActivity activity) {
      super();
      this.binding = binding;
      this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
