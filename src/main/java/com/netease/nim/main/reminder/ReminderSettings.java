package com.netease.nim.main.reminder;

/**
 * How unread counts are shown on tab badges.
 */
public class ReminderSettings {

    /** Counts above this show as this number. */
    public static final int MAX_UNREAD_SHOW_NUMBER = 99;

    /** 5 shows 5, 150 shows 99, a negative count shows 0. */
    public static int unreadMessageShowRule(int unread) {
        return Math.max(0, Math.min(MAX_UNREAD_SHOW_NUMBER, unread));
    }
}
