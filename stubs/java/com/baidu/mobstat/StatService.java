// Stand-in for Baidu mobile statistics (com.baidu.mobstat): keeps page-resume/pause and event
// counts in memory instead of reporting them to a server.
package com.baidu.mobstat;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class StatService {

    private static final Map<String, Integer> COUNTS = new HashMap<>();

    private StatService() {
    }

    private static synchronized void count(String key) {
        Integer n = COUNTS.get(key);
        COUNTS.put(key, n == null ? 1 : n + 1);
    }

    /** How often a key was recorded ("resume:<class>", "pause:<class>", "event:<id>"). */
    public static synchronized int getCount(String key) {
        Integer n = COUNTS.get(key);
        return n == null ? 0 : n;
    }

    public static void onResume(Context context) {
        count("resume:" + context.getClass().getName());
    }

    public static void onPause(Context context) {
        count("pause:" + context.getClass().getName());
    }

    public static void onEvent(Context context, String eventId, String label) {
        count("event:" + eventId);
    }
}
