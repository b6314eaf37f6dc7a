/*
 * Forwards a debounced tap on tv_request to LiveHomeFragment.onViewClicked, which moves the pager
 * to page 1, the list built with isDianbo true.
 */
package com.welreza.ischool.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvRequestClickListener extends DebouncingOnClickListener {
  final LiveHomeFragment_ViewBinding binding;

  final LiveHomeFragment fragment;

  TvRequestClickListener(LiveHomeFragment_ViewBinding binding, LiveHomeFragment fragment) {
    super();

    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
