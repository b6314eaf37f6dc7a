/*
 * Debounced click listener that passes the clicked view to Self_Activity.onViewClicked, so that
 * one handler can serve several views and tell them apart.
 */
package com.welreza.ischool.mine.informa;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelfActivityClickListener extends DebouncingOnClickListener {
    final Self_Activity_ViewBinding binding;
    final Self_Activity activity;

    SelfActivityClickListener(Self_Activity_ViewBinding binding, Self_Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
