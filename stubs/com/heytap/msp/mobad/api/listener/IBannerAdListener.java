// Stand-in for the ad SDK's banner listener (the ad service is not rebuilt here).
package com.heytap.msp.mobad.api.listener;

public interface IBannerAdListener {
    void onAdReady();

    void onAdShow();

    void onAdFailed(int code, String msg);

    void onAdFailed(String msg);

    void onAdClose();

    void onAdClick();
}
