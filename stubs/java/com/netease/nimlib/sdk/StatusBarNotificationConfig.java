// Stand-in for the Netease IM SDK (nimlib): how new-message notifications look and sound. Plain
// fields, so the app can store it as JSON.
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
    public boolean ring = true;

    public boolean vibrate = true;

    public int ledARGB = -1;

    public int ledOnMs = -1;

    public int ledOffMs = -1;

    /** Quiet hours: no ring or vibration between downTimeBegin and downTimeEnd ("HH:mm"). */
    public boolean downTimeToggle = false;

    public String downTimeBegin = "22:00";

    public String downTimeEnd = "08:00";

    /** Hides the message text in the notification. */
    public boolean hideContent = false;
}
