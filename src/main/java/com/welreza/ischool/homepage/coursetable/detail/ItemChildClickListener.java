/*
 * Routes taps on a course row's child views: iv_edit opens CourseEditActivity for a result with
 * request code 1 and that row's course, iv_delete asks CourseDetailActivity to confirm deleting
 * that row, and any other id is ignored.
 */
package com.welreza.ischool.homepage.coursetable.detail;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.R;

class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CourseDetailActivity activity;

    ItemChildClickListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_edit:
                CourseEditActivity.startForResult(activity, 1, activity.courses.get(position));
                break;
            case R.id.iv_delete:
                activity.confirmDelete(position);
                break;
        }
    }
}
