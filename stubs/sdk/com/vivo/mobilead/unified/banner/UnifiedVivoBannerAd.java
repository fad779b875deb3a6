package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's banner (no registry serves it): a load answers on the main looper
 * with a plain view, a solid bar with the word "AD". failNextLoad, set by a test, fails the next load.
 */
public class UnifiedVivoBannerAd {
    public static boolean failNextLoad;

    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fail = failNextLoad;
        failNextLoad = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    listener.onAdFailed(new VivoAdError(402, "no banner for " + params.getPositionId()));
                    return;
                }
                TextView bar = new TextView(activity);
                bar.setText("AD");
                bar.setGravity(Gravity.CENTER);
                bar.setTextColor(Color.WHITE);
                bar.setBackgroundColor(Color.rgb(25, 118, 210));
                bar.setWidth(640);
                bar.setHeight(100);
                listener.onAdReady(bar);
            }
        });
    }
}
