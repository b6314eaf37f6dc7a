/*
 * Handles the server reply to a text submit from AutographActivity. Both outcomes first hide the
 * activity's loading view. Only a reply map that ResponseHelper.handleStatusMap accepts leads on:
 * a toast, then the submitted text saved through UserPrefs.setSign, then the same text posted on
 * RxBus as a StringHolder, and finally the activity closes.
 */
package com.welreza.ischool.mine.informa;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.StringHolder;
import com.welreza.ischool.util.ResponseHelper;
import com.welreza.ischool.util.UserPrefs;

import java.util.Map;

class AutographCallback implements RequestHelper.ResponseCallback<Map> {
    final AutographActivity activity;
    final String content;

    AutographCallback(AutographActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        activity.loadingView.setVisibility(View.GONE);
        Map map = response.get();
        // If the map is rejected, the activity stays open with the user's text still in it, and
        // nothing is saved or posted.
        if (ResponseHelper.handleStatusMap(activity, map)) {
            ToastUtils.showToast(activity, "提交成功");
            // Saving before posting means a subscriber that reads UserPrefs when the event arrives
            // already sees the new value.
            UserPrefs.getInstance(activity).setSign(content);
            RxBus.getInstance().post(new StringHolder(content));
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A failed request only hides the loading view; the activity stays open.
        activity.loadingView.setVisibility(View.GONE);
    }
}
