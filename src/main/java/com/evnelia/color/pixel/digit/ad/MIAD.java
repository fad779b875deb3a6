/*
 * Each request loads a new ad from one of two MMAd objects and shows it from the load callback, so
 * display waits for the network. Both objects are built at construction, and initAD must call
 * onCreate on them before any load. Both configs use 1080 by 1920 portrait sizes and the current
 * activity. The reward path attaches an interaction listener that grants the reward through
 * onRewardSuccess. Full-screen video requests do nothing.
 */
package com.evnelia.color.pixel.digit.ad;

import com.evnelia.color.pixel.digit.App;
import com.evnelia.color.pixel.digit.utils.ReflectUtils;
import com.evnelia.color.pixel.digit.utils.ToastUtils;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class MIAD implements ADIml {

    /**
     * Built at field initialisation, so App.getApp() must already return the application when MIAD
     * is constructed.
     */
    private MMAdRewardVideo mAdRewardVideo = new MMAdRewardVideo(App.getApp(),"YOUR_MI_REWARD_VIDEO_AD_ID");

    private MMAdFullScreenInterstitial mFullScreenInterstitialAd = new  MMAdFullScreenInterstitial(App.getApp(),"YOUR_MI_FULL_SCREEN_INTERSTITIAL_AD_ID");

    @Override
    public void initAD() {
        // Must run before showInterAD or showVideoAD load anything.
        mAdRewardVideo.onCreate();
        mFullScreenInterstitialAd.onCreate();
    }

    @Override
    public void showInterAD() {
        // The ad is shown as soon as it loads; load errors are ignored, so a failed interstitial
        // gives no feedback.
        MMAdFullScreenInterstitial.FullScreenInterstitialAdListener fullScreenInterstitialAdListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {

            //全屏插屏广告加载成功
            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                //调用广告展示
                ad.showAd(ReflectUtils.activity);
            }

            //广告请求失败
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {

            }
        };

        // 1080 wide by 1920 high for both image and view, supporting deep links.
        MMAdConfig fullScreenInterstitialAdConfig = new MMAdConfig();
        fullScreenInterstitialAdConfig.supportDeeplink = true;
        fullScreenInterstitialAdConfig.imageHeight = 1920;
        fullScreenInterstitialAdConfig.imageWidth  = 1080;
        fullScreenInterstitialAdConfig.viewWidth   = 1080;
        fullScreenInterstitialAdConfig.viewHeight  = 1920;
        // The activity current at request time hosts the ad.
        fullScreenInterstitialAdConfig.setInsertActivity(ReflectUtils.activity);
        mFullScreenInterstitialAd.load(fullScreenInterstitialAdConfig, fullScreenInterstitialAdListener);
    }

    @Override
    public void showVideoAD() {
        MMAdRewardVideo.RewardVideoAdListener rewardVideoListener = new MMAdRewardVideo.RewardVideoAdListener() {

            //视频素材加载成功
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {

                // A null ad is skipped without a toast, unlike a load error.
                if (ad != null) {
                    playVideoAD(ad);
                }
            }

            //视频素材相关资源加载失败
            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                // A load failure only shows a toast; nothing is retried.
                ToastUtils.showShortToast("视频广告加载失败，请重试");
            }
        };

        MMAdConfig rewardVideoAdConfig = new MMAdConfig();
        rewardVideoAdConfig.supportDeeplink = true;
        rewardVideoAdConfig.imageHeight = 1920;
        rewardVideoAdConfig.imageWidth  = 1080;
        rewardVideoAdConfig.viewWidth   = 1080;
        rewardVideoAdConfig.viewHeight  = 1920;

        // One reward unit, under the name given on the next line.
        rewardVideoAdConfig.rewardCount = 1;
        rewardVideoAdConfig.rewardName = "解锁";

        // The same fixed user id is sent with every request.
        rewardVideoAdConfig.userId = "test1234";

        rewardVideoAdConfig.setRewardVideoActivity(ReflectUtils.activity);

        mAdRewardVideo.load(rewardVideoAdConfig, rewardVideoListener);
    }

    /**
     * The listener is set before showAd so the reward and skip callbacks reach it.
     */
    private void playVideoAD(MMRewardVideoAd videoAD) {
        //自定义监听
        videoAD.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdVideoComplete(MMRewardVideoAd rewardVideo) { }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                // Skipping shows a toast and grants no reward.
                ToastUtils.showShortToast("只有看完视频才能获得奖励哦");
            }

            @Override
            public void onAdClicked(MMRewardVideoAd rewardVideo) {

            }

            @Override
            public void onAdShown(MMRewardVideoAd rewardVideo) {

            }

            @Override
            public void onAdClosed(MMRewardVideoAd rewardVideo) {

            }

            @Override
            public void onAdReward(MMRewardVideoAd rewardVideo, MMAdReward reward) {

                // The only place this class grants a reward.
                ReflectUtils.activity.onRewardSuccess();
            }

            //广告资源加载失败
            @Override
            public void onAdError(MMRewardVideoAd rewardVideo, MMAdError code) {
                // A playback error reports the same toast as a load failure.
                ToastUtils.showShortToast("视频广告加载失败，请重试");
            }
        });
        //调用广告展示接口
        videoAD.showAd(ReflectUtils.activity);
    }

    /**
     * Full-screen video requests do nothing.
     */
    @Override
    public void showFullVideoAD() {

    }
}
