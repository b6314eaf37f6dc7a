/*
 * Receives the outcome of the request NickActivity sends and always hides its loading view first.
 * When ResponseHelper.handleStatusMap accepts the reply map, it stores the nickname in UserPrefs,
 * shows a toast, posts a StringEvent on RxBus and closes the activity. Otherwise the activity
 * stays open.
 */
package com.welreza.ischool.mine.informa;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.StringEvent;
import com.welreza.ischool.util.ResponseHelper;
import com.welreza.ischool.util.UserPrefs;

import java.util.Map;

/**
 * Result handler for the nickname submit. The stored and posted values both pass through
 * ToastUtils.stripPunctuation, so they match.
 */
class NickCallback implements RequestHelper.ResponseCallback<Map> {
    final NickActivity activity;
    final String content;

    NickCallback(NickActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        activity.loadingView.setVisibility(View.GONE);
        Map map = response.get();
        if (ResponseHelper.handleStatusMap(activity, map)) {
            // Here the nickname is stored before the toast. The content field itself stays
            // unchanged; only the stored and posted copies are stripped.
            UserPrefs.getInstance(activity).setNickname(ToastUtils.stripPunctuation(content));
            ToastUtils.showToast(activity, "操作成功");
            RxBus.getInstance().post(new StringEvent(ToastUtils.stripPunctuation(content)));
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // An error only hides the loading view; nothing is stored or posted.
        activity.loadingView.setVisibility(View.GONE);
    }
}
