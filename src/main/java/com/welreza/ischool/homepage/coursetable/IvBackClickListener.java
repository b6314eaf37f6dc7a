/*
 * Click listener for the back icon. ButterKnife's debouncing base calls doClick, which forwards
 * the view to CourseTableActivity.onViewClicked, where the icons are told apart by id.
 */
package com.welreza.ischool.homepage.coursetable;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IvBackClickListener extends DebouncingOnClickListener {
  final CourseTableActivity_ViewBinding binding;

  final CourseTableActivity activity;

  IvBackClickListener(CourseTableActivity_ViewBinding binding, CourseTableActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
