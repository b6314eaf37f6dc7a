/*
 * Forwards debounced taps on the refresh icon to SearchActivity.onClick, which asks the presenter
 * to fetch the hot words again from the server.
 */
package com.welreza.ischool.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshClickListener extends DebouncingOnClickListener {
  final SearchActivity_ViewBinding binding;

  final SearchActivity activity;

  RefreshClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onClick(p0);
  }
}
