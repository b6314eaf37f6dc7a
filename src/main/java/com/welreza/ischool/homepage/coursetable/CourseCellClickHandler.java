package com.welreza.ischool.homepage.coursetable;

import android.widget.TextView;

import com.netease.nim.R;

import com.welreza.ischool.homepage.coursetable.detail.CourseDetailActivity;
import com.welreza.ischool.homepage.coursetable.detail.CourseEditActivity;
import com.welreza.ischool.view.BaseCourseTableLayout;
import com.welreza.ischool.view.Course2;
import com.welreza.ischool.view.CourseTableLayout;

import java.util.List;

/**
 * Opens the edit screen for an empty cell and the detail screen for an occupied one.
 */
class CourseCellClickHandler implements BaseCourseTableLayout.CourseCellListener {

    final CourseTableActivity activity;

    CourseCellClickHandler(CourseTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmptyCellClick(TextView cell, int week, int courseSection) {
        // The layout passes zero-based indexes, while Course2 stores one-based ones. For
        // example, week 0 and section 2 become day 1 and section 3.
        Course2 courseModel = new Course2();
        // The millisecond clock gives a new course an id distinct from the index ids ("0", "1",
        // ...) set on courses loaded from the server.
        courseModel.setId(""+System.currentTimeMillis());
        courseModel.setDayOfWeek(week+1);
        courseModel.setSection(courseSection+1);
        CourseEditActivity.start(activity,courseModel);
    }

    @Override
    public void onCourseCellClick(TextView cell, int week, int courseSection,int position) {

        List groups = ((CourseTableLayout) activity.findViewById(R.id.contentView)).getCourseData();

        // position is the index of the tapped cell's group in the grouped list held by the layout.
        List<Course2> courses = (List<Course2>) groups.get(position);
        CourseDetailActivity.start(activity,courses);
    }
}
