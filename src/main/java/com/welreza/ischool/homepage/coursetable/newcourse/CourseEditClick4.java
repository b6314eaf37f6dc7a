/*
 * Forwards a click to CourseNewEditActivity.onViewClicked, passing the clicked view so the
 * activity can branch on it; DebouncingOnClickListener ignores clicks that follow too quickly.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourseEditClick4  extends DebouncingOnClickListener {
    final CourseNewEditActivity_ViewBinding binding;
    final CourseNewEditActivity activity;

    CourseEditClick4(CourseNewEditActivity_ViewBinding binding, CourseNewEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
