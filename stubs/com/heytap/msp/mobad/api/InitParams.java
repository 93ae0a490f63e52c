// Stand-in for the ad SDK's start-up settings (the ad service is not rebuilt here).
package com.heytap.msp.mobad.api;

public class InitParams {
    public static class Builder {
        public InitParams build() { return new InitParams(); }
    }
}
