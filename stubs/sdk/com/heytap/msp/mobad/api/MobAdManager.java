package com.heytap.msp.mobad.api;

import android.content.Context;
import android.util.Log;

/** Stand-in for the HeyTap ad SDK's manager (no registry serves it): init is logged. */
public class MobAdManager {
    private static final MobAdManager INSTANCE = new MobAdManager();

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitParams params) {
        Log.i("MobAdManager", "init " + appId);
    }
}
