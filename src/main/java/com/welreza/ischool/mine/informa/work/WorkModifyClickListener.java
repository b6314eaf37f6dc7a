/*
 * Passes each click on the bound view to the activity's onViewClicked handler.
 */
package com.welreza.ischool.mine.informa.work;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkModifyClickListener extends DebouncingOnClickListener {
  final WorkModifyActivity_ViewBinding binding;
  final WorkModifyActivity activity;

  WorkModifyClickListener(WorkModifyActivity_ViewBinding binding, WorkModifyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // ButterKnife's debouncing base calls doClick only for the first of several rapid clicks, so
    // onViewClicked does not run twice for one double tap.
    this.activity.onViewClicked(view);
  }
}
