// Stand-in for the Netease IM UI kit: holds the app's user-info and contact providers and signs in
// through the IM SDK's AuthService, remembering the account and filling the caches on success.
package com.netease.nim.uikit;

import android.content.Context;

import com.netease.nim.uikit.cache.DataCacheManager;
import com.netease.nim.uikit.contact.ContactProvider;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public final class NimUIKit {
    private static Context context;
    private static UserInfoProvider userInfoProvider;
    private static ContactProvider contactProvider;
    private static volatile String account;

    private NimUIKit() {
    }

    public static void init(Context ctx, UserInfoProvider infoProvider, ContactProvider contacts) {
        context = ctx.getApplicationContext();
        userInfoProvider = infoProvider;
        contactProvider = contacts;
    }

    public static AbortableFuture<LoginInfo> doLogin(LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(loginInfo);
        future.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                setAccount(param.getAccount());
                DataCacheManager.buildDataCache();
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
        return future;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String acc) {
        account = acc;
    }
}
