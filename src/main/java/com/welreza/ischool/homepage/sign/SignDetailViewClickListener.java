/*
 * Forwards clicks on a bound view to SignDetailActivity.onViewClicked, which gets the view;
 * ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive while one is being
 * handled.
 */
package com.welreza.ischool.homepage.sign;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignDetailViewClickListener extends DebouncingOnClickListener {
  final SignDetailActivity_ViewBinding binding;
  final SignDetailActivity activity;

  SignDetailViewClickListener(SignDetailActivity_ViewBinding binding, SignDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
