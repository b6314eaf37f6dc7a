/*
 * Forwards debounced clicks on the settings "remove" row to SettingActivity.onViewClicked, passing
 * the clicked view to the shared handler.
 */
package com.welreza.ischool.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingRemoveClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;

  final SettingActivity activity;

  SettingRemoveClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
