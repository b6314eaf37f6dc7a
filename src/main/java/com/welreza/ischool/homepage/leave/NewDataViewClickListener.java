/*
 * Debounced click handler that forwards each click to LeaveNewDataActivity.onViewClicked, which
 * picks the action by view; the stored binding is not read here.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewDataViewClickListener extends DebouncingOnClickListener {

    final LeaveNewDataActivity_ViewBinding binding;
    final LeaveNewDataActivity activity;

    NewDataViewClickListener(LeaveNewDataActivity_ViewBinding binding, LeaveNewDataActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
