package com.mob4399.adunion.listener;

/** Stand-in for the 4399 ad union SDK's full-screen video listener (no registry serves it). */
public interface OnAuFullScreenVideoAdListener {
    void onVideoAdLoaded();

    void onVideoAdFailed(String msg);

    void onVideoAdClosed();

    void onVideoAdComplete(boolean completed);

    void onVideoAdShow();

    void onAdVideoBarClick();
}
