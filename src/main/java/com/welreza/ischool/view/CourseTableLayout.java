/*
 * Fills the inherited grid from a list of course groups, placing each group by its first course's
 * day and section and tagging the cell with the group's index for click reports.
 */
package com.welreza.ischool.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Course grid filled from grouped courses: each group holds the courses of one cell (same day and
 * section), and the cell shows the first course's name and place.
 */
public class CourseTableLayout extends BaseCourseTableLayout {

    static final int[] COLORS = {0xFF6FB7F3, 0xFFF3A46F, 0xFF86D17C, 0xFFE57F9B, 0xFFB193E6, 0xFF5CC9C1};

    List<List<Course2>> courseData = new ArrayList<>();

    public CourseTableLayout(Context context) {
        super(context);
    }

    public CourseTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCourseData(List<List<Course2>> groups) {
        // A null list is stored as empty, and clearCells runs before filling, so cells from
        // earlier data never remain.
        courseData = groups != null ? groups : new ArrayList<List<Course2>>();
        clearCells();
        for (int i = 0; i < courseData.size(); i++) {
            List<Course2> group = courseData.get(i);
            if (group == null || group.isEmpty()) continue;
            Course2 course = group.get(0);
            // Course values are one-based and cells zero-based; a group outside Monday to Sunday
            // or sections 1 to 12 is skipped, and a later group in an occupied cell overwrites it.
            int day = course.getDayOfWeek() - 1;
            int section = course.getSection() - 1;
            if (day < 0 || day >= DAY_COUNT || section < 0 || section >= SECTION_COUNT) continue;
            String text = course.getName() == null ? "" : course.getName();
            if (course.getPlace() != null && !course.getPlace().isEmpty()) text += "@" + course.getPlace();
            cells[day][section].setText(text);
            cells[day][section].setTextColor(Color.WHITE);
            // Colors cycle by group index: group 7 uses COLORS[1].
            cells[day][section].setBackgroundColor(COLORS[i % COLORS.length]);
            cells[day][section].setTag(i);
        }
    }

    public List getCourseData() {
        return courseData;
    }
}
