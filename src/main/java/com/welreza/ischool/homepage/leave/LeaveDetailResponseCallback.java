/*
 * Handles the server reply to an action submitted from the leave detail screen. Success and error
 * both hide the loading view. Only a reply that passes the status check shows a success toast,
 * posts CodeEvent(1) and closes the activity.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.CodeEvent;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class LeaveDetailResponseCallback implements RequestHelper.ResponseCallback<Map> {
    final LeaveNewDataActivity activity;

    LeaveDetailResponseCallback(LeaveNewDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        activity.loadingView.setVisibility(View.GONE);
        if (ResponseHelper.handleStatusMap(activity, response.get())) {
            ToastUtils.showToast(activity, "操作成功");
            // LeaveRefreshListener reacts to code 1 by reloading the lists whose leaveState is 3
            // or 4.
            RxBus.getInstance().post(new CodeEvent(1));
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable error) {
        // On failure the activity stays open and no toast is shown.
        activity.loadingView.setVisibility(View.GONE);
    }
}
