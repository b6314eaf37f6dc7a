/*
 * Finishes a publish request for PublishTrendsActivity. Both outcomes hide the loading view and
 * re-enable the publish button. On success, if ResponseHelper accepts the status map, it shows a
 * toast, posts an UpdateEvent on the RxBus and closes the activity.
 */
package com.welreza.ischool.school.trends;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.UpdateEvent;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class PublishCallback implements RequestHelper.ResponseCallback<Map> {

    final PublishTrendsActivity activity;

    PublishCallback(PublishTrendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        activity.loadingView.setVisibility(View.GONE);
        // Re-enabling before the status check lets the user retry when the server rejects the
        // post, because the activity then stays open.
        activity.tvRight.setEnabled(true);
        if (ResponseHelper.handleStatusMap(activity, response.get())) {
            ToastUtils.showToast(activity, "发布成功");
            RxBus.getInstance().post(new UpdateEvent());
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.tvRight.setEnabled(true);
        activity.loadingView.setVisibility(View.GONE);
    }
}
