/*
 * Forwards clicks on the edit screen's date text to HonorModifyActivity.onViewClicked, which shows
 * the date picker; the debouncing base filters rapid repeat clicks.
 */
package com.welreza.ischool.mine.informa.honor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyTimeClickListener extends DebouncingOnClickListener {
    final HonorModifyActivity_ViewBinding binding;
    final HonorModifyActivity activity;

    ModifyTimeClickListener(HonorModifyActivity_ViewBinding binding, HonorModifyActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
