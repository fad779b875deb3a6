/*
 * Shows MetaAdApi video ads for two placements and reports each ad event to MobclickAgent, using
 * one event id for the rewarded placement and another for the full-screen one. showFullVideoAD is
 * gated in test mode by lastFullVideoTime, which only its onAdShow callback updates. Both show
 * paths request nothing while ReflectUtils.activity is null. A failure whose message is
 * "uninitialized verification" re-runs App.getApp().initAD() so that a later request can succeed;
 * the failed request itself is not retried. Only the rewarded placement calls onRewardSuccess on
 * the activity.
 */
package com.evnelia.color.pixel.digit.ad;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evnelia.color.pixel.digit.App;
import com.evnelia.color.pixel.digit.utils.ReflectUtils;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.umeng.analytics.MobclickAgent;

/**
 * Implements ADIml on the MetaAdApi SDK; initAD does nothing here, and interstitial requests are
 * served by the full-screen video.
 */
public class M233AD implements ADIml {
    /**
     * Time in ms of the last full-screen ad that actually showed; at 0, currentTimeMillis minus 0
     * far exceeds the wait, so the first gated request goes through.
     */
    private long lastFullVideoTime = 0;

    @Override
    public void initAD() {

    }

    @Override
    public void showInterAD() {
        showFullVideoAD();
    }

    @Override
    public void showVideoAD() {
        // Without an activity the request is dropped and no callback runs, so the caller gets no
        // signal.
        if(ReflectUtils.activity != null){
            MetaAdApi.get().showVideoAd(999124700, new IAdCallback.IVideoIAdCallback() {
                @Override
                public void onAdShow() {
                    MobclickAgent.onEvent(ReflectUtils.activity, "m233_video", "onVideoShow");
                }

                @Override
                public void onAdShowFailed(int code, String s) {
                    // The SDK's "uninitialized verification" message makes the app initialise ads
                    // again; this ad is not shown again here.
                    if ("uninitialized verification".equals(s)) {
                        App.getApp().initAD();
                    }
                    if(ReflectUtils.activity != null){
                        // The failure event is tagged by connectivity at the moment of failure,
                        // prefixed "success" when online and "error" when offline, then message
                        // and code; for example s "x" and code 5 offline give "error
                        // onVideoShowFail：x5".
                        if (isNetConnected(ReflectUtils.activity)) {
                            MobclickAgent.onEvent(ReflectUtils.activity, "m233_video", "success onVideoShowFail：" + s + code);
                        } else {
                            MobclickAgent.onEvent(ReflectUtils.activity, "m233_video", "error onVideoShowFail：" + s + code);
                        }
                    }
                }

                @Override
                public void onAdClick() {
                    MobclickAgent.onEvent(ReflectUtils.activity, "m233_video", "onVideoClick");
                }

                @Override
                public void onAdClose() {

                }

                @Override
                public void onAdClose(Boolean rewarded) {

                }

                @Override
                public void onAdClickSkip() {
                    MobclickAgent.onEvent(ReflectUtils.activity, "m233_video", "onVideoShowSkip");
                }

                @Override
                public void onAdReward() {
                    MobclickAgent.onEvent(ReflectUtils.activity, "m233_video", "onVideoReward");
                    // Reward is granted only from this callback, and only if the activity still
                    // exists.
                    if (ReflectUtils.activity != null) {
                        ReflectUtils.activity.onRewardSuccess();
                    }
                }
            });
        }
    }

    @Override
    public void showFullVideoAD() {
        if (ReflectUtils.isTest()) {
            // 3 * 60 * 1000 = 180000 ms; for example, an ad shown at t blocks a request at t +
            // 120000, while one at t + 200000 proceeds.
            if (System.currentTimeMillis() - lastFullVideoTime < 3 * 60 * 1000) {
                return;
            }
        }
        if(ReflectUtils.activity != null){
            MetaAdApi.get().showVideoAd(999000001, new IAdCallback.IVideoIAdCallback() {
                @Override
                public void onAdShow() {
                    MobclickAgent.onEvent(ReflectUtils.activity, "m233_full_video", "onVideoShow");
                    // Stamped on show, not on request, so failed loads do not start the wait.
                    lastFullVideoTime = System.currentTimeMillis();
                }

                @Override
                public void onAdShowFailed(int code, String s) {
                    if ("uninitialized verification".equals(s)) {
                        App.getApp().initAD();
                    }
                    // The event value is code followed by message, for example 3 and "x" give
                    // "3x".
                    MobclickAgent.onEvent(ReflectUtils.activity, "m233_full_video", code +s);
                }

                @Override
                public void onAdClick() {
                    MobclickAgent.onEvent(ReflectUtils.activity, "m233_full_video", "onVideoClick");
                }

                @Override
                public void onAdClose() {

                }

                @Override
                public void onAdClose(Boolean rewarded) {

                }

                @Override
                public void onAdClickSkip() {
                    MobclickAgent.onEvent(ReflectUtils.activity, "m233_full_video", "onVideoShowSkip");
                }

                @Override
                public void onAdReward() {
                    // Logged only: this placement grants no reward.
                    MobclickAgent.onEvent(ReflectUtils.activity, "m233_full_video", "onVideoReward");
                }
            });
        }
    }

    /**
     * True only when an active network exists, reports connected and is in state CONNECTED; a
     * missing ConnectivityManager or no active network yields false.
     */
    private boolean isNetConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo networkinfo = manager.getActiveNetworkInfo();
            if (networkinfo != null && networkinfo.isConnected()) {
                return networkinfo.getState() == NetworkInfo.State.CONNECTED;
            }
        }
        return false;
    }
}
