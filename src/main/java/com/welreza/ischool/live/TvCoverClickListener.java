/*
 * Forwards a debounced tap on tv_cover to ViewHolder.onViewClicked, which opens
 * UpdateCoverActivity and then dismisses the bottom sheet.
 */
package com.welreza.ischool.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvCoverClickListener extends DebouncingOnClickListener {
  final LiveHomeFragment.ViewHolder target;

  final LiveHomeFragment$ViewHolder_ViewBinding unbinder;

  TvCoverClickListener(LiveHomeFragment$ViewHolder_ViewBinding unbinder, LiveHomeFragment.ViewHolder target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
