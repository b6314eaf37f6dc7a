/*
 * Forwards debounced clicks on its view to InformationActivity.onViewClicked, handing over the
 * clicked View so the activity receives the view that was tapped.
 */
package com.welreza.ischool.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InformationClickListener10 extends DebouncingOnClickListener {
  final InformationActivity_ViewBinding informationActivityBinding;

  /**
   * Receiver of the click, fixed at construction.
   */
  final InformationActivity informationActivity;

  InformationClickListener10(InformationActivity_ViewBinding informationActivityBinding,
      InformationActivity informationActivity) {
    this.informationActivityBinding = informationActivityBinding;
    this.informationActivity = informationActivity;
  }

  @Override
  public void doClick(View view) {
    informationActivity.onViewClicked(view);
  }
}
