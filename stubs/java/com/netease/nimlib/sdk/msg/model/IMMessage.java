// Stand-in for the Netease IM SDK (nimlib): a chat message, as passed to the notification hooks. The
// app reads nothing from it.
package com.netease.nimlib.sdk.msg.model;

public interface IMMessage {
}
