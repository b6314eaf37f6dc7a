/*
 * Debounced click listener for the sign-up screen's back button; each accepted click goes to
 * ParticipateActivity.onViewClicked, which finishes the activity.
 */
package com.welreza.ischool.homepage.notice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ParticipateBackClickListener extends DebouncingOnClickListener {

  final ParticipateActivity_ViewBinding binding;
  final ParticipateActivity activity;

  ParticipateBackClickListener(ParticipateActivity_ViewBinding binding,
      ParticipateActivity activity) {
    this.binding = binding;
    this.activity = activity;
    }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
    }
  }
