/*
 * Handles the response that loads the course edit form's choices. On an accepted reply it copies
 * the data map and three lists onto CourseNewEditActivity; errors are ignored.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;

import java.util.ArrayList;
import java.util.Map;

class CourseEditDataCallback implements RequestHelper.ResponseCallback<Map> {

    final CourseNewEditActivity activity;

    CourseEditDataCallback(CourseNewEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {

        // Only a body that ResponseHelper.handleStatusMap accepts is read. A missing key leaves
        // the matching list null, and a value of another type fails the cast.
        if (ResponseHelper.handleStatusMap(activity, response.get())) {
            activity.courseData = (Map) response.get().get("data");

            activity.courseList = (ArrayList) activity.courseData.get("courseList"); //课程列表
            activity.buildingList = (ArrayList) activity.courseData.get("buildingList"); //教学楼列表
            activity.teacherList = (ArrayList) activity.courseData.get("teacherList"); //老师列表

        }
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
