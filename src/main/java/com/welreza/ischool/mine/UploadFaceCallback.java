/*
 * Response callback for an avatar upload started from InformationActivity. Either outcome hides
 * the activity's loading view. On success, ResponseHelper must first accept the status map. The
 * returned face_img is then stored in UserPrefs and a toast is shown. Finally, Glide loads
 * imageUrl into imgHead and a RetryEvent is posted on RxBus.
 */
package com.welreza.ischool.mine;

import android.view.View;

import com.bumptech.glide.Glide;
import com.netease.nim.R;
import com.welreza.commlibrary.http.RequestHelper.ResponseCallback;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.RetryEvent;
import com.welreza.ischool.util.ResponseHelper;
import com.welreza.ischool.util.UserPrefs;

import java.util.Map;

class UploadFaceCallback implements ResponseCallback<Map> {
  final InformationActivity activity;
  final String imageUrl;

  UploadFaceCallback(InformationActivity activity, String imageUrl) {
    this.activity = activity;
    this.imageUrl = imageUrl;
  }

  @Override
  public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
    this.activity.loadingView.setVisibility(View.GONE);
    if(ResponseHelper.handleStatusMap(this.activity, response.get())) {
      // The body is expected to carry a nested data map. String.valueOf turns a missing face_img
      // into the text null rather than throwing.
      Map data = (Map)((Map)response.get()).get("data");
      UserPrefs.getInstance(this.activity).setFaceImg(String.valueOf(data.get("face_img")));
      ToastUtils.showToast(this.activity, "上传成功");
      // Shows the image from the imageUrl passed at construction, not the stored face_img value,
      // using holder_live as the placeholder.
      Glide.with(this.activity).load(this.imageUrl).placeholder(R.mipmap.holder_live).dontAnimate().into(this.activity.imgHead);
      RxBus.getInstance().post(new RetryEvent());
    }

  }

  @Override
  public void onError(Throwable error) {
    this.activity.loadingView.setVisibility(View.GONE);
  }
}
