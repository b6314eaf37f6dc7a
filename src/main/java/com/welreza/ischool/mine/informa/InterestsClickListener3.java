/*
 * Debounced forwarder for a third view; the clicked view goes unchanged to
 * InterestsActivity.onViewClicked, which selects by id what to do.
 */
package com.welreza.ischool.mine.informa;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InterestsClickListener3 extends DebouncingOnClickListener {
    final InterestsActivity_ViewBinding binding;
    final InterestsActivity activity;

    InterestsClickListener3(InterestsActivity_ViewBinding binding, InterestsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
