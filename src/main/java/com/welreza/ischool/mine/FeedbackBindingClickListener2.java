/*
 * Sends debounced clicks on its view to FeedbackActivity.onViewClicked, so the activity gets the
 * same View object the framework reported.
 */
package com.welreza.ischool.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackBindingClickListener2 extends DebouncingOnClickListener {
  final FeedbackActivity_ViewBinding feedbackActivityBinding;

  /**
   * The activity that handles the click; fixed at construction, so this listener lives no longer
   * than the view it is set on.
   */
  final FeedbackActivity feedbackActivity;

  FeedbackBindingClickListener2(FeedbackActivity_ViewBinding feedbackActivityBinding,
      FeedbackActivity feedbackActivity) {
    this.feedbackActivityBinding = feedbackActivityBinding;
    this.feedbackActivity = feedbackActivity;
  }

  @Override
  public void doClick(View view) {
    feedbackActivity.onViewClicked(view);
  }
}
