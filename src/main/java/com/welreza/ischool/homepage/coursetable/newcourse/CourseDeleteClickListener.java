/*
 * Handles the delete button of one course row. In shared-copy mode it only shows a toast that
 * shared courses can't be changed; otherwise it asks CourseListAdapter to confirm deleting the row
 * at position.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.view.View;

import com.welreza.commlibrary.nav.ToastUtils;

class CourseDeleteClickListener implements View.OnClickListener {
    final CourseListAdapter adapter;
    final int position;

    CourseDeleteClickListener(CourseListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (CourseNewTableActivity.isCopyMode == true) {
            ToastUtils.showToast(adapter.context, "分享的课程不能修改！");
        } else {
            adapter.confirmDelete(position);
        }
    }
}
