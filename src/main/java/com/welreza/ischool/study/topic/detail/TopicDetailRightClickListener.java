/*
 * Passes a tap on the right view to TopicDetailActivity.onViewClicked, which opens PublishActivity
 * for the topic. The debouncing base collapses rapid repeat taps.
 */
package com.welreza.ischool.study.topic.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicDetailRightClickListener extends DebouncingOnClickListener {
  final TopicDetailActivity_ViewBinding binding;
  final TopicDetailActivity target;

  TopicDetailRightClickListener(TopicDetailActivity_ViewBinding binding, TopicDetailActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    
    target.onViewClicked(view);
  }
}
