/*
 * Forwards taps on the send text to PsyWriteActivity.onViewClicked, whose tv_right branch
 * validates and posts the consult; the debouncing base class drops taps that come too soon after
 * another.
 */
package com.welreza.ischool.homepage.psychology;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendClickListener extends DebouncingOnClickListener {
  final PsyWriteActivity_ViewBinding binding;
  final PsyWriteActivity activity;

  SendClickListener(PsyWriteActivity_ViewBinding binding, PsyWriteActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
