package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's reward video (no registry serves it): a load answers ready on the
 * main looper, a show answers shown, reward and closed. failNextLoad, set by a test, fails the next load.
 */
public class UnifiedVivoRewardVideoAd {
    public static boolean failNextLoad;

    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fail = failNextLoad;
        failNextLoad = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    listener.onAdFailed(new VivoAdError(402, "no video for " + params.getPositionId()));
                } else {
                    listener.onAdReady();
                }
            }
        });
    }

    public void showAd(Activity activity) {
        main.post(new Runnable() {
            @Override
            public void run() {
                Log.i("UnifiedVivoRewardVideoAd", "played " + params.getPositionId());
                listener.onAdShow();
                listener.onRewardVerify();
                listener.onAdClose();
            }
        });
    }
}
