/*
 * Holds the custom permission names as constant strings, each starting with the application id.
 */
package com.netease.nim;

public final class Manifest {

    public static final class permission {
        /**
         * 小米推送
         */
        public static final String MIPUSH_RECEIVE = "com.welreza.ichool.student.permission.MIPUSH_RECEIVE";
        /**
         * The plain message permission, listed between the two push permissions.
         */
        public static final String RECEIVE_MSG = "com.welreza.ichool.student.permission.RECEIVE_MSG";
        /**
         * 极光推送
         */
        public static final String JPUSH_MESSAGE = "com.welreza.ichool.student.permission.JPUSH_MESSAGE";
    }
}
