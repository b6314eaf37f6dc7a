/*
 * Handles the reply to the sign-in upload from LeaveNewDataActivity. It always hides the loading
 * view and re-enables tv_upload. On a passing status check it also shows a toast, posts
 * CodeEvent(1) on the RxBus and finishes the activity.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.CodeEvent;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

class NewDataUploadCallback implements RequestHelper.ResponseCallback<Map> {

    final LeaveNewDataActivity activity;

    NewDataUploadCallback(LeaveNewDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<Map> response) {
        this.activity.loadingView.setVisibility(View.GONE);
        this.activity.tv_upload.setEnabled(true);
        if (ResponseHelper.handleStatusMap(this.activity, response.get())) {
            ToastUtils.showToast(this.activity, "操作成功");
            // Value 1 makes SingFragmentEventSubscriber reload the fragments whose leaveState is 3
            // or 4.
            RxBus.getInstance().post(new CodeEvent(1));
            this.activity.finish();
        }

    }

    @Override
    public void onError(Throwable error) {
        this.activity.tv_upload.setEnabled(true);
        this.activity.loadingView.setVisibility(View.GONE);
    }
}
