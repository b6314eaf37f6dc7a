/*
 * Stand-in for LogUtils (com.apkfuns.logutils): the log settings (on/off, tag, borders) that
 * LogUtils uses.
 */
package com.apkfuns.logutils;

public class LogConfig {

    boolean allowLog = true;
    String tagPrefix = "LogUtils";
    boolean showBorders;

    public LogConfig configAllowLog(boolean allowLog) {
        this.allowLog = allowLog;
        return this;
    }

    public LogConfig configTagPrefix(String tagPrefix) {
        this.tagPrefix = tagPrefix;
        return this;
    }

    public LogConfig configShowBorders(boolean showBorders) {
        this.showBorders = showBorders;
        return this;
    }
}
