/*
 * Forwards a click from a view bound by CollectMacActivity_ViewBinding to
 * CollectMacActivity.onViewClicked, with Butter Knife's debouncing dropping a repeat click that
 * arrives before the first is handled.
 */
package com.welreza.ischool.homepage.collect;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectMacFirstClickListener extends DebouncingOnClickListener {
  final CollectMacActivity_ViewBinding binding;

  final CollectMacActivity activity;

  CollectMacFirstClickListener(
      CollectMacActivity_ViewBinding binding, CollectMacActivity activity) {
    this.binding = binding;
		this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
