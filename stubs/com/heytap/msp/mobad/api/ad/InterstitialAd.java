// Stand-in for the ad SDK's interstitial (the ad service is not rebuilt here); the activity's
// private init(), which nothing calls, is its only user. It logs what it is asked.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.util.Log;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {
    private final String posId;

    public InterstitialAd(Activity activity, String posId) { this.posId = posId; }

    public void setAdListener(IInterstitialAdListener listener) { }

    public void loadAd() { Log.i("InterstitialAd", "loadAd " + posId); }

    public void showAd() { Log.i("InterstitialAd", "showAd " + posId); }
}
