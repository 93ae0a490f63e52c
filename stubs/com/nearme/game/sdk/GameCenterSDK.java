// Stand-in for the game-center SDK (the sign-in service is not rebuilt here). No player is signed
// in, so login and the real-name query fail; exit asks in a plain dialog; each call is logged.
package com.nearme.game.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;

public class GameCenterSDK {
    private static final String TAG = "GameCenterSDK";
    /** The code given with each failure: no player is signed in to the game center. */
    public static final int NOT_SIGNED_IN = 1010;
    private static final GameCenterSDK INSTANCE = new GameCenterSDK();

    public static GameCenterSDK getInstance() { return INSTANCE; }

    public void doLogin(Activity activity, ApiCallback callback) {
        Log.i(TAG, "doLogin");
        callback.onFailure("no player is signed in to the game center", NOT_SIGNED_IN);
    }

    public void doGetVerifiedInfo(ApiCallback callback) {
        Log.i(TAG, "doGetVerifiedInfo");
        callback.onFailure("no player is signed in, so no verified age is known", NOT_SIGNED_IN);
    }

    public void onExit(Activity activity, final GameExitCallback callback) {
        Log.i(TAG, "onExit: exit confirmation shown");
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.exitGame())
                .setNegativeButton("Cancel", null)
                .show();
    }

    public void jumpLeisureSubject() { Log.i(TAG, "jumpLeisureSubject: customer-service page asked for"); }
}
