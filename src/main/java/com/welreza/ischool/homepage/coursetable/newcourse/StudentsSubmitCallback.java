/*
 * Handles a server reply for StudentsListActivity. The loading view is hidden in both outcomes.
 * Only a reply that passes handleStatusMap shows the server's msg and closes the activity.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

class StudentsSubmitCallback implements RequestHelper.ResponseCallback<Map> {
    final StudentsListActivity activity;

    StudentsSubmitCallback(StudentsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<Map> response) {
        activity.loadingView.setVisibility(View.GONE);
        if(ResponseHelper.handleStatusMap(activity, response.get())) {
            ToastUtils.showToast(activity, response.get().get("msg").toString());
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable what) {
        // On failure only the loading view changes, and the activity stays open.
        activity.loadingView.setVisibility(View.GONE);
    }
}
