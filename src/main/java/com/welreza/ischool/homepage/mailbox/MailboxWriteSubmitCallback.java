/*
 * Handles the response to a mailbox submission. On success it confirms the send, notifies
 * listeners through RxBus and closes the write screen.
 */
package com.welreza.ischool.homepage.mailbox;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.ExitEvent;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class MailboxWriteSubmitCallback implements RequestHelper.ResponseCallback<Map> {
    final MailboxWriteActivity activity;

    MailboxWriteSubmitCallback(MailboxWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        // The spinner is hidden before the status check, so it also disappears when the server
        // rejects the request.
        activity.loadingView.setVisibility(View.GONE);
        // The toast, event and finish happen only when handleStatusMap accepts the response map.
        if (ResponseHelper.handleStatusMap(activity, response.get())) {
            ToastUtils.showToast(activity, "发送成功");
            // The ExitEvent makes the subscribed mailbox list reload.
            RxBus.getInstance().post(new ExitEvent());
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        activity.loadingView.setVisibility(View.GONE);
    }
}
