// Stand-in for the Netease IM SDK (nimlib): the options handed to NIMClient.init.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class SDKOptions {
    public UserInfoProvider userInfoProvider;

    public MessageNotifierCustomization messageNotifierCustomization;

    /** Status bar settings used until NIMClient.updateStatusBarNotificationConfig replaces them. */
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
