/*
 * Forwards clicks on the edit screen's back icon to HonorModifyActivity.onViewClicked, which
 * finishes without saving; the debouncing base filters rapid repeat clicks.
 */
package com.welreza.ischool.mine.informa.honor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyBackClickListener extends DebouncingOnClickListener {
    final HonorModifyActivity_ViewBinding binding;
    final HonorModifyActivity activity;

    ModifyBackClickListener(HonorModifyActivity_ViewBinding binding, HonorModifyActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
