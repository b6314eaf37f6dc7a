/*
 * Handles the reply to an interests submit from InterestsActivity and hides the loading view
 * whatever the outcome. When ResponseHelper.handleStatusMap accepts the reply map, it toasts,
 * stores the text through UserPrefs.setInterestsHobbies, posts it on RxBus as a StringPayload and
 * finishes the activity.
 */
package com.welreza.ischool.mine.informa;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.StringPayload;
import com.welreza.ischool.util.ResponseHelper;
import com.welreza.ischool.util.UserPrefs;

import java.util.Map;

class InterestsCallback implements RequestHelper.ResponseCallback<Map> {
    final InterestsActivity activity;
    final String content;

    InterestsCallback(InterestsActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        activity.loadingView.setVisibility(View.GONE);
        Map map = response.get();
        // A rejected map leaves the editor open with its text, so nothing is stored or broadcast.
        if (ResponseHelper.handleStatusMap(activity, map)) {
            ToastUtils.showToast(activity, "提交成功");
            // Storing comes before the post, so listeners reading UserPrefs on the event get the
            // new text.
            UserPrefs.getInstance(activity).setInterestsHobbies(content);
            RxBus.getInstance().post(new StringPayload(content));
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // On failure only the loading view is hidden and the screen stays.
        activity.loadingView.setVisibility(View.GONE);
    }
}
