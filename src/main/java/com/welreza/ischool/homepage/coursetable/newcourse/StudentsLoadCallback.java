/*
 * Handles the reply that loads the student list. On a passing status it copies data.student into
 * activity.students and then calls showStudents. On a failed request it hides linearLayout and
 * shows relativeLayout instead.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;
import java.util.Map;

class StudentsLoadCallback implements RequestHelper.ResponseCallback<Map> {
    final StudentsListActivity activity;

    StudentsLoadCallback(StudentsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<Map> response) {
        // Hidden before the status check, so the loading view goes away even when the reply is
        // rejected.
        activity.loadingView.setVisibility(View.GONE);
        if(ResponseHelper.handleStatusMap(activity, response.get())) {
            Map data = (Map) response.get().get("data");
            activity.students = (List)data.get("student");

            activity.showStudents();
        }
    }

    @Override
    public void onError(Throwable what) {
        activity.linearLayout.setVisibility(View.GONE);
        activity.relativeLayout.setVisibility(View.VISIBLE);
        activity.loadingView.setVisibility(View.GONE);
    }
}
