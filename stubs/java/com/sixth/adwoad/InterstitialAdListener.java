// Stand-in for the Adwo ad SDK: the interstitial ad's events.
package com.sixth.adwoad;

public interface InterstitialAdListener {
    void onReceiveAd();

    void onLoadAdComplete();

    void OnShow();

    void onFailedToReceiveAd(ErrorCode errorCode);

    void onAdDismiss();
}
