/*
 * The debounced doClick passes the clicked view to NickActivity.onViewClicked, which picks the
 * action by the view's id.
 */
package com.welreza.ischool.mine.informa;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NickClickListener extends DebouncingOnClickListener {
    final NickActivity_ViewBinding binding;
    final NickActivity activity;

    NickClickListener(NickActivity_ViewBinding binding, NickActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
