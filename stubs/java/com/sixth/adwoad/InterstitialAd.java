// Stand-in for the Adwo ad SDK: an interstitial ad that never has an ad to show; prepareAd reports
// "no ad" to the listener on the main thread.
package com.sixth.adwoad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String publisherId;
    private InterstitialAdListener listener;
    private byte adForm;
    private byte adType;

    public InterstitialAd(Context context, String publisherId, boolean testMode, InterstitialAdListener listener) {
        this.publisherId = publisherId;
        this.listener = listener;
    }

    public void setDesireAdForm(byte adForm) {
        this.adForm = adForm;
    }

    public void setDesireAdType(byte adType) {
        this.adType = adType;
    }

    public void prepareAd() {
        main.post(new Runnable() {
            @Override
            public void run() {
                InterstitialAdListener target = listener;
                if (target != null) {
                    target.onFailedToReceiveAd(new ErrorCode(ErrorCode.NO_AD, "no ad for " + publisherId));
                }
            }
        });
    }

    /** Nothing was loaded, so nothing is shown. */
    public void displayAd() {
    }

    /** After this the listener hears nothing more. */
    public void dismiss() {
        listener = null;
    }
}
