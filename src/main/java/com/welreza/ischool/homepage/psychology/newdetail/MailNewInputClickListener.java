package com.welreza.ischool.homepage.psychology.newdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on the input view to the activity's onViewClicked, which opens the
 * separate input screen for the reply.
 */
class MailNewInputClickListener extends DebouncingOnClickListener {
  final MailNewDetailActivity_ViewBinding binding;
  final MailNewDetailActivity activity;

  MailNewInputClickListener(MailNewDetailActivity_ViewBinding binding, MailNewDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The view's id, tv_input, selects the input branch in onViewClicked.
    activity.onViewClicked(p0);
  }
}
