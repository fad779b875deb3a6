package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

/**
 * Stand-in for the HeyTap ad SDK's interstitial (no registry serves it): a load answers ready on
 * the main looper, a show answers shown and then closed. failNextLoad, set by a test, fails the next load.
 */
public class InterstitialAd {
    public static boolean failNextLoad;

    private final String posId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private IInterstitialAdListener listener;

    public InterstitialAd(Activity activity, String posId) {
        this.posId = posId;
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fail = failNextLoad;
        failNextLoad = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    listener.onAdFailed(-1, "no interstitial for " + posId);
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
                Log.i("InterstitialAd", "shown " + posId);
                listener.onAdShow();
                listener.onAdClose();
            }
        });
    }
}
