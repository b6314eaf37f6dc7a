/*
 * Handles the reply to a cover upload. The loading view is hidden on success and on error. When
 * the status check passes, a toast confirms the upload and the image URL given at construction is
 * loaded into the activity's image view.
 */
package com.welreza.ischool.live.mylive;

import android.view.View;

import com.bumptech.glide.Glide;
import com.netease.nim.R;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class CoverUploadCallback implements RequestHelper.ResponseCallback<Map> {

    final UpdateCoverActivity activity;
    /**
     * This is the image shown after the server accepts the upload; the response body is not read
     * to find it.
     */
    final String imageUrl;

    CoverUploadCallback(UpdateCoverActivity activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        activity.loadingView.setVisibility(View.GONE);
        // The toast and the image refresh happen only when handleStatusMap returns true.
        if(ResponseHelper.handleStatusMap(activity, response.get())) {
            ToastUtils.showToast(activity, "上传成功");
            Glide.with(activity).load(imageUrl)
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
