/*
 * Handles the server reply to a course delete and changes the list only after
 * ResponseHelper.handleStatusMap returns true.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.app.Activity;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

class DeleteResponseCallback implements RequestHelper.ResponseCallback<Map> {

    final CourseListAdapter adapter;

    DeleteResponseCallback(CourseListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Response<Map> response) {
        if(ResponseHelper.handleStatusMap(adapter.context, response.get())) {
            ToastUtils.showToast(adapter.context, response.get().get("msg").toString());
            // 删除列表项，刷新界面
            CourseListAdapter.courses.remove(adapter.selectedCourse);
            CourseNewEditActivity.saving = true;
            // An empty list finishes the screen, so adapter.context must then be an Activity, or
            // the cast throws.
            if(CourseListAdapter.courses.size() == 0) {
                ((Activity) adapter.context).finish();
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable what) {
    }
}
