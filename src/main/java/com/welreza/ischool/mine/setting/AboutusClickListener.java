/*
 * Forwards each debounced click on the bound view to AboutusActivity.onViewClicked, without
 * passing along which view was clicked.
 */
package com.welreza.ischool.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutusClickListener extends DebouncingOnClickListener {
  final AboutusActivity_ViewBinding binding;

  final AboutusActivity activity;

  AboutusClickListener(AboutusActivity_ViewBinding binding, AboutusActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}
