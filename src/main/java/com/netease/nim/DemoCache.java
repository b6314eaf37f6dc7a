/*
 * Process-wide static holder that other classes read for the app context, the logged-in account,
 * the status-bar notification config and the visible activity. Nothing here fills these fields, so
 * callers must set each one before it is read.
 */
package com.netease.nim;

import android.app.Activity;
import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * 全局缓存：应用上下文、当前云信账号、可见的Activity、通知栏配置
 */
public class DemoCache {

    private static Context context;

    private static String account;

    private static StatusBarNotificationConfig notificationConfig;

    private static Activity visibleActivity;

    public static Context getContext() {
        return context;
    }

    /**
     * Keeps the application context instead of the one passed in, so this long-lived static field
     * never holds an Activity alive.
     */
    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext();
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        DemoCache.notificationConfig = notificationConfig;
    }

    public static void setVisibleActivity(Activity visibleActivity) {
        DemoCache.visibleActivity = visibleActivity;
    }
}
