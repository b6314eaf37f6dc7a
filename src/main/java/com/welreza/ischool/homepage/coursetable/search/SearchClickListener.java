/*
 * Debounced click listener for the search action that passes the clicked view to the search
 * activity's shared onClick handler, which tells views apart by the view itself.
 */
package com.welreza.ischool.homepage.coursetable.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  private final CourseSearchActivity_ViewBinding binding;
  private final CourseSearchActivity activity;

  SearchClickListener(CourseSearchActivity_ViewBinding binding, CourseSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
