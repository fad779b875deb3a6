/*
 * Wraps three AdUnion ad objects, a reward video, an interstitial and a full-screen video, built
 * lazily by initAD and kept in fields for reuse. Every public path first checks
 * App.getApp().getADInit() and does nothing when it is false. A show call with no ad object runs
 * initAD and checks readiness once after 1000 ms; one with an object that is not ready rechecks
 * once after 1000 ms, and the request is dropped if it is still not ready then. Interstitial
 * requests are served by the full-screen video, so the interstitial object is built but not shown
 * here. The reward video's completion callback calls onRewardSuccess on the activity.
 */
package com.evnelia.color.pixel.digit.ad;

import com.evnelia.color.pixel.digit.App;
import com.evnelia.color.pixel.digit.utils.ReflectUtils;
import com.mob4399.adunion.AdUnionFullScreenVideo;
import com.mob4399.adunion.AdUnionInterstitial;
import com.mob4399.adunion.AdUnionRewardVideo;
import com.mob4399.adunion.listener.OnAuFullScreenVideoAdListener;
import com.mob4399.adunion.listener.OnAuInterstitialAdListener;
import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;
import com.umeng.analytics.MobclickAgent;

public class M4399AD implements ADIml {
    /**
     * Null until initAD builds it; it stays null if the constructor throws, so the next initAD
     * tries again.
     */
    private AdUnionRewardVideo adUnionVideo = null;
    private AdUnionInterstitial adUnionInterstitial = null;

    /**
     * Its listener callbacks are all empty, so full-screen events are neither logged nor rewarded.
     */
    AdUnionFullScreenVideo videoAd;

    @Override
    public void initAD() {
        // No SDK object is built before the app allows ads.
        if(!App.getApp().getADInit()){
            return;
        }

        // Built only when null, so repeated initAD calls reuse the existing object.
        if (adUnionVideo == null) {
            try {
                // Any exception from the constructor is swallowed and leaves the field null.
                adUnionVideo = new AdUnionRewardVideo(ReflectUtils.activity, "YOUR_4399_REWARD_VIDEO_AD_ID", new OnAuRewardVideoAdListener() {
                    @Override
                    public void onVideoAdLoaded() {

                    }

                    @Override
                    public void onVideoAdFailed(String s) {
                        // The failure message itself is the event value, under its own event id.
                        MobclickAgent.onEvent(ReflectUtils.activity, "VideoAdFailed", s);
                    }

                    @Override
                    public void onVideoAdClosed() {
                    }

                    @Override
                    public void onVideoAdClicked() {
                        MobclickAgent.onEvent(ReflectUtils.activity, "m4399_video", "onVideoAdClicked");
                    }

                    @Override
                    public void onVideoAdComplete() {
                        MobclickAgent.onEvent(ReflectUtils.activity, "m4399_video", "onVideoAdComplete");
                        // The reward is granted on completion; there is no separate reward
                        // callback.
                        ReflectUtils.activity.onRewardSuccess();
                    }

                    @Override
                    public void onVideoAdShow() {
                        MobclickAgent.onEvent(ReflectUtils.activity, "m4399_video", "onVideoAdShow");
                    }
                });
            } catch (Exception e) {
            }
        }

        // Built alongside the videos even though showInterAD never uses it.
        if (adUnionInterstitial == null) {
            try {
                adUnionInterstitial = new AdUnionInterstitial(ReflectUtils.activity, "YOUR_4399_INTERSTITIAL_AD_ID", new OnAuInterstitialAdListener() {
                    @Override
                    public void onInterstitialLoaded() {
                        MobclickAgent.onEvent(ReflectUtils.activity, "m4399_inter", "onInterstitialLoaded");
                    }

                    @Override
                    public void onInterstitialLoadFailed(String s) {

                    }

                    @Override
                    public void onInterstitialClosed() {
                        MobclickAgent.onEvent(ReflectUtils.activity, "m4399_inter", "onInterstitialClosed");
                    }

                    @Override
                    public void onInterstitialClicked() {
                        MobclickAgent.onEvent(ReflectUtils.activity, "m4399_inter", "onInterstitialClicked");
                    }
                });
            } catch (Exception e){

            }
        }

        // Unlike the two above, this construction has no try block, so an exception leaves initAD;
        // when called from showFullVideoAD, its catch absorbs it.
        if (videoAd == null) {
            videoAd = new AdUnionFullScreenVideo(ReflectUtils.activity, "YOUR_4399_FULL_SCREEN_VIDEO_AD_ID", 1, new OnAuFullScreenVideoAdListener() {
                @Override
                public void onVideoAdLoaded() {
                }

                @Override
                public void onVideoAdFailed(String s) {
                }

                @Override
                public void onVideoAdClosed() {
                }

                @Override
                public void onVideoAdComplete(boolean b) {
                }

                @Override
                public void onVideoAdShow() {
                }

                @Override
                public void onAdVideoBarClick() {
                }
            });
        }
    }

    @Override
    public void showInterAD() {
        showFullVideoAD();
    }

    @Override
    public void showVideoAD() {
        // The whole request, including any initAD call, runs on the UI thread.
        ReflectUtils.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!App.getApp().getADInit()) {
                    return;
                }
                // First request: build, then wait for the load.
                if (adUnionVideo == null) {
                    initAD();
                    // Gives the newly built ad 1000 ms to load; null is rechecked because initAD
                    // may have failed to build it.
                    ReflectUtils.activity.getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (adUnionVideo != null && adUnionVideo.isReady()) {
                                adUnionVideo.show();
                            }
                        }
                    }, 1000);
                } else {
                    // Not ready yet: try once more after a short delay
                    if (adUnionVideo.isReady()) {
                        adUnionVideo.show();
                    } else {
                        // The field was already non-null and no code here resets it, so the
                        // delayed check needs no null test.
                        ReflectUtils.activity.getWindow().getDecorView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (adUnionVideo.isReady()) {
                                    adUnionVideo.show();
                                }
                            }
                        }, 1000);
                    }
                }
            }
        });
    }

    @Override
    public void showFullVideoAD() {
        // Checked before the try, so nothing happens while ads are disabled.
        if(!App.getApp().getADInit()){
            return;
        }
        // Exceptions from initAD or show are swallowed, so a failed request is silent.
        try {
            if (ReflectUtils.activity != null) {
                // Same wait-and-recheck scheme as showVideoAD, but on the caller's thread rather
                // than posted to the UI thread.
                if(videoAd == null){
                    initAD();
                    ReflectUtils.activity.getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (videoAd != null && videoAd.isReady()) {
                                videoAd.show();
                            }
                        }
                    }, 1000);
                }else if (videoAd.isReady()) {
                    videoAd.show();
                } else {
                    // Second and last attempt; the request is dropped if the ad is still not
                    // ready.
                    ReflectUtils.activity.getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (videoAd.isReady()) {
                                videoAd.show();
                            }
                        }
                    }, 1000);
                }
            }
        } catch (Exception e) {
        }
    }
}
