/*
 * Robolectric tests of game play through AndroidLauncher and GdxGlDriver: scoring and collapse,
 * accessory unlocks, preference taps, the night cycle, and a paused run restored in a new
 * activity. setUp seeds MathUtils.random and keeps the Score preferences the game reads and
 * writes. launch builds a fresh activity and game. close drives pause, stop and destroy while
 * frames are drawn, so the game saves its state. storeRun writes the keys that resume reads,
 * letting a test start a run at a chosen score.
 */
package com.dravinor.girl.dino.jump;

import static com.dravinor.girl.dino.jump.GdxGlDriver.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.badlogic.gdx.math.MathUtils;
import com.dravinor.girl.dino.jump.objects.Bird;
import com.dravinor.girl.dino.jump.objects.Cactus;
import com.dravinor.girl.dino.jump.objects.Dino;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The game's jobs, played through AndroidLauncher on an 800 x 480 surface. */
@RunWith(RobolectricTestRunner.class)
public class MyGdxGameTest {
    private SharedPreferences prefs;
    private ActivityController<AndroidLauncher> controller;
    private GdxGlDriver gl;
    private MyGdxGame game;

    @Before
    public void setUp() {
        // Seed 7 makes the game's random choices follow the same sequence on every run.
        MathUtils.random.setSeed(7);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Score", 0);
    }

    /**
     * Each call replaces controller, gl and game, so a test can close and launch again to check
     * what survived.
     */
    private void launch() throws InterruptedException {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        gl = new GdxGlDriver(controller.get()).surface(800, 480).frames(1);
        game = (MyGdxGame) controller.get().getApplicationListener();
    }

    /** Pauses and closes the activity; the game stores what it keeps. */
    private void close() throws InterruptedException {
        gl.whileDrawing(() -> controller.pause().stop().destroy());
    }

    /** A run paused at the given score on a bare path, as pause() stores it, for resume() to restore. */
    private void storeRun(float score, boolean night, float nightCount) {
        // Stores five path pieces at x 0, 240, 480, 720 and 960, no cactus, bird or star, and the
        // dino at (200, 100). gamePause set to true makes the next launch start paused at this
        // score.
        SharedPreferences.Editor editor = prefs.edit().putBoolean("gamePause", true).putFloat("score", score)
                .putFloat("dinoX", 200).putFloat("dinoY", 100).putInt("pathSize", 5).putInt("cactusSize", 0)
                .putInt("birdSize", 0).putInt("starSize", 0)
                .putBoolean("isNight", night).putFloat("durationNightCount", nightCount);
        for (int i = 0; i < 5; i++) editor.putFloat("path" + i, 240 * i);
        // commit writes synchronously, so the values are in place before launch reads them.
        editor.commit();
    }

    private float score() {
        return read(game, "score");
    }

    private void runUntilCollapse() throws InterruptedException {
        assertTrue(gl.framesUntil(() -> game.gameStatus == GameStatus.Collapse, 30));
    }

    @Test
    public void runScoresCollapsesOnObstacleAndRestartsFromZero() throws Exception {
        launch();
        assertEquals(GameStatus.NewGame, game.gameStatus);

        gl.tap(400, 300);
        assertEquals(GameStatus.Runnning, game.gameStatus);
        runUntilCollapse();
        float score = score();
        assertTrue(score > 1);
        // The high score is stored as the integer part; for example, a score of 123.7 is stored as
        // 123.
        assertEquals((int) score, prefs.getInt("hiScore", -1));
        // Frames drawn after the collapse must leave the score unchanged.
        gl.frames(5);
        assertEquals(score, score(), 0);

        // A tap at (400, 270) on the collapse screen restarts the run: the score drops below 1
        // while hiScore keeps the old value.
        gl.tap(400, 270);
        assertEquals(GameStatus.Runnning, game.gameStatus);
        assertTrue(score() < 1);
        assertEquals((int) score, (int) read(game, "hiScore"));
    }

