package com.heytap.msp.mobad.api.listener;

/** Stand-in for the HeyTap ad SDK's interstitial listener (no registry serves it). */
public interface IInterstitialAdListener {
    void onAdReady();

    void onAdFailed(String msg);

    void onAdFailed(int code, String msg);

    void onAdClick();

    void onAdShow();

    void onAdClose();
}
