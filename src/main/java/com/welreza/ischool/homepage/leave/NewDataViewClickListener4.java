/*
 * Debounced listener that routes every click to the activity's onViewClicked, where the view
 * chooses the action; this class holds the binding without reading it.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewDataViewClickListener4 extends DebouncingOnClickListener {

    final LeaveNewDataActivity_ViewBinding binding;
    final LeaveNewDataActivity activity;

    NewDataViewClickListener4(LeaveNewDataActivity_ViewBinding binding, LeaveNewDataActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
