package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.Collections;

/**
 * Stand-in for the Xiaomi game center SDK (no registry serves it): init and login answer on the
 * main looper. Login answers loginCode, 0 (success, with a uid and session id) unless a test sets
 * another code.
 */
public class MiCommplatform {
    public static int loginCode = 0;

    private static final MiCommplatform INSTANCE = new MiCommplatform();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void Init(Context context, MiAppInfo appInfo, final OnInitProcessListener listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.finishInitProcess(Collections.<String>emptyList(), 0);
            }
        });
    }

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    public void miLogin(Activity activity, final OnLoginProcessListener listener) {
        final int code = loginCode;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.finishLoginProcess(code, code == 0 ? new MiAccountInfo("uid-" + System.nanoTime(), "session-" + System.nanoTime()) : null);
            }
        });
    }
}
