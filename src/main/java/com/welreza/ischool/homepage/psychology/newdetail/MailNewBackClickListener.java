/*
 * Forwards a click on the back view to the detail activity's shared click handler, after
 * ButterKnife's debouncing base class has filtered out repeated taps.
 */
package com.welreza.ischool.homepage.psychology.newdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MailNewBackClickListener extends DebouncingOnClickListener {
  final MailNewDetailActivity_ViewBinding binding;
  final MailNewDetailActivity activity;

  MailNewBackClickListener(MailNewDetailActivity_ViewBinding binding, MailNewDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
