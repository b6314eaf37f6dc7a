/*
 * Second debounced click handler for LeaveActivity, forwarding the clicked view to onViewClicked
 * so the activity handles both wired views in one place.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeaveActivitySecondClickListener extends DebouncingOnClickListener {
    final LeaveActivity activity;
    final LeaveActivity_ViewBinding binding;

    LeaveActivitySecondClickListener(LeaveActivity_ViewBinding binding, LeaveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The ButterKnife base class calls this only for clicks that pass its debounce check.
        this.activity.onViewClicked(view);
    }

}
