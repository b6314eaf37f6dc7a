/*
 * Forwards a click from a view bound by CourseNewDetailActivity_ViewBinding to
 * CourseNewDetailActivity.onViewClicked. ButterKnife's DebouncingOnClickListener drops rapid
 * repeat clicks before doClick runs.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourseDetailClickListenerOne extends DebouncingOnClickListener {
    final CourseNewDetailActivity_ViewBinding binding;
    final CourseNewDetailActivity activity;

    CourseDetailClickListenerOne(CourseNewDetailActivity_ViewBinding binding, CourseNewDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
