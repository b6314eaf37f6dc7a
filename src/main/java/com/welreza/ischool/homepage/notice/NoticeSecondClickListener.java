/*
 * Debounced click listener forwarding accepted clicks to NoticeActivity.onViewClicked, which
 * dispatches on the clicked view's id.
 */
package com.welreza.ischool.homepage.notice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeSecondClickListener extends DebouncingOnClickListener {

  final NoticeActivity_ViewBinding binding;
  final NoticeActivity activity;

  NoticeSecondClickListener(NoticeActivity_ViewBinding binding, NoticeActivity activity) {
    this.binding = binding;
    this.activity = activity;
    }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
    }
  }
