package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's interstitial (no registry serves it): a load answers ready on the
 * main looper, a show answers shown and then closed. failNextLoad, set by a test, fails the next load.
 */
public class UnifiedVivoInterstitialAd {
    public static boolean failNextLoad;

    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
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
                    listener.onAdFailed(new VivoAdError(402, "no interstitial for " + params.getPositionId()));
                } else {
                    listener.onAdReady();
                }
            }
        });
    }

    public void showAd() {
        main.post(new Runnable() {
            @Override
            public void run() {
                Log.i("UnifiedVivoInterstitialAd", "shown " + params.getPositionId());
                listener.onAdShow();
                listener.onAdClose();
            }
        });
    }
}
