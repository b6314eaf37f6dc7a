/*
 * Debounced click listener for the sign-up screen's submit text; the base class drops rapid repeat
 * taps, and accepted ones reach onViewClicked, which calls submit().
 */
package com.welreza.ischool.homepage.notice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ParticipateSubmitClickListener extends DebouncingOnClickListener {

  final ParticipateActivity_ViewBinding binding;
  final ParticipateActivity activity;

  ParticipateSubmitClickListener(ParticipateActivity_ViewBinding binding,
      ParticipateActivity activity) {
    this.binding = binding;
    this.activity = activity;
    }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
    }
  }
