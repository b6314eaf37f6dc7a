/*
 * Deletes the course at a captured row position when the dialog button it is attached to is
 * pressed: removes it from UserPrefs and from CourseDetailActivity.courses, then finishes the
 * activity if none remain or hands the shorter list to the adapter.
 */
package com.welreza.ischool.homepage.coursetable.detail;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welreza.ischool.util.UserPrefs;
import com.welreza.ischool.view.Course2;

class DeleteConfirmListener implements MaterialDialog.SingleButtonCallback {
    final CourseDetailActivity activity;
    final int position;

    DeleteConfirmListener(CourseDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // position is fixed when the dialog is built, so courses must not change before the button
        // is pressed.
        Course2 bean = activity.courses.get(position);
        UserPrefs.getInstance(activity).removeCourse(bean);
        activity.courses.remove(bean);
        if (activity.courses.size() == 0) activity.finish();
        else activity.adapter.setNewData(activity.courses);
    }
}
