/*
 * Debounced listener that sends every click to the activity's onViewClicked, where the clicked
 * view decides what happens; the binding is kept but unused in this class.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewDataViewClickListener2 extends DebouncingOnClickListener {

    final LeaveNewDataActivity_ViewBinding binding;
    final LeaveNewDataActivity activity;

    NewDataViewClickListener2(LeaveNewDataActivity_ViewBinding binding, LeaveNewDataActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
