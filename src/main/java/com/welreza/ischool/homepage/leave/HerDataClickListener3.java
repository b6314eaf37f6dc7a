/*
 * Forwards a debounced click from one more bound view to the shared
 * LeaveHerDataActivity.onViewClicked handler.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HerDataClickListener3 extends DebouncingOnClickListener {

  final LeaveHerDataActivity_ViewBinding binding;
  final LeaveHerDataActivity activity;

  HerDataClickListener3(LeaveHerDataActivity_ViewBinding binding, LeaveHerDataActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The activity receives the view itself, the same as from the other listener classes.
    activity.onViewClicked(p0);
  }
}
