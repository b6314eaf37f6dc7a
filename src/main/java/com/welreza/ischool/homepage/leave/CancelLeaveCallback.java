/*
 * Handles the reply to a cancel-leave request sent from LeaveHerFrament, and reads and changes
 * that fragment's loading and scroll views. A reply that passes the shared status check shows a
 * toast and closes the hosting activity. A failed request restores the form by hiding the loading
 * view and showing the scroll view again.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

class CancelLeaveCallback implements RequestHelper.ResponseCallback<Map> {

    final LeaveHerFrament fragment;

    CancelLeaveCallback(LeaveHerFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<Map> response) {
        if (ResponseHelper.handleStatusMap(this.fragment.getActivity(), response.get())) {
            // The loading view is hidden only when the status check passes.
            this.fragment.loadingView.setVisibility(View.GONE);
            ToastUtils.showToast(this.fragment.getActivity(), "销假申请发送成功");
            this.fragment.getActivity().finish();
        }
    }

    @Override
    public void onError(Throwable error) {
        this.fragment.loadingView.setVisibility(View.GONE);
        this.fragment.scrollView.setVisibility(View.VISIBLE);
    }
}
