/*
 * Forwards a click to CourseNewEditActivity.onViewClicked, passing the clicked view so the
 * activity can tell the controls apart; DebouncingOnClickListener ignores rapid repeat clicks.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourseEditClick6  extends DebouncingOnClickListener {
    final CourseNewEditActivity_ViewBinding binding;
    final CourseNewEditActivity activity;

    CourseEditClick6(CourseNewEditActivity_ViewBinding binding, CourseNewEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
