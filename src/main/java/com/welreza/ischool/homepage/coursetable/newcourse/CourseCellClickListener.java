/*
 * Handles a tap on one cell of the course grid. It first records the tapped section in
 * CourseTableAdapter.selectedSection. A cell with courses then opens the detail screen with that
 * day's list. An empty cell opens the edit screen, unless the table is a shared copy, in which
 * case it only shows a toast.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welreza.commlibrary.nav.ToastUtils;

import java.util.ArrayList;
import java.util.List;

class CourseCellClickListener implements View.OnClickListener {

    final CourseTableAdapter owner;
    final int position;
    final List courses;

    CourseCellClickListener(CourseTableAdapter owner, int position, List courses) {
        this.owner = owner;
        this.position = position;
        this.courses = courses;
    }

    @Override
    public void onClick(View v) {
        // The key is built the same way as in CourseTableAdapter.bindCourse, so position 0 reads
        // "d_1".
        ArrayList dayCourses = (ArrayList) owner.dayCourses.get("d_"+(position+1));
        // An int plus a String concatenates: position 2 with sectionOffset "4" gives "34", not 7.
        CourseTableAdapter.selectedSection = (position+1) + owner.sectionOffset;

        if(courses.size() > 0) {
            Intent intent = new Intent(owner.context, CourseNewDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("data", dayCourses);
            intent.putExtras(bundle);

            // NEW_TASK lets startActivity work even when owner.context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.context.startActivity(intent);
        } else {
            if (CourseNewTableActivity.isCopyMode == true) {
                ToastUtils.showToast(owner.context, "分享的课程不能修改！");
            } else {
                Intent intent = new Intent(owner.context, CourseNewEditActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                owner.context.startActivity(intent);
            }
        }
    }
}
