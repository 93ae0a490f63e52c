// Stand-in for a native ad that the ad server would send (the ad service is not rebuilt here),
// built from the content given; exposure and clicks are logged.
package com.heytap.msp.mobad.api.params;

import android.util.Log;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Serves the given text, validity and URLs through INativeAdData; a non-null image URL becomes a
 * one-item list, and a null one makes getImgFiles return null.
 */
public class NativeAdData implements INativeAdData {
    private final String title, desc, clickBnText;
    private final INativeAdFile img, logo;
    private final boolean valid;

    public NativeAdData(String title, String desc, String clickBnText, String imgUrl, String logoUrl, boolean valid) {
        this.title = title;
        this.desc = desc;
        this.clickBnText = clickBnText;
        this.img = imgUrl == null ? null : new File(imgUrl);
        this.logo = logoUrl == null ? null : new File(logoUrl);
        this.valid = valid;
    }

    @Override public boolean isAdValid() { return valid; }

    @Override public List<INativeAdFile> getImgFiles() { return img == null ? null : Collections.singletonList(img); }

    @Override public INativeAdFile getLogoFile() { return logo; }

    @Override public String getTitle() { return title; }

    @Override public String getDesc() { return desc; }

    @Override public String getClickBnText() { return clickBnText; }

    @Override public void onAdShow(View view) { Log.i("NativeAdData", "onAdShow " + title); }

    @Override public void onAdClick(View view) { Log.i("NativeAdData", "onAdClick " + title); }

    static class File implements INativeAdFile {
        private final String url;

        File(String url) { this.url = url; }

        @Override public String getUrl() { return url; }
    }
}
