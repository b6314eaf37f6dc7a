/*
 * Forwards debounced clicks on the back icon to SettingActivity.onViewClicked, passing the clicked
 * view to the handler shared by all settings rows.
 */
package com.welreza.ischool.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingBackClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;

  final SettingActivity activity;

  SettingBackClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
