/*
 * Forwards a debounced click on a bound view to UpdateCoverActivity.onViewClicked, passing the
 * view itself so the activity can branch on its id.
 */
package com.welreza.ischool.live.mylive;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoverClickListener extends DebouncingOnClickListener {

    final UpdateCoverActivity_ViewBinding binding;
    final UpdateCoverActivity activity;

    CoverClickListener(UpdateCoverActivity_ViewBinding binding, UpdateCoverActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
