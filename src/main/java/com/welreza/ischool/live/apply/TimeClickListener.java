/*
 * Forwards debounced taps on the time text to onViewClicked, which opens the date picker and then
 * the time picker.
 */
package com.welreza.ischool.live.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimeClickListener extends DebouncingOnClickListener {
  final LiveApplyActivity_ViewBinding binding;
  final LiveApplyActivity activity;

  TimeClickListener(LiveApplyActivity_ViewBinding binding, LiveApplyActivity activity) {
      super();
      this.binding = binding;
      this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
