/*
 * Handles the server reply after the text in content is submitted from Self_Activity. The loading
 * view is hidden in every case. When ResponseHelper accepts the status map, the text is stored in
 * UserPrefs, posted on RxBus as a StringMessage, and the activity is closed.
 */
package com.welreza.ischool.mine.informa;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.StringMessage;
import com.welreza.ischool.util.ResponseHelper;
import com.welreza.ischool.util.UserPrefs;

import java.util.Map;

class FeedbackSubmitCallback implements RequestHelper.ResponseCallback<Map> {
    final Self_Activity activity;
    final String content;

    FeedbackSubmitCallback(Self_Activity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        activity.loadingView.setVisibility(View.GONE);
        Map map = response.get();
        // Storing, broadcasting and finishing happen only after an accepted status, so on a
        // rejected reply the activity stays open.
        if (ResponseHelper.handleStatusMap(activity, map)) {
            ToastUtils.showToast(activity, "发送成功");
            UserPrefs.getInstance(activity).setSelfAssessment(content);
            RxBus.getInstance().post(new StringMessage(content));
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable e) {
        // On failure only the loading view is hidden, and nothing is stored or posted.
        activity.loadingView.setVisibility(View.GONE);
    }
}
