/*
 * Forwards taps on the form's background layout to PsyWriteActivity.onViewClicked, whose branch
 * for it hides the soft keyboard; the debouncing base class drops taps that come too soon after
 * another.
 */
package com.welreza.ischool.homepage.psychology;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WriteLayoutClickListener extends DebouncingOnClickListener {
  final PsyWriteActivity_ViewBinding binding;
  final PsyWriteActivity activity;

  WriteLayoutClickListener(PsyWriteActivity_ViewBinding binding, PsyWriteActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
