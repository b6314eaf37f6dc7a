/*
 * Forwards a debounced click on the edit form's back icon to WorkModifyActivity.onViewClicked,
 * which closes the form without saving; the base class suppresses rapid repeat taps.
 */
package com.welreza.ischool.mine.informa.work;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyBackClickListener extends DebouncingOnClickListener {
    final WorkModifyActivity_ViewBinding binding;
    final WorkModifyActivity activity;

    ModifyBackClickListener(WorkModifyActivity_ViewBinding binding, WorkModifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
