/*
 * Forwards clicks on the edit screen's background layout to HonorModifyActivity.onViewClicked,
 * which hides the soft keyboard; the debouncing base filters rapid repeat clicks.
 */
package com.welreza.ischool.mine.informa.honor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyLayoutClickListener extends DebouncingOnClickListener {
    final HonorModifyActivity_ViewBinding binding;
    final HonorModifyActivity activity;

    ModifyLayoutClickListener(HonorModifyActivity_ViewBinding binding, HonorModifyActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
