package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.util.Log;

/** Stand-in for a loaded Xiaomi full-screen interstitial (no registry serves it): a show is logged. */
public class MMFullScreenInterstitialAd {
    private final String adId;

    MMFullScreenInterstitialAd(String adId) {
        this.adId = adId;
    }

    public void showAd(Activity activity) {
        Log.i("MMFullScreenInterstitialAd", "shown " + adId);
    }
}
