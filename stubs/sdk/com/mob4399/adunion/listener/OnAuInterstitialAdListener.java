package com.mob4399.adunion.listener;

/** Stand-in for the 4399 ad union SDK's interstitial listener (no registry serves it). */
public interface OnAuInterstitialAdListener {
    void onInterstitialLoaded();

    void onInterstitialLoadFailed(String msg);

    void onInterstitialClosed();

    void onInterstitialClicked();
}
