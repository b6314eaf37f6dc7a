/*
 * Handles the save reply for the course edit screen. It shows the server's msg as a toast and
 * closes the activity. When an edit succeeds, it first drops the edited row from
 * CourseListAdapter's shared list.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class CourseEditSaveCallback implements RequestHelper.ResponseCallback<Map> {

    final CourseNewEditActivity activity;

    CourseEditSaveCallback(CourseNewEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {

        if (ResponseHelper.handleStatusMap(activity, response.get())) {
            // status arrives as a Double, so it is cast and then truncated. Status 1 together with
            // isEdit removes the item at editingPosition before finish.
            int status = ((Double)response.get().get("status")).intValue();
            ToastUtils.showToast(activity,response.get().get("msg").toString());
            if(status==1 && activity.isEdit){
                CourseListAdapter.courses.remove(CourseListAdapter.editingPosition);
                activity.finish();
            }else{
                activity.finish();
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
