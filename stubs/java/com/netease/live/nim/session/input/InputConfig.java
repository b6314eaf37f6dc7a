// Stand-in for the Netease live demo's input panel settings: which extra controls (voice/text switch,
// more-functions, emoji) the panel offers. The stand-in panel is text only and keeps them as given.
package com.netease.live.nim.session.input;

import java.io.Serializable;

public class InputConfig implements Serializable {
    public final boolean isTextAudioSwitchShow;
    public final boolean isMoreFunctionShow;
    public final boolean isEmojiButtonShow;

    public InputConfig(boolean isTextAudioSwitchShow, boolean isMoreFunctionShow, boolean isEmojiButtonShow) {
        this.isTextAudioSwitchShow = isTextAudioSwitchShow;
        this.isMoreFunctionShow = isMoreFunctionShow;
        this.isEmojiButtonShow = isEmojiButtonShow;
    }
}
