/*
 * Same forwarding as the first Interests listener, for another view: each debounced click reaches
 * InterestsActivity.onViewClicked with the view itself.
 */
package com.welreza.ischool.mine.informa;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InterestsClickListener2 extends DebouncingOnClickListener {
    final InterestsActivity_ViewBinding binding;
    final InterestsActivity activity;

    InterestsClickListener2(InterestsActivity_ViewBinding binding, InterestsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
