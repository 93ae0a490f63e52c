// Stand-in for the ad SDK's native-ad file (the ad service is not rebuilt here).
package com.heytap.msp.mobad.api.params;

public interface INativeAdFile {
    String getUrl();
}
