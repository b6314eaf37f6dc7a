/*
 * Receives the reply to the publish request, and both outcomes hide the loading view. On success,
 * it shows a confirmation toast, posts a DismissEvent on RxBus and closes the activity, but only
 * when ResponseHelper.handleStatusMap accepts the response map.
 */
package com.welreza.ischool.study.topic.publish;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.DismissEvent;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class PublishCallback implements RequestHelper.ResponseCallback<Map> {
    final PublishActivity activity;

    PublishCallback(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {

        activity.loadingView.setVisibility(View.GONE);
        if (ResponseHelper.handleStatusMap(activity, response.get())) {
            ToastUtils.showToast(activity, "发布成功");
            RxBus.getInstance().post(new DismissEvent());
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable error) {
        // Only the loading view is reset; the screen stays open with its text and photos, and
        // publishing can be tapped again.
        activity.loadingView.setVisibility(View.GONE);
    }
}
