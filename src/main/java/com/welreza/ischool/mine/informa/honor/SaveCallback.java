/*
 * Handles the reply to HonorModifyActivity's save request. The loading view is hidden either way,
 * and when the status check passes the record is written to UserPrefs, a FinishEvent is posted, a
 * toast is shown and the edit screen closes. In add mode a new map is built from the server's new
 * id and the entered fields; in edit mode the existing detail map is updated in place and stored.
 */
package com.welreza.ischool.mine.informa.honor;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.FinishEvent;
import com.welreza.ischool.util.ResponseHelper;
import com.welreza.ischool.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

class SaveCallback implements RequestHelper.ResponseCallback<Map> {
    final HonorModifyActivity activity;

    SaveCallback(HonorModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        activity.loadingView.setVisibility(View.GONE);

        if (ResponseHelper.handleStatusMapWithLogin(activity, response.get())) {
            if (activity.isAdding()) {
                // Add mode needs a data object carrying the new id in the response. The stored
                // time is the entered date text, not the seconds sent to the server.
                Map data = (Map) response.get().get("data");
                Map cert = new HashMap();
                cert.put("id", data.get("id"));
                cert.put("certificate", activity.binding.etName.getText().toString());
                cert.put("issuing_authority", activity.binding.etJigou.getText().toString());
                cert.put("time", activity.binding.tvTime.getText().toString());

                UserPrefs.getInstance(activity).addHonoraryCertificate(cert);
            } else {
                activity.detail.put("certificate", activity.binding.etName.getText().toString());
                activity.detail.put("issuing_authority", activity.binding.etJigou.getText().toString());
                activity.detail.put("time", activity.binding.tvTime.getText().toString());

                UserPrefs.getInstance(activity).updateHonoraryCertificate(activity.detail);
            }

            // Posted only after UserPrefs is updated, because HonorActivity's RefreshAction
            // reloads the list from UserPrefs when it receives this event.
            RxBus.getInstance().post(new FinishEvent());

            ToastUtils.showToast(activity, "操作成功");
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.loadingView.setVisibility(View.GONE);
    }
}
