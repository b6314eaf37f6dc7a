/*
 * Forwards a debounced click on WorkActivity's back icon to onViewClicked, which finishes the
 * activity; the base class suppresses rapid repeat taps.
 */
package com.welreza.ischool.mine.informa.work;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IvBackClickListener extends DebouncingOnClickListener {
  final WorkActivity_ViewBinding binding;
  final WorkActivity activity;

  IvBackClickListener(WorkActivity_ViewBinding binding, WorkActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.onViewClicked(view);
  }
}
