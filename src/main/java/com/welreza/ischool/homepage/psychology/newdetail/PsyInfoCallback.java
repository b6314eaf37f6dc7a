/*
 * Completes the profile request for PsyInformationActivity. The loading view is hidden on both
 * success and error. Only a status that ResponseHelper accepts stores the "data" map in the
 * activity's userInfo and then calls showUserInfo. An error shows nothing beyond hiding the
 * spinner.
 */
package com.welreza.ischool.homepage.psychology.newdetail;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

class PsyInfoCallback implements RequestHelper.ResponseCallback<Map> {

    final PsyInformationActivity activity;

    PsyInfoCallback(PsyInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<Map> response) {

        activity.loadingView.setVisibility(View.GONE);

        if (ResponseHelper.handleStatusMap(activity, response.get())) {

            activity.userInfo = (Map) response.get().get("data");
            activity.showUserInfo();

        }
    }

    @Override
    public void onError(Throwable error) {
        activity.loadingView.setVisibility(View.GONE);
    }
}
