/*
 * Debounced listener for the back view; doClick forwards the clicked view to
 * PreSelfActivity.onViewClicked, which finishes the screen for that id.
 */
package com.welreza.ischool.mine.informa;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreSelfClickListener extends DebouncingOnClickListener {
    final PreSelfActivity_ViewBinding binding;
    final PreSelfActivity activity;

    PreSelfClickListener(PreSelfActivity_ViewBinding binding, PreSelfActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
