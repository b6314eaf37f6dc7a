/*
 * Debounced click handler that passes the clicked view to LeaveActivity.onViewClicked, which
 * decides what the click does; the ButterKnife base class drops rapid repeat clicks.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeaveActivityFirstClickListener extends DebouncingOnClickListener {
    final LeaveActivity activity;
    final LeaveActivity_ViewBinding binding;

    LeaveActivityFirstClickListener(LeaveActivity_ViewBinding binding, LeaveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only the activity is used when a click arrives; the stored binding plays no part in the
        // handling.
        this.activity.onViewClicked(view);
    }

}
