package com.nearme.game.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.nearme.game.sdk.callback.ApiCallback;

/**
 * Stand-in for the Oppo game center SDK (no registry serves it): login and real-name answers come
 * on the main looper. Login succeeds while loginCode is 0 and the verified age is verifiedAge;
 * only a test sets other values.
 */
public class GameCenterSDK {
    public static int loginCode = 0;
    public static String verifiedAge = "18";

    private static final GameCenterSDK INSTANCE = new GameCenterSDK();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static void init(String appSecret, Context context) {
        Log.i("GameCenterSDK", "init");
    }

    public static GameCenterSDK getInstance() {
        return INSTANCE;
    }

    public void doLogin(Context context, final ApiCallback callback) {
        final int code = loginCode;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (code == 0) {
                    callback.onSuccess("login success");
                } else {
                    callback.onFailure("login failed", code);
                }
            }
        });
    }

    public void doGetVerifiedInfo(final ApiCallback callback) {
        final String age = verifiedAge;
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(age);
            }
        });
    }
}
