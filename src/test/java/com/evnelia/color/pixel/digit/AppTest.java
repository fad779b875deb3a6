/*
 * Tests the splash shown when the game returns to the foreground. returnAfter fakes time spent in
 * the background by moving App's lastSplashTime back instead of waiting. With consent already
 * stored, a return after 61 seconds must open SplashActivity with fromMain set, and that splash
 * closes after one second without starting another game. A return after 50 seconds must open
 * nothing.
 */
package com.evnelia.color.pixel.digit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dravinor.girl.dino.jump.AndroidLauncher;
import com.dravinor.girl.dino.jump.GdxGlDriver;
import com.evnelia.color.pixel.digit.activity.SplashActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final App app = App.getApp();

    /** The game goes to the background, stays there for the given time and is brought back. */
    private Intent returnAfter(long backgroundMillis) throws Exception {
        // Stored consent makes the splash skip the policy dialog and go straight to its one-second
        // delay.
        app.getSharedPreferences("config", 0).edit().putBoolean("agreeUserPolicy", true).commit();
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        // whileDrawing keeps frames coming so that pause and stop can complete.
        new GdxGlDriver(controller.get()).surface(800, 480).whileDrawing(() -> controller.pause().stop());
        Field lastSplashTime = App.class.getDeclaredField("lastSplashTime");
        lastSplashTime.setAccessible(true);
        // Moving the timestamp back by backgroundMillis makes the restart see that much elapsed
        // time: 61000 ms is over one minute, 50000 ms is under.
        lastSplashTime.setLong(app, lastSplashTime.getLong(app) - backgroundMillis);
        controller.restart();
        // Returns null when the restart started no activity.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void returnAfterAMinuteOpensTheSplashWhichClosesBackToTheGame() throws Exception {
        Intent splashIntent = returnAfter(61_000);
        assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        assertTrue(splashIntent.getBooleanExtra("fromMain", false));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        // With fromMain set, the splash finishes without opening AndroidLauncher.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void returnWithinAMinuteOpensNothing() throws Exception {
        assertNull(returnAfter(50_000));
    }
}
