/*
 * Handles the reply to a course-data request: when ResponseHelper.handleStatusMap accepts the
 * returned map, the building, teacher and course lists under its "data" entry are stored on
 * CourseEditActivity's fields; a rejected status or a transport error leaves those fields
 * unchanged.
 */
package com.welreza.ischool.homepage.coursetable.detail;

import android.content.Context;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.Map;

class CourseDataCallback implements RequestHelper.ResponseCallback<Map> {
    final CourseEditActivity activity;
    final Context context;

    CourseDataCallback(CourseEditActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onSuccess(Response<Map> response) {
        if (ResponseHelper.handleStatusMap(context, response.get())) {
            // Each list is read from the same "data" map, so a key absent from it sets only the
            // matching field to null.
            activity.buildings = (ArrayList) ((Map) response.get().get("data")).get("buildingList");
            activity.teachers = (ArrayList) ((Map) response.get().get("data")).get("teacherList");
            activity.courses = (ArrayList) ((Map) response.get().get("data")).get("courseList");
        }
    }

    @Override
    public void onError(Throwable exception) {}
}
