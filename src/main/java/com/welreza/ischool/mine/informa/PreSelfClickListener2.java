/*
 * Debounced listener for the edit view; the clicked view goes to PreSelfActivity.onViewClicked,
 * which opens Self_Activity for that id.
 */
package com.welreza.ischool.mine.informa;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreSelfClickListener2 extends DebouncingOnClickListener {
    final PreSelfActivity_ViewBinding binding;
    final PreSelfActivity activity;

    PreSelfClickListener2(PreSelfActivity_ViewBinding binding, PreSelfActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
