// Stand-in for the ad SDK's interstitial listener (the ad service is not rebuilt here).
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdFailed(int code, String msg);

    void onAdFailed(String msg);

    void onAdClose();
}
