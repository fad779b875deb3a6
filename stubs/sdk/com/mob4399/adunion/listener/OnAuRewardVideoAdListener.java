package com.mob4399.adunion.listener;

/** Stand-in for the 4399 ad union SDK's reward video listener (no registry serves it). */
public interface OnAuRewardVideoAdListener {
    void onVideoAdLoaded();

    void onVideoAdFailed(String msg);

    void onVideoAdClosed();

    void onVideoAdClicked();

    void onVideoAdComplete();

    void onVideoAdShow();
}
