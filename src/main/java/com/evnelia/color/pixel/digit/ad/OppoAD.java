/*
 * Builds a new Heytap InterstitialAd or RewardVideoAd on each request against
 * ReflectUtils.activity and shows it from its ready callback. The isVideoing flag stops reward
 * requests from overlapping: it is set before loading and cleared by the success, failure and
 * playback callbacks. A reward calls onRewardSuccess when the activity still exists. initAD and
 * showFullVideoAD do nothing.
 */
package com.evnelia.color.pixel.digit.ad;

import android.util.Log;

import com.evnelia.color.pixel.digit.utils.ReflectUtils;
import com.evnelia.color.pixel.digit.utils.ToastUtils;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class OppoAD implements ADIml {
    private InterstitialAd mInterstitialAd;
    private RewardVideoAd mRewardVideoAd;

    /**
     * True from a reward request until one of its callbacks clears it; if no callback arrives,
     * every later showVideoAD returns at once.
     */
    private boolean isVideoing = false;

    @Override
    public void initAD() {

    }

    @Override
    public void showInterAD() {
        // The previous interstitial is replaced, so only the latest one is referenced; each ready
        // callback shows its own ad.
        mInterstitialAd = new InterstitialAd(ReflectUtils.activity, "YOUR_OPPO_INTERSTITIAL_AD_ID");
        final InterstitialAd interstitialAd = mInterstitialAd;
        IInterstitialAdListener iInterstitialAdListener = new IInterstitialAdListener() {

            @Override
            public void onAdReady() {

                interstitialAd.showAd();
            }

            @Override
            public void onAdFailed(String s) {

            }

            @Override
            public void onAdFailed(int i, String s) {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdShow() {

            }
            @Override
            public void onAdClose() {

            }
        };
        //绑定广告回调
        mInterstitialAd.setAdListener(iInterstitialAdListener);
        //请求广告数据
        mInterstitialAd.loadAd();
    }

    @Override
    public void showVideoAD() {
        Log.i("showVideoAD", "oppo");
        // A second request while one is loading is dropped, not queued.
        if(isVideoing){
            return;
        }
        isVideoing = true;
        mRewardVideoAd = new RewardVideoAd(ReflectUtils.activity, "YOUR_OPPO_REWARD_VIDEO_AD_ID", new IRewardVideoAdListener() {

            @Override
            public void onAdSuccess() {
                // Cleared right after showAd, so the guard covers only loading, and a new request
                // could start while this video plays.
                mRewardVideoAd.showAd();
                isVideoing = false;
            }

            @Override
            public void onAdFailed(String s) {
                // Both onAdFailed overloads handle failure the same way: clear the flag and show a
                // toast.
                isVideoing = false;
                ToastUtils.showShortToast("视频广告加载失败，请重试 ");
            }

            @Override
            public void onAdFailed(int i, String s) {
                isVideoing = false;
                ToastUtils.showShortToast("视频广告加载失败，请重试 ");
            }

            @Override
            public void onAdClick(long l) {
                isVideoing = false;
            }

            @Override
            public void onLandingPageOpen() {}

            @Override
            public void onLandingPageClose() {}

            @Override
            public void onVideoPlayStart() {
                isVideoing = false;
            }

            @Override
            public void onVideoPlayComplete() {
                isVideoing = false;

            }

            @Override
            public void onVideoPlayError(String s) {
                isVideoing = false;
            }

            @Override
            public void onVideoPlayClose(long l) {
                isVideoing = false;
            }

            @Override
            public void onReward(Object ...args) {
                // The reward also clears the flag, then calls onRewardSuccess on the activity if
                // one is present.
                isVideoing = false;

                if(ReflectUtils.activity != null){
                    ReflectUtils.activity.onRewardSuccess();
                }
            }
        });

        // Waits up to 3000 ms for the ad to fetch; a timeout arrives through onAdFailed.
        RewardVideoAdParams rewardVideoAdParams = new RewardVideoAdParams.Builder().setFetchTimeout(3000).build();
        //请求广告数据
        mRewardVideoAd.loadAd(rewardVideoAdParams);
    }

    /**
     * Full-screen video requests do nothing.
     */
    @Override
    public void showFullVideoAD() {

    }
}
