package com.welreza.ischool.homepage.coursetable.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to CourseDetailActivity.onViewClicked; which view it serves is
 * decided where CourseDetailActivity_ViewBinding creates it, and the base class ignores further
 * clicks until a posted reset runs.
 */
class DetailViewClickListener extends DebouncingOnClickListener {
  final CourseDetailActivity_ViewBinding binding;
  final CourseDetailActivity activity;

  DetailViewClickListener(CourseDetailActivity_ViewBinding binding, CourseDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
