/*
 * Acts as the positive-button handler of the delete dialog. It stores the course at position in
 * adapter.selectedCourse and passes that course's course_id to deleteCourse.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DeleteDialogListener implements MaterialDialog.SingleButtonCallback {

    final CourseListAdapter adapter;
    final int position;

    DeleteDialogListener(CourseListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // Stored first so that DeleteResponseCallback removes this exact map. course_id must be a
        // Double, or the cast throws.
        adapter.selectedCourse = CourseListAdapter.courses.get(position);
        int course_id = ((Double) adapter.selectedCourse.get("course_id")).intValue();
        adapter.deleteCourse(course_id);
    }
}
