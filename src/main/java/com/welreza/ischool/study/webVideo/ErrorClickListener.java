package com.welreza.ischool.study.webVideo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so rapid taps on the error text start only one reload.
 */
class ErrorClickListener extends DebouncingOnClickListener {
    final WebVideoActivity_ViewBinding binding;
    final WebVideoActivity activity;

    ErrorClickListener(WebVideoActivity_ViewBinding binding, WebVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }

}
