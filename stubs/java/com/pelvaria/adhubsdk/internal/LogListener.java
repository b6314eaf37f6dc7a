// Stand-in for the AdHub ad SDK: receives the status of a log upload (0 no context, 2 not sent).
package com.pelvaria.adhubsdk.internal;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public interface LogListener {
    void onStatus(int status);

    /** One ad error: its code, its key and the (start, end) times it lasted. */
    class ErrorRecord {
        public final int code;
        public final String key;
        public final List<Pair<Long, Long>> durations = new ArrayList<>();

        public ErrorRecord(int code, String key) {
            this.code = code;
            this.key = key;
        }
    }
}
