/*
 * Forwards debounced taps on the right-hand title text to onViewClicked, which checks the content
 * and time before submitting the application.
 */
package com.welreza.ischool.live.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  final LiveApplyActivity_ViewBinding binding;
  final LiveApplyActivity activity;

  SubmitClickListener(LiveApplyActivity_ViewBinding binding, LiveApplyActivity activity) {
      super();
      this.binding = binding;
      this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
