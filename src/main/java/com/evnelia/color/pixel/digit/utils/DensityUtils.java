/*
 * Reads the display size through the application context, so it works without an activity; each
 * call fills a new DisplayMetrics, which callers may change freely.
 */
package com.evnelia.color.pixel.digit.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.evnelia.color.pixel.digit.App;

public class DensityUtils {

    /**
     * The real size of the default display, system bars included.
     */
    public static DisplayMetrics getDisplayMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) App.getApp().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
