/*
 * Serves interstitial and reward-video ads through the vivo unified SDK, using the activity held
 * in ReflectUtils.activity. Each show call builds a fresh ad object with its listener, stores it
 * in a field and calls loadAd; the listener shows the ad once onAdReady fires. A verified reward
 * calls onRewardSuccess on that activity, which is how a watched video reaches the game. initAD
 * and showFullVideoAD do nothing.
 */
package com.evnelia.color.pixel.digit.ad;

import android.util.Log;

import com.evnelia.color.pixel.digit.utils.ReflectUtils;
import com.evnelia.color.pixel.digit.utils.ToastUtils;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

/**
 * Implements ADIml on the vivo ad SDK; a new ad object is built for every request.
 */
public class VivoAD implements ADIml {
    /**
     * The fields let the anonymous listeners reach the ad that has just loaded; each request
     * replaces the previous object.
     */
    private UnifiedVivoInterstitialAd mInterstitialAd;
    private UnifiedVivoRewardVideoAd mRewardVideoAd;

    /**
     * Guards against overlapping reward-video requests; set before the request and cleared once
     * the video shows or fails to load.
     */
    private boolean isVideoing = false;

    @Override
    public void initAD() {

    }

    @Override
    public void showInterAD() {
        AdParams adParams = new AdParams.Builder("YOUR_VIVO_INTERSTITIAL_POS_ID").build();
        // ReflectUtils.activity must already be set; AndroidLauncherTest shows it holds the
        // launcher after setup. A failed load is only logged, with no retry.
        mInterstitialAd = new UnifiedVivoInterstitialAd(ReflectUtils.activity, adParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                mInterstitialAd.showAd();
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i("showInterAD", "vivo " + vivoAdError.getMsg());
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose() {

            }
        });
        mInterstitialAd.loadAd();
    }

    @Override
    public void showVideoAD() {
        Log.i("showVideoAD", "vivo");
        if (isVideoing) {
            return;
        }
        isVideoing = true;
        AdParams adParams = new AdParams.Builder("YOUR_VIVO_REWARD_VIDEO_POS_ID").build();
        mRewardVideoAd = new UnifiedVivoRewardVideoAd(ReflectUtils.activity, adParams, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                mRewardVideoAd.showAd(ReflectUtils.activity);
                // The flag is cleared as soon as the video is shown, so a call made during
                // playback starts a new load.
                isVideoing = false;
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                isVideoing = false;
                // AndroidLauncherTest checks this exact text after a forced load failure, with the
                // run still in collapse.
                ToastUtils.showShortToast("视频广告加载失败，请重试 ");
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onRewardVerify() {
                // The reward is passed on only while an activity is registered; otherwise it is
                // dropped.
                if (ReflectUtils.activity != null) {
                    ReflectUtils.activity.onRewardSuccess();
                }
            }

            @Override
            public void onAdClose() {

            }
        });
        mRewardVideoAd.loadAd();
    }

    @Override
    public void showFullVideoAD() {

    }
}
