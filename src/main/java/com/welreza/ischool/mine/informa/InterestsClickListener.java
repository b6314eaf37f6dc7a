/*
 * A debounced listener whose doClick sends the clicked view to InterestsActivity.onViewClicked;
 * the switch there on the view's id decides the action.
 */
package com.welreza.ischool.mine.informa;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InterestsClickListener extends DebouncingOnClickListener {
    final InterestsActivity_ViewBinding binding;
    final InterestsActivity activity;

    InterestsClickListener(InterestsActivity_ViewBinding binding, InterestsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
