/*
 * Handles the server reply to CaptureActivity.signIn by showing a toast: on success the value
 * under the "msg" key of the parsed map, on error the throwable's string form.
 */
package com.welreza.ischool.util.qrcode;

import android.widget.Toast;

import com.welreza.commlibrary.http.RequestHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

class SignInCallback implements RequestHelper.ResponseCallback<Map> {
    final CaptureActivity activity;

    SignInCallback(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<Map> response) {
        Map map = response.get();
        Toast.makeText(activity, map.get("msg").toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable throwable) {
        Toast.makeText(activity, throwable.toString(), Toast.LENGTH_SHORT).show();
    }
}
