/*
 * Debounced click handler that passes each click to LeaveNewActivity.onViewClicked, which branches
 * on the clicked view; the binding is stored but not read here.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewLeaveViewClickListener extends DebouncingOnClickListener {

    final LeaveNewActivity_ViewBinding binding;
    final LeaveNewActivity activity;

    NewLeaveViewClickListener(LeaveNewActivity_ViewBinding binding, LeaveNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
