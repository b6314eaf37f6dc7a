/*
 * Routes taps on the back view to SearchActivity.onClick, whose id switch finishes the activity;
 * the ButterKnife debouncing base drops repeated taps arriving in quick succession.
 */
package com.welreza.ischool.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final SearchActivity_ViewBinding binding;

  final SearchActivity activity;

  BackClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onClick(p0);
  }
}
