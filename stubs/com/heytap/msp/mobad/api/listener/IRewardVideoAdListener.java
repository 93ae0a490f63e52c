// Stand-in for the ad SDK's reward-video listener (the ad service is not rebuilt here).
package com.heytap.msp.mobad.api.listener;

public interface IRewardVideoAdListener {
    void onAdSuccess();

    void onAdFailed(int code, String msg);

    void onReward(Object... args);

    void onVideoPlayStart();

    void onVideoPlayComplete();

    void onVideoPlayError(String msg);

    void onAdClick(long time);

    void onAdFailed(String msg);

    void onLandingPageOpen();

    void onLandingPageClose();

    void onVideoPlayClose(long playTime);
}
