/*
 * Debounced click listener that calls the detail activity's onViewClicked for whatever view was
 * clicked; it keeps the binding that created it alongside the activity.
 */
package com.welreza.ischool.homepage.coursetable.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailBackClickListener extends DebouncingOnClickListener {
  private final CourseSearchDetailActivity_ViewBinding binding;
  private final CourseSearchDetailActivity activity;

  DetailBackClickListener(CourseSearchDetailActivity_ViewBinding binding,
      CourseSearchDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
