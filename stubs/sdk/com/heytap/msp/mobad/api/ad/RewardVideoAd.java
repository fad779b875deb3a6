package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

/**
 * Stand-in for the HeyTap ad SDK's reward video (no registry serves it): a load answers success on
 * the main looper, a show answers start, complete, reward and close. failNextLoad, set by a test,
 * fails the next load.
 */
public class RewardVideoAd {
    public static boolean failNextLoad;

    private final String posId;
    private final IRewardVideoAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        final boolean fail = failNextLoad;
        failNextLoad = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    listener.onAdFailed(-1, "no video for " + posId);
                } else {
                    listener.onAdSuccess();
                }
            }
        });
    }

    public void showAd() {
        main.post(new Runnable() {
            @Override
            public void run() {
                Log.i("RewardVideoAd", "played " + posId);
                listener.onVideoPlayStart();
                listener.onVideoPlayComplete();
                listener.onReward();
                listener.onVideoPlayClose(0);
            }
        });
    }
}
