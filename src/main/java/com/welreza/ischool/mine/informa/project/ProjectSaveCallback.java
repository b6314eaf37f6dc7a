/*
 * Handles the server reply to a project save started by ProjectAddActivity. Both outcomes hide the
 * activity's loading view and show a toast, and on success the toast shows the reply's msg. Only
 * when ResponseHelper.handleStatusMap accepts the body does it append a ProjectExperience built
 * from the values captured at submit time to NimApplication.projects. It then starts a new
 * ProjectActivity and finishes the add screen.
 */
package com.welreza.ischool.mine.informa.project;

import android.content.Intent;
import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.NimApplication;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

class ProjectSaveCallback implements RequestHelper.ResponseCallback<Map> {
    final ProjectAddActivity activity;
    final int id;
    final String title;
    final String duty;
    final String startTime;
    final String endTime;
    final String description;

    ProjectSaveCallback(ProjectAddActivity activity, int id, String title, String duty, String startTime, String endTime, String description) {
        this.activity = activity;
        this.id = id;
        this.title = title;
        this.duty = duty;
        this.startTime = startTime;
        this.endTime = endTime;
        this.description = description;
    }

    @Override
    public void onSuccess(Response<Map> response) {
        activity.loadingView.setVisibility(View.GONE);
        Map body = response.get();
        ToastUtils.showToast(activity, body.get("msg").toString());
        if (ResponseHelper.handleStatusMap(activity, body)) {
            ProjectExperience projectExperience = new ProjectExperience(id, title, duty, startTime, endTime, description);
            // Appending before starting ProjectActivity means the new list inflates with this
            // entry included.
            NimApplication.projects.add(projectExperience);
            Intent i = new Intent(activity, ProjectActivity.class);
            activity.startActivity(i);
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable exception) {
        activity.loadingView.setVisibility(View.GONE);
        // onError leaves the form open, so the user can submit again.
        ToastUtils.showToast(activity, exception.toString());
    }
}
