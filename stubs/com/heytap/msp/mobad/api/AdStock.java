// Stand-in for the ad server (the ad service is not rebuilt here): what the next loads are served,
// put here by a caller (a test). With nothing here a load fails with no fill. Loads are answered
// later on the main thread, never inside loadAd, as the real SDK answers after the network.
package com.heytap.msp.mobad.api;

import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.params.INativeAdData;

import java.util.List;

public final class AdStock {
    public static final int NO_FILL = 1;
    public static final String NO_FILL_MSG = "no fill: no ad is in stock";

    /** The native ads a load is served; null: no fill. */
    public static List<INativeAdData> nativeAds;
    /** Whether a reward video load finds a video. */
    public static boolean rewardVideo;

    public static void answerLater(Runnable answer) { new Handler(Looper.getMainLooper()).post(answer); }
}
