/*
 * Click handler extending DebouncingOnClickListener, so repeat clicks are filtered before doClick
 * sends the view to InformationActivity.onViewClicked.
 */
package com.welreza.ischool.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdInfoClickListener extends DebouncingOnClickListener {
  ThirdInfoClickListener(InformationActivity_ViewBinding binding, InformationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }

  final InformationActivity_ViewBinding binding;
  final InformationActivity activity;
}
