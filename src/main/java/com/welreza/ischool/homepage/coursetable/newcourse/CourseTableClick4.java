package com.welreza.ischool.homepage.coursetable.newcourse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife debounces this listener, dropping rapid repeat taps. Each accepted click goes to
 * onViewClicked.
 */
class CourseTableClick4 extends DebouncingOnClickListener {
    final CourseNewTableActivity_ViewBinding binding;
    final CourseNewTableActivity activity;

    CourseTableClick4(CourseNewTableActivity_ViewBinding binding, CourseNewTableActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
