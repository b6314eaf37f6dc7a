/*
 * Passes a tap on the back view to TopicDetailActivity.onViewClicked, which finishes the activity.
 * The debouncing base collapses rapid repeat taps before doClick runs.
 */
package com.welreza.ischool.study.topic.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicDetailBackClickListener extends DebouncingOnClickListener {
  final TopicDetailActivity_ViewBinding binding;
  final TopicDetailActivity target;

  TopicDetailBackClickListener(TopicDetailActivity_ViewBinding binding, TopicDetailActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    
    target.onViewClicked(view);
  }
}
