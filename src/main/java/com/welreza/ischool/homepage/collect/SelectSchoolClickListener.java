/*
 * Forwards a click from a view bound by SelectSchoolActivity_ViewBinding to
 * SelectSchoolActivity.onViewClicked, with Butter Knife's debouncing dropping a repeat click that
 * arrives before the first is handled.
 */
package com.welreza.ischool.homepage.collect;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectSchoolClickListener extends DebouncingOnClickListener {
  final SelectSchoolActivity_ViewBinding binding;

  final SelectSchoolActivity activity;

  SelectSchoolClickListener(
      SelectSchoolActivity_ViewBinding binding, SelectSchoolActivity activity) {
    this.binding = binding;
		this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
