package com.evnelia.color.pixel.digit.utils;

import android.app.Activity;
import android.view.View;

/**
 * Keeps the current activity for helpers that need its window.
 */
public class Utils {
    private static Activity activity;

    public static void setActivity(Activity activity) {
        Utils.activity = activity;
    }

    /**
     * Hides the navigation bar; it comes back on a swipe from the edge and hides again by itself.
     */
    public static void hideVirtualButton() {
        // This throws a NullPointerException if setActivity has not been called. The LAYOUT flags
        // lay content out as if the bar were shown, so it does not jump when the bar reappears.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
