/*
 * Handles the course table load reply. The loading view is hidden on both success and error, and
 * only an accepted body is stored on CourseNewTableActivity and drawn through bindCourseTable.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class CourseTableLoadCallback implements RequestHelper.ResponseCallback<Map> {

    final CourseNewTableActivity activity;

    CourseTableLoadCallback(CourseNewTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        activity.loadingView.setVisibility(View.GONE);

        if (ResponseHelper.handleStatusMap(activity, response.get())) {
            activity.courseData = (Map) response.get().get("data");
            activity.bindCourseTable();
        }
    }

    /**
     * A failed request only hides the loading view; nothing else is shown here.
     */
    @Override
    public void onError(Throwable throwable) {
        activity.loadingView.setVisibility(View.GONE);
    }
}
