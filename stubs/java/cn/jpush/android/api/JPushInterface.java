// Stand-in for the JPush API: the push service entry point. Keeps this device's alias and tags in
// memory and answers alias/tag requests on the main thread; the broadcast action and extra names are
// the ones the push receiver reads.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static Context appContext;
    private static String alias = "";
    private static Set<String> tags = Collections.emptySet();

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Replaces the alias and tags; a null alias or null tags leaves that part as it was, "" and an
     * empty set clear it. The callback gets code 0 and the values now in force.
     */
    public static void setAliasAndTags(Context context, String newAlias, Set<String> newTags,
                                       final TagAliasCallback callback) {
        final String aliasNow;
        final Set<String> tagsNow;
        synchronized (JPushInterface.class) {
            if (newAlias != null) {
                alias = newAlias;
            }
            if (newTags != null) {
                tags = Collections.unmodifiableSet(new LinkedHashSet<>(newTags));
            }
            aliasNow = alias;
            tagsNow = tags;
        }
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, aliasNow, tagsNow);
                }
            });
        }
    }
}
