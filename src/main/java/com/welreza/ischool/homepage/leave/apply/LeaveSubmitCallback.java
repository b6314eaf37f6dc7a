/*
 * Receives the outcome of the leave submission and hides the activity's loading view on both
 * success and error, which lets onViewClicked accept another submit tap. On an accepted success it
 * shows a toast, posts a CodeEvent with code 0 on the RxBus and closes the form. An error only
 * hides the loading view, so the entered data stays on screen.
 */
package com.welreza.ischool.homepage.leave.apply;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.CodeEvent;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class LeaveSubmitCallback implements RequestHelper.ResponseCallback<Map> {

    final LeaveApplyActivity lifecycle;

    LeaveSubmitCallback(LeaveApplyActivity leaveApplyActivity) {
        lifecycle = leaveApplyActivity;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        lifecycle.loadingView.setVisibility(View.GONE);
        // The form closes only when handleStatusMap accepts the response body. The CodeEvent is
        // posted before finish so other screens can react.
        if (ResponseHelper.handleStatusMap(lifecycle, response.get())) {
            ToastUtils.showToast(lifecycle, "申请发送成功");
            RxBus.getInstance().post(new CodeEvent(0));
            lifecycle.finish();
        }
    }

    @Override
    public void onError(Throwable error) {
        lifecycle.loadingView.setVisibility(View.GONE);
    }
}
