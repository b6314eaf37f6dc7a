/*
 * A debounced listener the binding puts on the edit view; doClick forwards the view to
 * PreInterestsActivity.onViewClicked, which opens the editor.
 */
package com.welreza.ischool.mine.informa;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreInterestsClickListener2 extends DebouncingOnClickListener {
    final PreInterestsActivity_ViewBinding binding;
    final PreInterestsActivity activity;

    PreInterestsClickListener2(PreInterestsActivity_ViewBinding binding, PreInterestsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
