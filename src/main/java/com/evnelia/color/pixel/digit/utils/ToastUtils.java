package com.evnelia.color.pixel.digit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.evnelia.color.pixel.digit.App;

public class ToastUtils {

    /**
     * Safe to call from any thread: the toast is shown on the main thread.
     */
    public static void showShortToast(final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The application context is used, so callers need no activity.
                Toast.makeText(App.getApp(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
