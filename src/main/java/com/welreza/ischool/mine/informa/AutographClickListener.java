/*
 * DebouncingOnClickListener passes each accepted click to doClick, which hands the clicked view to
 * AutographActivity.onViewClicked, where the view's id picks the action.
 */
package com.welreza.ischool.mine.informa;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AutographClickListener extends DebouncingOnClickListener {
    final AutographActivity_ViewBinding binding;
    final AutographActivity activity;

    AutographClickListener(AutographActivity_ViewBinding binding, AutographActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
