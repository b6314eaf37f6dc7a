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
    final String imageUrl;

    CoverUploadCallback(UpdateCoverActivity activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.f.e<Map> response) {
        activity.loadingView.setVisibility(View.GONE);
        if(ResponseHelper.handleStatusMap(activity, response.b())) {
            ToastUtils.showToast(activity, "上传成功");
            Glide.with(activity).load(imageUrl)
                    .a(R.mipmap.holder_live)
                    .a()
                    .into(activity.iv);
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.loadingView.setVisibility(View.GONE);
    }
}
