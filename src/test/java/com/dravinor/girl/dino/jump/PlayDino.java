package com.dravinor.girl.dino.jump;

import static com.dravinor.girl.dino.jump.GdxGlDriver.read;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * The start (see README): launches the app as Android does, agrees to the policy, reaches the
 * game, taps to run and prints what the game shows about every second of game time until the run
 * collapses. Its name does not end in Test, so the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayDino {

    @Test
    public void play() throws Exception {
        // Starts from the launcher activity named in the manifest, the same entry a device uses.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("splash asks: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // One second covers the splash delay, after which the splash starts the game.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("agreed, splash opens " + next.getComponent().getShortClassName());

        AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class, next).setup().get();
        GdxGlDriver gl = new GdxGlDriver(activity).surface(800, 480).frames(1);
        MyGdxGame game = (MyGdxGame) activity.getApplicationListener();
        System.out.println(shown(game));
        gl.tap(400, 300);
        float gameTime = 0;
        int printed = 0;
        while (game.gameStatus != GameStatus.Collapse) {
            gl.frames(1);
            // The frame deltas are summed, so the printed seconds are game time, not wall time.
            gameTime += gl.graphics.getDeltaTime();
            // Prints once for each whole second crossed.
            if ((int) gameTime > printed) {
                printed = (int) gameTime;
                System.out.println(printed + " s  " + shown(game));
            }
        }
        System.out.println(shown(game));
    }

    private static String shown(MyGdxGame game) {
        int hiScore = read(game, "hiScore");
        float score = read(game, "score");
        // Scores are padded to six digits, so 42 shows as 000042.
        return game.gameStatus + "  HI " + String.format("%06d", hiScore) + "  " + String.format("%06d", (int) score);
    }
}
