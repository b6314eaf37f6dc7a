package com.welreza.ischool.study.webVideo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so repeated taps in quick succession trigger a single finish.
 */
class BackClickListener extends DebouncingOnClickListener {
    final WebVideoActivity_ViewBinding binding;
    final WebVideoActivity activity;

    BackClickListener(WebVideoActivity_ViewBinding binding, WebVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }

}
