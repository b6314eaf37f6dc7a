/*
 * Debounced click listener for the share button that passes the view to the activity's
 * onViewClicked, where the share id builds and shares the school's classroom link.
 */
package com.welreza.ischool.homepage.emptyclassroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {
  private final EmptyClassroomActivity_ViewBinding binding;
  private final EmptyClassroomActivity activity;

  ShareClickListener(EmptyClassroomActivity_ViewBinding binding, EmptyClassroomActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
