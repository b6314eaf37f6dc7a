/*
 * Handles a refresh reply for the course table. After the loading view is hidden, an accepted body
 * replaces courseData and resets userId to 0.0 and the shared isCopyMode flag. It then reloads
 * through loadCourses.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class CourseTableRefreshCallback implements RequestHelper.ResponseCallback<Map> {

    final CourseNewTableActivity activity;

    CourseTableRefreshCallback(CourseNewTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        activity.loadingView.setVisibility(View.GONE);

        if (ResponseHelper.handleStatusMap(activity, response.get())) {
            activity.courseData = (Map) response.get().get("data");
            // These resets come before loadCourses so the reload starts from them. isCopyMode is
            // static, so the change applies to every CourseNewTableActivity.
            activity.userId = 0.0;
            CourseNewTableActivity.isCopyMode = false;
            activity.loadCourses();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        activity.loadingView.setVisibility(View.GONE);
    }
}
