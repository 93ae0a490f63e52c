// Stand-in for the ad SDK's reward video (the ad service is not rebuilt here): a load is answered
// later, loaded when AdStock has a video, else with no fill; showing plays it through the listener.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.mobad.api.AdStock;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {
    private static final String TAG = "RewardVideoAd";
    private final String posId;
    private final IRewardVideoAdListener listener;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        Log.i(TAG, "loadAd " + posId + " fetchTimeout " + params.fetchTimeout);
        AdStock.answerLater(() -> {
            if (AdStock.rewardVideo) {
                listener.onAdSuccess();
            } else {
                listener.onAdFailed(AdStock.NO_FILL, AdStock.NO_FILL_MSG);
            }
        });
    }

    public void showAd() {
        Log.i(TAG, "showAd " + posId);
        listener.onVideoPlayStart();
        listener.onVideoPlayComplete();
        listener.onReward();
        listener.onVideoPlayClose(0);
    }

    public void destroyAd() { Log.i(TAG, "destroyAd " + posId); }
}
