/*
 * Another debounced click handler for LeaveNewDataActivity; it routes the clicked view to
 * onViewClicked, the same entry point the other detail listener uses.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeaveDetailSecondClickListener extends DebouncingOnClickListener {
    final LeaveNewDataActivity activity;
    final LeaveNewDataActivity_ViewBinding binding;

    LeaveDetailSecondClickListener(LeaveNewDataActivity_ViewBinding binding, LeaveNewDataActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }

}
