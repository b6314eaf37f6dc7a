package com.welreza.ischool.homepage.leave;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as the first detail listener, so both bound views reach one onViewClicked
 * method.
 */
class LeaveDetailSecondClickListener extends DebouncingOnClickListener {
    final LeaveDetailActivity activity;
    final LeaveDetailActivity_ViewBinding binding;

    LeaveDetailSecondClickListener(LeaveDetailActivity_ViewBinding binding, LeaveDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }

}
