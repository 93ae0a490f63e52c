// Stand-in for the ad SDK's native ad (the ad service is not rebuilt here): a load is answered
// later with the native ads in AdStock, or with no fill.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.mobad.api.AdStock;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.NativeAdError;

public class NativeAd {
    private final String posId;
    private final INativeAdListener listener;

    public NativeAd(Context context, String posId, INativeAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        Log.i("NativeAd", "loadAd " + posId);
        AdStock.answerLater(() -> {
            if (AdStock.nativeAds == null) {
                listener.onAdFailed(new NativeAdError(AdStock.NO_FILL, AdStock.NO_FILL_MSG));
            } else {
                listener.onAdSuccess(AdStock.nativeAds);
            }
        });
    }

    public void destroyAd() { Log.i("NativeAd", "destroyAd " + posId); }
}