    @Test
    public void collapsesPast500UnlockTheSecondAccessoryAndTheTenthTheThird() throws Exception {
        // Starting the counter at 8, this collapse past 500 makes 9 and unlocks only pref1unlock1.
        // The continued run's collapse makes 10, which unlocks pref1unlock2.
        prefs.edit().putInt("pref1th2count", 8).commit();
        storeRun(600, false, 0);
        launch();
        gl.tap(400, 300);
        runUntilCollapse();
        assertTrue(prefs.getBoolean("pref1unlock1", false));
        assertFalse(prefs.getBoolean("pref1unlock2", false));
        assertFalse(prefs.getBoolean("pref2unlock1", false));

        // the ad button continues the run past 500, to a tenth such collapse
        gl.tap(400, 165);
        shadowOf(Looper.getMainLooper()).idle();
        gl.tap(400, 300);
        runUntilCollapse();
        assertEquals(10, prefs.getInt("pref1th2count", 0));
        assertTrue(prefs.getBoolean("pref1unlock2", false));
        assertTrue((boolean) read(game, "pref1unlock2"));
    }

    @Test
    public void preferencesSelectUnlockedItemsToggleSoundAndLastIntoANewActivity() throws Exception {
        prefs.edit().putBoolean("pref1unlock1", true).putBoolean("pref2unlock1", true)
                .putBoolean("pref3unlock1", true).putBoolean("pref4unlock1", true).commit();
        launch();
        gl.tap(30, 30);
        assertEquals(GameStatus.Preferences, game.gameStatus);
        // Taps at x 140, 240, 340 and 440 on y 260, one per preference row, each selecting item 1
        // of prefState1 to prefState4.
        for (int x = 140; x <= 440; x += 100) gl.tap(x, 260);
        for (int i = 1; i <= 4; i++) assertEquals(1, (int) read(game, "prefState" + i));
        Thread.sleep(350);
        gl.tap(690, 160);
        assertFalse((boolean) read(game, "prefSound"));

        // Closing and relaunching shows the choices and the sound setting were stored, not only
        // held in memory.
        close();
        launch();
        Dino dino = read(game, "dino");
        assertEquals(Dino.ACCESSORY.GLASS, dino.getAccessory());
        assertEquals(Bird.WHOIS.NYAN, read(game, "bird"));
        assertEquals(Cactus.TYPE.MARIO, read(game, "cactus"));
        assertEquals(Dino.WHOIS.CAT, dino.whois);
        assertFalse((boolean) read(game, "prefSound"));
    }

    @Test
    public void nightStartsAt450AndEnds150PointsLater() throws Exception {
        // From 449.5, a few frames cross 450 and night begins, so the score read right then
        // truncates to 450.
        storeRun(449.5f, false, 0);
        launch();
        gl.tap(400, 300);
        assertFalse((boolean) read(game, "isNight"));
        assertTrue(gl.framesUntil(() -> read(game, "isNight"), 5));
        assertEquals(450, (int) score());

        close();
        // Night at score 598 with a count of 148 should end about 2 points later, near 600,
        // checked within 1.
        storeRun(598, true, 148);
        launch();
        gl.tap(400, 300);
        assertTrue((boolean) read(game, "isNight"));
        assertTrue(gl.framesUntil(() -> !(boolean) read(game, "isNight"), 5));
        assertEquals(600, score(), 1);
    }

    @Test
    public void pausedRunIsRestoredPausedInANewActivityAndATapResumesIt() throws Exception {
        launch();
        gl.tap(400, 300).frames(40);
        close();
        // close stored gamePause and the run's score; the next launch restores Pause at that
        // score, and the resuming tap clears gamePause.
        assertTrue(prefs.getBoolean("gamePause", false));
        float score = prefs.getFloat("score", 0);
        assertTrue(score > 0);

        launch();
        assertEquals(GameStatus.Pause, game.gameStatus);
        assertEquals(score, score(), 0);
        gl.tap(400, 300);
        assertEquals(GameStatus.Runnning, game.gameStatus);
        assertFalse(prefs.getBoolean("gamePause", true));
    }
}
