/*
 * Supplies user info, team icons, avatars and display names to the IM SDK from local caches.
 * Lookups return what is cached now, start a remote fetch for a missing user, and fall back to the
 * app's default drawables.
 */
package com.welreza.ischool;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.netease.nim.R;
import com.netease.nim.uikit.ImageLoaderKit;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * 用户信息提供者。
 */
class NimUserInfoProvider implements UserInfoProvider {

    final NimApplication owner;

    NimUserInfoProvider(NimApplication nimApplication) {
        owner = nimApplication;
    }

    @Override
    public UserInfo getUserInfo(String account) {
        // A cache miss still returns null now; the remote fetch is started with no callback, so
        // only a later call may find the user.
        NimUserInfo user = NimUserInfoCache.getInstance().getUserInfo(account);
        if (user == null) {
            NimUserInfoCache.getInstance().getUserInfoFromRemote(account, null);
        }
        return user;
    }

    @Override
    public int getDefaultIconResId() {
        return R.drawable.avatar_def;
    }

    @Override
    public Bitmap getTeamIcon(String tid) {
        Team team = TeamDataCache.getInstance().getTeamById(tid);
        if (team != null) {
            Bitmap bm = ImageLoaderKit.getNotificationBitmapFromCache(team.getIcon());
            if (bm != null) {
                return bm;
            }
        }

        // Fallback for an unknown team or an uncached icon: the group avatar drawable, returned as
        // a bitmap only when it is a BitmapDrawable, otherwise null.
        Drawable drawable = owner.getResources().getDrawable(R.drawable.nim_avatar_group);
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        return null;
    }

    @Override
    public Bitmap getAvatarForMessageNotifier(String account) {
        // 从缓存里取头像
        UserInfo user = getUserInfo(account);
        // Goes through getUserInfo, so an unknown account also starts a remote fetch and gets null
        // this time.
        return (user != null) ? ImageLoaderKit.getNotificationBitmapFromCache(user.getAvatar()) : null;
    }

    @Override
    public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
        // P2P uses the alias only. Team prefers the team nickname and falls back to the alias when
        // that is empty. Any other session type keeps nick null.
        String nick = null;
        // 单聊显示备注名；群聊优先显示群昵称，其次备注名
        if (sessionType == SessionTypeEnum.P2P) {
            nick = NimUserInfoCache.getInstance().getAlias(account);
        } else if (sessionType == SessionTypeEnum.Team) {
            nick = TeamDataCache.getInstance().getTeamNick(sessionId, account);
            if (TextUtils.isEmpty(nick)) {
                nick = NimUserInfoCache.getInstance().getAlias(account);
            }
        }
        // 否则返回null，交给sdk处理
        if (!TextUtils.isEmpty(nick)) {
            return nick;
        }

        // An empty nick is treated like null, so this method never returns an empty string.
        return null;
    }
}
