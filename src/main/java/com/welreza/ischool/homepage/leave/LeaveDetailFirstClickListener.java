package com.welreza.ischool.homepage.leave;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that hands the clicked view to LeaveDetailActivity.onViewClicked.
 */
class LeaveDetailFirstClickListener extends DebouncingOnClickListener {
    final LeaveDetailActivity activity;
    final LeaveDetailActivity_ViewBinding binding;

    LeaveDetailFirstClickListener(LeaveDetailActivity_ViewBinding binding, LeaveDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }

}
