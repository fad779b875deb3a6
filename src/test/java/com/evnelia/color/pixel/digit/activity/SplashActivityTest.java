/*
 * Drives the splash screen's consent dialog under Robolectric and checks both answers. Agreeing
 * saves agreeUserPolicy in the "config" preferences, logs one UMConfigure init, sets the app's
 * ad-init flag and starts AndroidLauncher; a second launch then skips the dialog. Refusing
 * finishes the splash with none of that. The helpers launch the activity, click a dialog button,
 * and report which activity was started after a one-second wait.
 */
package com.evnelia.color.pixel.digit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.dravinor.girl.dino.jump.AndroidLauncher;
import com.evnelia.color.pixel.digit.App;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Mode 0 is MODE_PRIVATE; this is the same "config" file the splash writes, so the test reads
     * the consent flag exactly as the app stores it.
     */
    private final SharedPreferences config = App.getApp().getSharedPreferences("config", 0);

    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * The dialog must be showing and not cancelable, so the only way past it is one of its
     * buttons; idling afterwards runs whatever the click posted to the main looper.
     */
    private static void answer(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the main looper clock by one second so a posted or delayed start has run before the
     * check; returns null when no activity was started, otherwise the started component's class
     * name.
     */
    private static String opened(SplashActivity splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void agreeStoresConsentStartsTheSdksAndOpensTheGameAndTheNextLaunchAsksNothing() {
        SplashActivity splash = launch();
        answer(AlertDialog.BUTTON_POSITIVE);
        // This stored flag is what lets the second launch below go straight to the game without a
        // dialog.
        assertTrue(config.getBoolean("agreeUserPolicy", false));
        assertEquals(1, ShadowLog.getLogsForTag("UMConfigure").size());
        assertTrue(App.getApp().getADInit());
        assertEquals(AndroidLauncher.class.getName(), opened(splash));

        // Clears the record of the first dialog, so the null check after the second launch sees
        // only a dialog that launch might have shown.
        ShadowAlertDialog.reset();
        splash = launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(AndroidLauncher.class.getName(), opened(splash));
    }

    @Test
    public void refuseClosesWithoutStartingTheSdks() {
        SplashActivity splash = launch();
        answer(AlertDialog.BUTTON_NEGATIVE);
        // A refusal finishes at once, so no one-second wait is needed before checking that nothing
        // was started.
        assertTrue(splash.isFinishing());
        assertFalse(config.getBoolean("agreeUserPolicy", false));
        assertTrue(ShadowLog.getLogsForTag("UMConfigure").isEmpty());
        assertFalse(App.getApp().getADInit());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
