/*
 * Handles the server reply to a certificate save started from CertificateModifyActivity. On
 * success it hides the loading view and checks the status with ResponseHelper. It then copies the
 * form values into the certificates stored through UserPrefs: it adds a new entry when creating,
 * and updates the activity's detail map otherwise. Next it posts a ReadyEvent, shows a toast and
 * closes the activity. On error it only hides the loading view.
 */
package com.welreza.ischool.mine.informa.certificate;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.ReadyEvent;
import com.welreza.ischool.util.ResponseHelper;
import com.welreza.ischool.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

class CertificateModifyCallback implements RequestHelper.ResponseCallback<Map> {

    final CertificateModifyActivity activity;

    CertificateModifyCallback(CertificateModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        // The spinner is hidden before the status check, so it also disappears when the status is
        // rejected.
        activity.loadingView.setVisibility(View.GONE);
        boolean successFlag = ResponseHelper.handleStatusMapWithLogin(activity, response.get());
        // A failed status check stores nothing, posts no event and leaves the activity open.
        if (!successFlag) {
            return;
        }
        if (activity.isCreating()){
            // A new record takes only its id from the response's data map; the other three values
            // are read back from the form fields.
            Map data = (Map) response.get().get("data");
            Map detail = new HashMap();
            detail.put("id", data.get("id"));
            detail.put("certificate", activity.binding.etCertificate.getText().toString());
            detail.put("issuing_authority", activity.binding.etIssuingAuthority.getText().toString());
            detail.put("time", activity.binding.tvTime.getText().toString());
            UserPrefs.getInstance(activity).addCertificate(detail);
        }else{
            // Editing writes into the activity's own detail map, so that same map, keeping its
            // existing id, goes to updateCertificate.
            activity.detail.put("certificate", activity.binding.etCertificate.getText().toString());
            activity.detail.put("issuing_authority", activity.binding.etIssuingAuthority.getText().toString());
            activity.detail.put("time", activity.binding.tvTime.getText().toString());
            UserPrefs.getInstance(activity).updateCertificate(activity.detail);
        }
        // The event is posted only after the local store has been written.
        RxBus.getInstance().post(new ReadyEvent());
        ToastUtils.showToast(activity, "操作成功");
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        activity.loadingView.setVisibility(View.GONE);
    }
}
