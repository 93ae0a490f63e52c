// Stand-in for the ad SDK's banner (the ad service is not rebuilt here): a plain view to attach;
// no banner is in stock, so a load answers later with no fill.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.heytap.msp.mobad.api.AdStock;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class BannerAd {
    private final String posId;
    private final View adView;
    private IBannerAdListener listener;

    public BannerAd(Activity activity, String posId) {
        this.posId = posId;
        adView = new View(activity);
        adView.setBackgroundColor(0xFF1565C0);
        float density = activity.getResources().getDisplayMetrics().density;
        adView.setLayoutParams(new LinearLayout.LayoutParams((int) (320 * density), (int) (50 * density)));
    }

    public void setAdListener(IBannerAdListener listener) { this.listener = listener; }

    public View getAdView() { return adView; }

    public void loadAd() {
        Log.i("BannerAd", "loadAd " + posId);
        AdStock.answerLater(() -> listener.onAdFailed(AdStock.NO_FILL, AdStock.NO_FILL_MSG));
    }

    public void destroyAd() { Log.i("BannerAd", "destroyAd " + posId); }
}
