/*
 * Forwards a click from a view bound by AddClazzRoomActivity_ViewBinding to
 * AddClazzRoomActivity.onViewClicked, with Butter Knife's debouncing dropping a repeat click that
 * arrives before the first is handled.
 */
package com.welreza.ischool.homepage.collect;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddClazzRoomFirstClickListener extends DebouncingOnClickListener {
  final AddClazzRoomActivity_ViewBinding binding;

  final AddClazzRoomActivity activity;

  AddClazzRoomFirstClickListener(
      AddClazzRoomActivity_ViewBinding binding, AddClazzRoomActivity activity) {
    this.binding = binding;
		this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
