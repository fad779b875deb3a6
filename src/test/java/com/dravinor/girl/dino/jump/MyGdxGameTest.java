package com.dravinor.girl.dino.jump;

import static com.dravinor.girl.dino.jump.GdxGlDriver.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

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
        MathUtils.random.setSeed(7);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Score", 0);
    }

    private void launch() throws InterruptedException {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        gl = new GdxGlDriver(controller.get()).surface(800, 480).frames(1);
        game = (MyGdxGame) controller.get().getApplicationListener();
    }

    /** A run paused at the given score on a bare path, as pause() stores it, for resume() to restore. */
    private void storeRun(float score, boolean night, float nightCount) {
        SharedPreferences.Editor editor = prefs.edit().putBoolean("gamePause", true).putFloat("score", score)
                .putFloat("dinoX", 200).putFloat("dinoY", 100).putInt("pathSize", 5)
                .putBoolean("isNight", night).putFloat("durationNightCount", nightCount);
        for (int i = 0; i < 5; i++) editor.putFloat("path" + i, 240 * i);
        editor.commit();
    }

    private float score() throws ReflectiveOperationException {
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
        assertEquals((int) score, prefs.getInt("hiScore", -1));
        gl.frames(5);
        assertEquals(score, score(), 0);

        gl.tap(400, 270);
        assertEquals(GameStatus.Runnning, game.gameStatus);
        assertTrue(score() < 1);
        assertEquals((int) score, (int) read(game, "hiScore"));
    }
}
