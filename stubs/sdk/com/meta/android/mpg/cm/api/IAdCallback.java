package com.meta.android.mpg.cm.api;

/** Stand-in for the 233 ad SDK's callbacks (no registry serves it). */
public interface IAdCallback {
    interface IVideoIAdCallback {
        void onAdShow();

        void onAdShowFailed(int code, String msg);

        void onAdClick();

        void onAdClose();

        void onAdClose(Boolean rewarded);

        void onAdClickSkip();

        void onAdReward();
    }
}
