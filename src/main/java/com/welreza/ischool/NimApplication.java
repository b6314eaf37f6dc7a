/*
 * Process start-up: sets up the NIM SDK with a saved login when there is one, then its UI kit and
 * call observers, then JPush and the image loader. The public static fields are process-wide state
 * that lives only as long as the process.
 */
package com.welreza.ischool;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.netease.nim.DemoCache;
import com.netease.nim.config.preference.Preferences;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.rts.RTSManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.welreza.commlibrary.base.BaseApplication;
import com.welreza.ischool.mine.informa.project.ProjectExperience;
import com.welreza.ischool.mine.informa.traning.TrainingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：初始化网易云信、推送、图片加载，注册音视频和白板来电观察者
 */
public class NimApplication extends BaseApplication {

    // 个人信息页面之间共享的数据
    public static List<TrainingItem> trainings = new ArrayList<>();
    public static List<ProjectExperience> projects = new ArrayList<>();
    public static String styleText;
    public static String styleImage;
    public static boolean loginFlag = false;
    public static Uri pendingUri;
    public static Bitmap cachedBitmap;

    @Override
    public void onCreate() {
        super.onCreate();
        // DemoCache gets the context and notification config before the SDK and UI kit are
        // initialised.
        DemoCache.setContext(this);
        DemoCache.setNotificationConfig(new StatusBarNotificationConfig());

        // One provider instance serves both the SDK options and NimUIKit, so both resolve user
        // info the same way.
        NimUserInfoProvider userInfoProvider = new NimUserInfoProvider(this);
        SDKOptions options = new SDKOptions();
        options.userInfoProvider = userInfoProvider;
        options.messageNotifierCustomization = new NimNotifierCustomization(this);
        // A null LoginInfo from getLoginInfo means the SDK starts without logging in.
        NIMClient.init(this, getLoginInfo(), options);

        NimUIKit.init(this, userInfoProvider, new NimContactProvider(this));
        // 注册音视频来电和白板来电观察者
        AVChatManager.getInstance().observeIncomingCall(new AvChatIncomingObserver(this), true);
        // Passing true registers the observer; the same call with false would remove it.
        RTSManager.getInstance().observeIncomingSession(new RtsIncomingObserver(this), true);

        JPushInterface.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    private LoginInfo getLoginInfo() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();
        // Both account and token must be stored, and either one empty gives null; the account is
        // cached in DemoCache only when a login is returned.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            DemoCache.setAccount(account);
            return new LoginInfo(account, token);
        }
        return null;
    }
}
