/*
 * Passes a click on to CourseNewEditActivity.onViewClicked with the clicked view, which the
 * activity uses to pick the action; DebouncingOnClickListener ignores rapid repeat clicks.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourseEditClick2  extends DebouncingOnClickListener {
    final CourseNewEditActivity_ViewBinding binding;
    final CourseNewEditActivity activity;

    CourseEditClick2(CourseNewEditActivity_ViewBinding binding, CourseNewEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
