/*
 * Forwards a debounced click on the edit form's save text to WorkModifyActivity.onViewClicked,
 * which validates the fields and submits them; the base class suppresses rapid repeat taps.
 */
package com.welreza.ischool.mine.informa.work;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyRightClickListener extends DebouncingOnClickListener {
  final WorkModifyActivity_ViewBinding binding;
  final WorkModifyActivity activity;

  ModifyRightClickListener(WorkModifyActivity_ViewBinding binding, WorkModifyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.onViewClicked(view);
  }
}
