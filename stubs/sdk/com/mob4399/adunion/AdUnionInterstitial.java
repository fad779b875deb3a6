package com.mob4399.adunion;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mob4399.adunion.listener.OnAuInterstitialAdListener;

/**
 * Stand-in for the 4399 ad union SDK's interstitial (no registry serves it): built, it loads and
 * answers loaded on the main looper. failNextLoad, set by a test, fails the next load.
 */
public class AdUnionInterstitial {
    public static boolean failNextLoad;

    public AdUnionInterstitial(Activity activity, final String posId, final OnAuInterstitialAdListener listener) {
        final boolean fail = failNextLoad;
        failNextLoad = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    listener.onInterstitialLoadFailed("no interstitial for " + posId);
                } else {
                    listener.onInterstitialLoaded();
                }
            }
        });
    }
}
