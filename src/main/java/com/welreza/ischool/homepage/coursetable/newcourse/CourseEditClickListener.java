/*
 * Handles the edit button of one course row. In shared-copy mode it only shows a toast; otherwise
 * it opens CourseNewEditActivity for the course at position.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.view.View;

import com.welreza.commlibrary.nav.ToastUtils;

class CourseEditClickListener implements View.OnClickListener {

    final CourseListAdapter adapter;
    final int position;

    CourseEditClickListener(CourseListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (CourseNewTableActivity.isCopyMode == true) {
            ToastUtils.showToast(adapter.context, "分享的课程不能修改！");
        } else {
            // Both values are set before launching. editingPosition records this row's index into
            // the static course list.
            CourseNewDetailActivity.refreshNeeded = true;
            CourseListAdapter.editingPosition = position;

            CourseNewEditActivity.start(adapter.context, CourseListAdapter.courses.get(position), true);
        }
    }
}
