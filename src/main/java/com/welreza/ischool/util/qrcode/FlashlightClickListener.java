/*
 * Debounced click listener bound to the flashlight toggle by CaptureActivity_ViewBinding; it
 * forwards the view to CaptureActivity.onViewClicked, which switches on the view id to flip the
 * torch.
 */
package com.welreza.ischool.util.qrcode;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FlashlightClickListener extends DebouncingOnClickListener {
  final CaptureActivity_ViewBinding binding;
  final CaptureActivity activity;

  FlashlightClickListener(CaptureActivity_ViewBinding binding, CaptureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
