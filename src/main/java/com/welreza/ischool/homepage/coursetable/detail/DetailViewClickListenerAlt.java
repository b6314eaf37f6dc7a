/*
 * Forwards a debounced click to CourseDetailActivity.onViewClicked exactly as
 * DetailViewClickListener does; the view it serves is chosen where
 * CourseDetailActivity_ViewBinding creates it.
 */
package com.welreza.ischool.homepage.coursetable.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailViewClickListenerAlt extends DebouncingOnClickListener {
  final CourseDetailActivity_ViewBinding binding;
  final CourseDetailActivity activity;

  DetailViewClickListenerAlt(CourseDetailActivity_ViewBinding binding, CourseDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
