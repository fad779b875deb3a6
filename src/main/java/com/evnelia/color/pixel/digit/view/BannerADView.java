/*
 * Works as a FrameLayout whose visibility turns the vivo banner on and off. The first showBannerAD
 * builds and loads one banner, and when it is ready its view replaces any children. Later calls
 * only make the frame visible again, and hiddenBannerAD sets it to GONE without releasing the ad.
 */
package com.evnelia.color.pixel.digit.view;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Holds the vivo banner; the banner is loaded once, then only shown and hidden.
 */
public class BannerADView extends FrameLayout {
    private final Activity activity;
    private UnifiedVivoBannerAd bannerAd;

    public BannerADView(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void showBannerAD() {
        setVisibility(VISIBLE);
        // bannerAd is non-null after the first call even if loading failed, so a failed banner is
        // never requested again.
        if (bannerAd != null) {
            return;
        }
        AdParams adParams = new AdParams.Builder("YOUR_VIVO_BANNER_POS_ID").build();
        bannerAd = new UnifiedVivoBannerAd(activity, adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View adView) {
                // Clearing the frame first keeps at most one ad view in it.
                removeAllViews();
                addView(adView);
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i("BannerADView", "vivo " + vivoAdError.getMsg());
            }
        });
        bannerAd.loadAd();
    }

    public void hiddenBannerAD() {
        setVisibility(GONE);
    }
}
