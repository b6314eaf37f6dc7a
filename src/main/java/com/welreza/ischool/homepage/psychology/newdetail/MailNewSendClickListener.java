package com.welreza.ischool.homepage.psychology.newdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on the send view to the activity's onViewClicked, which sends
 * tvInput's text when no send is running.
 */
class MailNewSendClickListener extends DebouncingOnClickListener {
  final MailNewDetailActivity_ViewBinding binding;
  final MailNewDetailActivity activity;

  MailNewSendClickListener(MailNewDetailActivity_ViewBinding binding, MailNewDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The view's id, tv_send, selects the send branch in onViewClicked.
    activity.onViewClicked(p0);
  }
}
