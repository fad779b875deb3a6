package com.meta.android.mpg.cm;

import android.os.Handler;
import android.os.Looper;

import com.meta.android.mpg.cm.api.IAdCallback;

/**
 * Stand-in for the 233 ad SDK (no registry serves it): a video shows on the main looper, answering
 * shown, reward and closed. failNextShow, set by a test, fails the next show with failMessage.
 */
public class MetaAdApi {
    public static boolean failNextShow;
    public static String failMessage = "no fill";

    private static final MetaAdApi INSTANCE = new MetaAdApi();

    public static MetaAdApi get() {
        return INSTANCE;
    }

    public void showVideoAd(final int posId, final IAdCallback.IVideoIAdCallback callback) {
        final boolean fail = failNextShow;
        failNextShow = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    callback.onAdShowFailed(1001, failMessage);
                    return;
                }
                callback.onAdShow();
                callback.onAdReward();
                callback.onAdClose(Boolean.TRUE);
                callback.onAdClose();
            }
        });
    }
}
