/*
 * Forwards a debounced click on WorkActivity's add icon to onViewClicked, which opens an empty
 * edit form; the base class suppresses rapid repeat taps.
 */
package com.welreza.ischool.mine.informa.work;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IvRightClickListener extends DebouncingOnClickListener {
  final WorkActivity_ViewBinding binding;
  final WorkActivity activity;

  IvRightClickListener(WorkActivity_ViewBinding binding, WorkActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.onViewClicked(view);
  }
}
