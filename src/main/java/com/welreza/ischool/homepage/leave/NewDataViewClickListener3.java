/*
 * Debounced click handler passing each click on to LeaveNewDataActivity.onViewClicked, which
 * branches on the view; the binding field is stored but never read here.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewDataViewClickListener3 extends DebouncingOnClickListener {

    final LeaveNewDataActivity_ViewBinding binding;
    final LeaveNewDataActivity activity;

    NewDataViewClickListener3(LeaveNewDataActivity_ViewBinding binding, LeaveNewDataActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
