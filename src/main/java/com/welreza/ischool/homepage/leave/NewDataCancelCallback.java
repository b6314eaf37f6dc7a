/*
 * Handles the reply to the cancel request sent from LeaveNewDataActivity. Whatever the outcome, it
 * hides the loading view and re-enables tvXiaojia, which NewDataSubmitTask disables before
 * sending. A reply that passes the status check also shows a toast and finishes the activity.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

class NewDataCancelCallback implements RequestHelper.ResponseCallback<Map> {

    final LeaveNewDataActivity activity;

    NewDataCancelCallback(LeaveNewDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<Map> response) {
        // Re-enabled before the status check, so a rejected reply still leaves the button usable.
        this.activity.tvXiaojia.setEnabled(true);
        this.activity.loadingView.setVisibility(View.GONE);
        if (ResponseHelper.handleStatusMap(this.activity, response.get())) {
            ToastUtils.showToast(this.activity, "销假申请发送成功");
            this.activity.finish();
        }

    }

    @Override
    public void onError(Throwable error) {
        // The button is re-enabled on failure as well.
        this.activity.loadingView.setVisibility(View.GONE);
        this.activity.tvXiaojia.setEnabled(true);
    }
}
