/*
 * Receives the reply to the add-classroom request sent by AddClazzRoomActivity. It shows the
 * server's msg value on success or the exception text on failure. In both cases it enables the
 * commit button again, which the activity disabled before sending.
 */
package com.welreza.ischool.homepage.collect;

import java.util.Map;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;

class AddClazzRoomCallback implements RequestHelper.ResponseCallback<Map> {
    final AddClazzRoomActivity activity;

    AddClazzRoomCallback(AddClazzRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        ToastUtils.showToast(activity, response.get().get("msg").toString());
        activity.btnCommit.setEnabled(true);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(activity, e.toString());
        activity.btnCommit.setEnabled(true);
    }
}
