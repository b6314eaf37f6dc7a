package com.welreza.ischool.homepage.coursetable.newcourse;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.f.e;

import java.util.Map;

/**
 * Handles the submit response. Only a response accepted by handleStatusMap shows its "msg" and
 * closes the activity.
 */
class StudentsSubmitCallback implements RequestHelper.ResponseCallback<Map> {
    final StudentsListActivity activity;

    StudentsSubmitCallback(StudentsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(e<Map> response) {
        activity.loadingView.setVisibility(View.GONE);
        if(ResponseHelper.handleStatusMap(activity, response.b())) {
            ToastUtils.show(activity, response.b().get("msg").toString());
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable what) {
        // On error the activity stays open; only the loading view is hidden.
        activity.loadingView.setVisibility(View.GONE);
    }
}
