// Stand-in for the ad SDK's native-ad error (the ad service is not rebuilt here).
package com.heytap.msp.mobad.api.params;

public class NativeAdError {
    private final int code;
    private final String msg;

    public NativeAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override public String toString() { return code + " " + msg; }
}
