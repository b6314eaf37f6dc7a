// Stand-in for the Netease IM SDK (nimlib): one user's info, the account and the fields set for it.
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.EnumMap;
import java.util.Map;

/**
 * Here this is a class with setters; the real SDK's NimUserInfo is an interface with a typed
 * getter per field, such as getEmail.
 */
public class NimUserInfo implements UserInfoProvider.UserInfo {
    private final String account;
    private final Map<UserInfoFieldEnum, Object> fields = new EnumMap<>(UserInfoFieldEnum.class);

    public NimUserInfo(String account) {
        this.account = account;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return text(UserInfoFieldEnum.Name);
    }

    @Override
    public String getAvatar() {
        return text(UserInfoFieldEnum.AVATAR);
    }

    public synchronized Object getField(UserInfoFieldEnum field) {
        return fields.get(field);
    }

    public synchronized void setField(UserInfoFieldEnum field, Object value) {
        fields.put(field, value);
    }

    private String text(UserInfoFieldEnum field) {
        Object value = getField(field);
        return value == null ? null : value.toString();
    }

    @Override
    public String toString() {
        return "NimUserInfo{" + account + ", " + fields + "}";
    }
}
