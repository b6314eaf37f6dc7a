/*
 * Sends user-profile field changes to the NIM UserService and reports the outcome. The public
 * single-field update puts the field and value into a one-entry map and passes it to the private
 * map-based update. That method calls updateUserInfo and handles the result in a callback. The
 * callback logs success on code 200, and shows a failure toast and logs only when a non-200 result
 * carries an exception. It then hands the raw result to the caller's wrapper, if one was given.
 */
package com.netease.nim.contact.helper;

import android.widget.Toast;

import com.netease.nim.DemoCache;
import com.netease.nim.R;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.HashMap;
import java.util.Map;

public class UserUpdateHelper {
    static final String TAG = UserUpdateHelper.class.getSimpleName();

    public static void update(UserInfoFieldEnum field, Object value, final RequestCallbackWrapper<Void> wrapper) {
        final Map<UserInfoFieldEnum, Object> map = new HashMap<>(1);
        map.put(field, value);
        update(map, wrapper);
    }

    private static void update(final Map<UserInfoFieldEnum, Object> map, final RequestCallbackWrapper<Void> wrapper) {
        NIMClient.getService(UserService.class).updateUserInfo(map).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // A non-200 code with a null exception matches neither branch, so nothing is shown
                // or logged; the caller's wrapper below still receives it.
                if (code == 200) {
                    LogUtil.i(TAG, "update userInfo success, update fields count=" + map.size());
                } else if (exception != null){
                    Toast.makeText(DemoCache.getContext(), R.string.user_info_update_failed, Toast.LENGTH_SHORT).show();
                    LogUtil.i(TAG, "update userInfo failed, exception=" + exception.getMessage());
                }

                // The wrapper is optional; when present it gets the same code, result and
                // exception for both success and failure, after the local handling above.
                if (wrapper != null) {
                    wrapper.onResult(code, result, exception);
                }
            }
        });
    }
}
