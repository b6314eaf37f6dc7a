/*
 * Answers contact queries from the IM caches: friends' info comes back as a new list, the friend
 * count comes from the friend cache, and display names are looked up by account.
 */
package com.welreza.ischool;

import com.netease.nim.uikit.cache.FriendDataCache;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.contact.ContactProvider;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录信息提供者
 */
class NimContactProvider implements ContactProvider {

    final NimApplication owner;

    NimContactProvider(NimApplication nimApplication) {
        owner = nimApplication;
    }

    @Override
    public List<UserInfoProvider.UserInfo> getUserInfoOfMyFriends() {
        List<NimUserInfo> nimUsers = NimUserInfoCache.getInstance().getAllUsersOfMyFriend();
        // A new list sized to the cache result gives callers UserInfo-typed elements, and changes
        // to it do not touch the cached list; an empty cache yields an empty list.
        List<UserInfoProvider.UserInfo> users = new ArrayList<>(nimUsers.size());
        if (!nimUsers.isEmpty()) {
            users.addAll(nimUsers);
        }

        return users;
    }

    @Override
    public int getMyFriendsCount() {
        return FriendDataCache.getInstance().getMyFriendCounts();
    }

    @Override
    public String getUserDisplayName(String account) {
       return NimUserInfoCache.getInstance().getUserDisplayName(account);
    }
}
