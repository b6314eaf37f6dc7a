// Stand-in for the Netease IM SDK (nimlib): lets the app word new-message notifications; null keeps
// the SDK's own wording.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MessageNotifierCustomization {
    String makeNotifyContent(String nick, IMMessage message);

    String makeTicker(String nick, IMMessage message);
}
