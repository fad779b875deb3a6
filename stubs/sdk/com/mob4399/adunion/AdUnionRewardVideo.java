package com.mob4399.adunion;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

/**
 * Stand-in for the 4399 ad union SDK's reward video (no registry serves it): built, it loads and
 * answers loaded on the main looper; a show answers shown, complete and closed, after which the
 * next video loads. failNextLoad, set by a test, fails the next load; failNextBuild makes the next
 * constructor throw.
 */
public class AdUnionRewardVideo {
    public static boolean failNextLoad;
    public static boolean failNextBuild;

    private final String posId;
    private final OnAuRewardVideoAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    public AdUnionRewardVideo(Activity activity, String posId, OnAuRewardVideoAdListener listener) {
        if (failNextBuild) {
            failNextBuild = false;
            throw new IllegalStateException("cannot build " + posId);
        }
        this.posId = posId;
        this.listener = listener;
        load();
    }

    private void load() {
        final boolean fail = failNextLoad;
        failNextLoad = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    listener.onVideoAdFailed("no video for " + posId);
                } else {
                    ready = true;
                    listener.onVideoAdLoaded();
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                Log.i("AdUnionRewardVideo", "shown " + posId);
                listener.onVideoAdShow();
                listener.onVideoAdComplete();
                listener.onVideoAdClosed();
                load();
            }
        });
    }
}
