/*
 * Forwards a click from a view bound by InfoCollectActivity_ViewBinding to
 * InfoCollectActivity.onViewClicked, with Butter Knife's debouncing dropping a repeat click that
 * arrives before the first is handled.
 */
package com.welreza.ischool.homepage.collect;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InfoCollectFirstClickListener extends DebouncingOnClickListener {
  final InfoCollectActivity_ViewBinding binding;

	final InfoCollectActivity activity;

  InfoCollectFirstClickListener(
      InfoCollectActivity_ViewBinding binding, InfoCollectActivity activity) {
    this.binding = binding;
		this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
