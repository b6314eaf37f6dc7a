/*
 * Sends a click on a view bound by StudentsListActivity_ViewBinding to
 * StudentsListActivity.onViewClicked, along with the view. Rapid repeat clicks are dropped by
 * DebouncingOnClickListener.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StudentsClickListenerTwo extends DebouncingOnClickListener {
    final StudentsListActivity_ViewBinding binding;
    final StudentsListActivity activity;

    StudentsClickListenerTwo(StudentsListActivity_ViewBinding binding, StudentsListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
