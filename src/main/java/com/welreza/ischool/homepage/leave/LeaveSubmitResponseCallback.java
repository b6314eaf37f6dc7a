/*
 * Handles the server reply to a new leave application sent by LeaveSubmitRunnable2, reaching the
 * fragment through the runnable. Success and error both hide the loading view and re-enable the
 * submit button the runnable disabled. Only a reply that passes the status check shows a toast,
 * posts CodeEvent(0) and closes the host activity.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.CodeEvent;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class LeaveSubmitResponseCallback implements RequestHelper.ResponseCallback<Map> {
    final LeaveSubmitRunnable2 runnable;

    LeaveSubmitResponseCallback(LeaveSubmitRunnable2 runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        runnable.fragment.loadingView.setVisibility(View.GONE);
        // Re-enabled before the status check, so a rejected application can be sent again.
        runnable.fragment.btn_submit.setEnabled(true);
        if (ResponseHelper.handleStatusMap(runnable.fragment.getActivity(), response.get())) {
            ToastUtils.showToast(runnable.fragment.getActivity(), "申请发送成功");
            // LeaveRefreshListener reacts to code 0 by reloading the state-0 list.
            RxBus.getInstance().post(new CodeEvent(0));
            runnable.fragment.getActivity().finish();
        } else {
            runnable.fragment.btn_submit.setEnabled(true);
        }
    }

    @Override
    public void onError(Throwable error) {
        // On a failed request the screen stays open with the input kept, so the user can submit
        // again.
        runnable.fragment.loadingView.setVisibility(View.GONE);
        runnable.fragment.btn_submit.setEnabled(true);
    }
}
