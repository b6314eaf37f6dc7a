/*
 * Click listener that relies on DebouncingOnClickListener to drop rapid repeat clicks. Each
 * accepted click is passed on as the view to InformationActivity.onViewClicked.
 */
package com.welreza.ischool.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FourthInfoClickListener extends DebouncingOnClickListener {

  FourthInfoClickListener(InformationActivity_ViewBinding binding, InformationActivity activity) {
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
