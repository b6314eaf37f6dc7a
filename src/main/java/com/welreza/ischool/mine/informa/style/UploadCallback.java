/*
 * Handles the reply to the style-video upload posted by SelfStyleActivity. On a reply that
 * ResponseHelper.handleStatusMap accepts, it switches the activity to its uploaded state. It also
 * records the URI and thumbnail on NimApplication for refreshVideoState and later plays. Both
 * success and error paths re-enable the upload button and hide the loader.
 */
package com.welreza.ischool.mine.informa.style;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.NimApplication;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class UploadCallback implements RequestHelper.ResponseCallback<Map> {

    final SelfStyleActivity activity;

    UploadCallback(SelfStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        // The server's msg text is shown before the status check, so it appears for accepted and
        // rejected replies alike.
        ToastUtils.showToast(activity, response.get().get("msg").toString());
        if (ResponseHelper.handleStatusMap(activity, response.get())) {
            if(activity.llVideoShowLayout.getVisibility()!=View.VISIBLE)
                activity.llVideoShowLayout.setVisibility(View.VISIBLE);
            activity.ivShowImage.setImageBitmap(activity.thumbnail);
            activity.ivAddResultImage.setImageBitmap(null);
            activity.ivAddResultImage.setVisibility(View.GONE);
            activity.ivAddImage.setVisibility(View.VISIBLE);
            activity.tvRight.setText("确认更换");
            // These statics make refreshVideoState show the cached thumbnail on the next visit,
            // and make tapping the shown image play pendingUri.
            NimApplication.loginFlag=true;
            NimApplication.pendingUri = activity.selectedUri;
            NimApplication.cachedBitmap=activity.thumbnail;
        }
        activity.tvRight.setEnabled(true);
        activity.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable cause) {
        ToastUtils.showToast(activity, cause.toString());
        activity.tvRight.setEnabled(true);
        activity.loadingView.setVisibility(View.GONE);
    }
}
