package com.welreza.ischool.homepage.coursetable.newcourse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by DebouncingOnClickListener, so double taps fire once. The view is passed to
 * onViewClicked.
 */
class CourseTableClick3 extends DebouncingOnClickListener {
    final CourseNewTableActivity_ViewBinding binding;
    final CourseNewTableActivity activity;

    CourseTableClick3(CourseNewTableActivity_ViewBinding binding, CourseNewTableActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
