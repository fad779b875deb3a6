package com.evnelia.color.pixel.digit.utils;

import com.dravinor.girl.dino.jump.AndroidLauncher;
import com.dravinor.girl.dino.jump.BuildConfig;
import com.evnelia.color.pixel.digit.ad.ADIml;

/**
 * Holds the game activity and the ad implementation of this build's store, created by reflection
 * so that each store build only needs its own SDK at run time.
 */
public class ReflectUtils {
    public static AndroidLauncher activity;

    private static ADIml adIml;

    public static void initAD() {
        String name = null;
        // The flags are checked in this order, so if several are set the first wins. With none set
        // there are no ads, and every show call does nothing.
        if (BuildConfig.M233_AD) {
            name = "M233AD";
        } else if (BuildConfig.MI_AD) {
            name = "MIAD";
        } else if (BuildConfig.M4399_AD) {
            name = "M4399AD";
        } else if (BuildConfig.OPPO_AD) {
            name = "OppoAD";
        } else if (BuildConfig.VIVO_AD) {
            name = "VivoAD";
        }
        if (name == null) {
            return;
        }
        try {
            // The name must match a class in ADIml's package that has a no-argument constructor.
            // If it does not, the stack trace is printed and adIml stays null, so ads stay off.
            adIml = (ADIml) Class.forName(ADIml.class.getPackage().getName() + "." + name).getDeclaredConstructor().newInstance();
            adIml.initAD();
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    public static void showInterAD() {
        if (adIml != null) {
            adIml.showInterAD();
        }
    }

    public static void showVideoAD() {
        if (adIml != null) {
            adIml.showVideoAD();
        }
    }

    public static boolean isTest() {
        return BuildConfig.DEBUG;
    }
}
