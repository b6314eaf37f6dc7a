/*
 * Debounced click listener that passes the clicked view to Self_Activity.onViewClicked, letting
 * the activity's single handler serve this view as well.
 */
package com.welreza.ischool.mine.informa;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelfActivityClickListenerTwo extends DebouncingOnClickListener {
    final Self_Activity_ViewBinding binding;
    final Self_Activity activity;

    SelfActivityClickListenerTwo(Self_Activity_ViewBinding binding, Self_Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
