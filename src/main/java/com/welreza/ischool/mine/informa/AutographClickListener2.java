/*
 * Another debounced listener with the same body: it forwards the clicked view to
 * AutographActivity.onViewClicked, which switches on the view id to decide what happens.
 */
package com.welreza.ischool.mine.informa;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AutographClickListener2 extends DebouncingOnClickListener {
    final AutographActivity_ViewBinding binding;
    final AutographActivity activity;

    AutographClickListener2(AutographActivity_ViewBinding binding, AutographActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
