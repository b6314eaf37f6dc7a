// Stand-in for the Netease IM UI kit: fills the UI kit's caches from the IM SDK after sign-in.
package com.netease.nim.uikit.cache;

import com.netease.nim.uikit.common.util.log.LogUtil;

public final class DataCacheManager {
    private static final String TAG = "DataCacheManager";

    private DataCacheManager() {
    }

    public static void buildDataCache() {
        NimUserInfoCache.getInstance().buildCache();
        LogUtil.i(TAG, "data cache built");
    }

    public static void buildDataCacheAsync() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                buildDataCache();
            }
        }, "DataCacheManager").start();
    }
}
