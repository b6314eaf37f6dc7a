/*
 * Back-arrow listener attached by CaptureActivity_ViewBinding; ButterKnife's debouncing base drops
 * rapid repeat clicks, and doClick forwards the view to CaptureActivity.onViewClicked.
 */
package com.welreza.ischool.util.qrcode;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final CaptureActivity_ViewBinding binding;
  final CaptureActivity activity;

  BackClickListener(CaptureActivity_ViewBinding binding, CaptureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
