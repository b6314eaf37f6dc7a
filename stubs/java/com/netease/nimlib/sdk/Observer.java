// Stand-in for the Netease IM SDK (nimlib): a registered listener for SDK events.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T event);
}
