/*
 * Click listener for TermActivity's back button. The debouncing base class ignores rapid repeat
 * taps, then calls doClick, which forwards to the activity's onViewClicked.
 */
package com.welreza.ischool.homepage.score.term;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TermBackClickListener extends DebouncingOnClickListener {
  final TermActivity_ViewBinding binding;
  final TermActivity activity;

  TermBackClickListener(TermActivity_ViewBinding binding, TermActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked();
  }
}
