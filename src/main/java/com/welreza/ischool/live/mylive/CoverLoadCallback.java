/*
 * Handles the reply to a request for the current cover image. The loading view is hidden on
 * success and on error. Only when ResponseHelper.handleStatusMap accepts the body is the image
 * shown in the activity's image view, with a placeholder while it loads.
 */
package com.welreza.ischool.live.mylive;

import android.view.View;

import com.bumptech.glide.Glide;
import com.netease.nim.R;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class CoverLoadCallback implements RequestHelper.ResponseCallback<Map> {

    final UpdateCoverActivity activity;

    CoverLoadCallback(UpdateCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        // Hidden before the status check, so a rejected status still clears the spinner.
        activity.loadingView.setVisibility(View.GONE);
        if (ResponseHelper.handleStatusMap(activity, response.get())) {
            // Expects the body to hold a "data" map whose "img_url" entry is passed to Glide.
            Map dataMap = (Map) response.get().get("data");
            Glide.with(activity).load(dataMap.get("img_url"))
                    .placeholder(R.mipmap.holder_live)
                    .dontAnimate()
                    .into(activity.iv);
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.loadingView.setVisibility(View.GONE);
    }
}
