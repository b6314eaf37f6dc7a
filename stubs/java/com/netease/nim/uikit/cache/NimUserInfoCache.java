// Stand-in for the Netease IM UI kit: user infos got from the IM SDK's UserService, kept in memory,
// with display names that prefer the friend alias.
package com.netease.nim.uikit.cache;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NimUserInfoCache {
    private static final NimUserInfoCache instance = new NimUserInfoCache();

    private final Map<String, NimUserInfo> users = new ConcurrentHashMap<>();

    public static NimUserInfoCache getInstance() {
        return instance;
    }

    /** Loads every user the SDK knows locally. */
    public void buildCache() {
        for (NimUserInfo user : NIMClient.getService(UserService.class).getAllUserInfo()) {
            users.put(user.getAccount(), user);
        }
    }

    public NimUserInfo getUserInfo(String account) {
        return account == null ? null : users.get(account);
    }

    /** Asks the SDK for the user; the callback (may be null) gets it, or null when it is unknown. */
    public void getUserInfoFromRemote(final String account, final RequestCallback<NimUserInfo> callback) {
        NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account))
                .setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                    @Override
                    public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                        NimUserInfo user = null;
                        if (code == 200 && result != null && !result.isEmpty()) {
                            user = result.get(0);
                            users.put(user.getAccount(), user);
                        }
                        if (callback == null) {
                            return;
                        }
                        if (exception != null) {
                            callback.onException(exception);
                        } else if (code == 200) {
                            callback.onSuccess(user);
                        } else {
                            callback.onFailed(code);
                        }
                    }
                });
    }

    public List<NimUserInfo> getAllUsersOfMyFriend() {
        List<NimUserInfo> result = new ArrayList<>();
        for (String account : FriendDataCache.getInstance().getMyFriendAccounts()) {
            NimUserInfo user = getUserInfo(account);
            if (user != null) {
                result.add(user);
            }
        }
        return result;
    }

    public String getAlias(String account) {
        return FriendDataCache.getInstance().getFriendAlias(account);
    }

    /** The friend alias, else the user's name, else the account itself. */
    public String getUserDisplayName(String account) {
        String alias = getAlias(account);
        if (!TextUtils.isEmpty(alias)) {
            return alias;
        }
        NimUserInfo user = getUserInfo(account);
        if (user != null && !TextUtils.isEmpty(user.getName())) {
            return user.getName();
        }
        return account;
    }
}
