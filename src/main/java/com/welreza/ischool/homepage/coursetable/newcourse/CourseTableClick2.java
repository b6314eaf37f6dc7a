package com.welreza.ischool.homepage.coursetable.newcourse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click that forwards the tapped view to onViewClicked. Quick repeat taps are ignored.
 */
class CourseTableClick2 extends DebouncingOnClickListener {
    final CourseNewTableActivity_ViewBinding binding;
    final CourseNewTableActivity activity;

    CourseTableClick2(CourseNewTableActivity_ViewBinding binding, CourseNewTableActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
