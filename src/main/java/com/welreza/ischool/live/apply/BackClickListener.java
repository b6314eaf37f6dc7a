/*
 * Forwards debounced taps on the back icon to the activity's onViewClicked, which finishes the
 * activity for that view id.
 */
package com.welreza.ischool.live.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final LiveApplyActivity_ViewBinding binding;
  final LiveApplyActivity activity;

  BackClickListener(LiveApplyActivity_ViewBinding binding, LiveApplyActivity activity) {
      super();
      this.binding = binding;
      this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
