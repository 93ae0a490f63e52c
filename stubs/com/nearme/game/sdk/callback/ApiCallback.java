// Stand-in for the game-center SDK's answer to a request (the sign-in service is not rebuilt here).
package com.nearme.game.sdk.callback;

public interface ApiCallback {
    void onSuccess(String result);

    void onFailure(String reason, int code);
}
