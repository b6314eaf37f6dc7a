/*
 * Forwards a click on the et_classroom view, where CourseEditActivity_ViewBinding attaches it, to
 * the activity's onViewClicked; the ButterKnife base class ignores further debounced clicks until
 * a posted reset runs.
 */
package com.welreza.ischool.homepage.coursetable.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClassroomClickListener extends DebouncingOnClickListener {
  final CourseEditActivity_ViewBinding binding;
  final CourseEditActivity activity;

  ClassroomClickListener(CourseEditActivity_ViewBinding binding, CourseEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
