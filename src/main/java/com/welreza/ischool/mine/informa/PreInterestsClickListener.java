/*
 * A debounced listener that sends the clicked view to PreInterestsActivity.onViewClicked; the
 * binding attaches it to the back view.
 */
package com.welreza.ischool.mine.informa;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreInterestsClickListener extends DebouncingOnClickListener {
    final PreInterestsActivity_ViewBinding binding;
    final PreInterestsActivity activity;

    PreInterestsClickListener(PreInterestsActivity_ViewBinding binding, PreInterestsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
