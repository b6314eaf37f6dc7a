/*
 * Handles the reply to a password change from ModifyPWActivity. The loading view is hidden whether
 * the request succeeds or fails. An accepted status shows a "modified successfully" toast and
 * calls Home.startWithQuit with the activity and true.
 */
package com.welreza.ischool.mine;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.Home;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

/**
 * 修改密码回调
 */
class ModifyPWSuccessCallback implements RequestHelper.ResponseCallback<Map> {

    final ModifyPWActivity modifyPWActivity;

    ModifyPWSuccessCallback(ModifyPWActivity modifyPWActivity) {
        this.modifyPWActivity = modifyPWActivity;
    }

    @Override
    public void onSuccess(Response<Map> task) {
        // Cleared before the status check, so the spinner goes away whatever handleStatusMap
        // decides.
        modifyPWActivity.loadingView.setVisibility(View.GONE);
        if (ResponseHelper.handleStatusMap(modifyPWActivity, task.get())) {
            ToastUtils.showToast(modifyPWActivity, "修改成功");
            Home.startWithQuit(modifyPWActivity, true);
        }
    }

    @Override
    public void onError(Throwable t) {
        // A failed request gets the same cleanup, with no toast or navigation.
        modifyPWActivity.loadingView.setVisibility(View.GONE);
    }
}
