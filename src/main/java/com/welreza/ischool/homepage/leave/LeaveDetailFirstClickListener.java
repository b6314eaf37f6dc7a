/*
 * Wires a ButterKnife debounced click on the leave-detail screen to LeaveNewDataActivity.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that hands the clicked view to LeaveNewDataActivity.onViewClicked.
 */
class LeaveDetailFirstClickListener extends DebouncingOnClickListener {
    final LeaveNewDataActivity activity;
    final LeaveNewDataActivity_ViewBinding binding;

    /**
     * Both references come from the generated view binding; a click uses only the activity.
     */
    LeaveDetailFirstClickListener(LeaveNewDataActivity_ViewBinding binding, LeaveNewDataActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }

}
