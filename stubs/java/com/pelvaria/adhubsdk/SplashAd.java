// Stand-in for the AdHub ad SDK: the splash ad. It has no ad to show: the listener's failure
// callback a(ERROR_NO_AD) is called on the main thread after construction.
package com.pelvaria.adhubsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {
    public static final int ERROR_NO_AD = 3;

    public SplashAd(Activity activity, ViewGroup container, final c_2 listener, String adId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(ERROR_NO_AD);
            }
        });
    }
}
