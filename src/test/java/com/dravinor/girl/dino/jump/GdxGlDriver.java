package com.dravinor.girl.dino.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.utils.Array;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

/**
 * The device's part under Robolectric, where no GL thread draws: does what Android's GL thread
 * does (surface created and changed, frames) on the calling thread, and hands touches to the
 * libGDX view as the device would. Touch coordinates are view pixels. Also plays the steps of a run
 * that several tests share.
 */
public final class GdxGlDriver {
    public final AndroidGraphics graphics;
    /**
     * A GL10 that draws nothing; gl10 answers every call.
     */
    private final GL10 gl = (GL10) Proxy.newProxyInstance(
            GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, GdxGlDriver::gl10);

    public GdxGlDriver(AndroidApplication app) {
        graphics = (AndroidGraphics) app.getGraphics();
    }

    private static Object gl10(Object proxy, Method m, Object[] args) {
        Class<?> r = m.getReturnType();
        // Version queries answer GLES 2.0 so libGDX accepts the context; other string queries get
        // a fixed text.
        if (r == String.class) return (Integer) args[0] == GL10.GL_VERSION ? "OpenGL ES 2.0" : "robolectric";
        // int results, hashCode included, are 0, and object results are null.
        if (r == int.class) return 0;
        // true only when the first argument is the proxy itself: equals(proxy) holds, and GL
        // queries with int arguments get false.
        if (r == boolean.class) return proxy == args[0];
        return null;
    }

    /** Surface created and changed: the first change runs the listener's create(). */
    public GdxGlDriver surface(int width, int height) {
        // Created before changed, as on a device.
        graphics.onSurfaceCreated(gl, null);
        graphics.onSurfaceChanged(gl, width, height);
        return this;
    }

    public GdxGlDriver frames(int n) throws InterruptedException {
        for (int i = 0; i < n; i++) {
            // The 5 ms sleep gives every frame a nonzero delta time, so game time moves forward.
            Thread.sleep(5);
            graphics.onDrawFrame(gl);
        }
        return this;
    }

    /** Draws frames until the condition holds, at most for the given real seconds; tells whether it held. */
    public boolean framesUntil(BooleanSupplier condition, double seconds) throws InterruptedException {
        // The limit is real time, not a frame count. Each frame takes at least 5 ms, so 30 s
        // allows at most about 6000 frames.
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) return false;
            frames(1);
        }
        return true;
    }

    /** A finger down at (x, y), held for a few frames, then lifted. */
    public GdxGlDriver tap(float x, float y) throws InterruptedException {
        touch(MotionEvent.ACTION_DOWN, x, y);
        // The game reads touches while drawing frames, so the down is drawn before the up arrives.
        frames(2);
        touch(MotionEvent.ACTION_UP, x, y);
        return frames(1);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        graphics.getView().dispatchTouchEvent(event);
        // obtain takes the event from a pool, so it is given back after dispatch.
        event.recycle();
    }

    /** Taps to start a run, draws frames until it collapses and runs the main looper; tells the score. */
    public float playUntilCollapse(MyGdxGame game) throws InterruptedException {
        // (400, 300) is the middle of an 800 x 480 view.
        tap(400, 300);
        assertTrue(framesUntil(() -> game.gameStatus == GameStatus.Collapse, 30));
        // Runs the main-thread work that the collapse posted, such as the interstitial request.
        shadowOf(Looper.getMainLooper()).idle();
        return read(game, "score");
    }

    /** Taps the collapse screen's ad button: the reward continues the run, no obstacles, score kept. */
    public void watchVideoAndContinue(MyGdxGame game, float score) throws InterruptedException {
        tap(400, 165);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GameStatus.NewGame, game.gameStatus);
        // Continuing clears the obstacles but keeps the exact score.
        assertEquals(0, ((Array<?>) read(game, "cactusList")).size);
        assertEquals(score, read(game, "score"), 0);
    }

    /**
     * Runs lifecycle steps while another thread keeps drawing frames, as the GL thread would:
     * AndroidGraphics waits for a frame to pause or destroy the game.
     */
    public void whileDrawing(Runnable steps) throws InterruptedException {
        Thread pump = new Thread(() -> {
            try {
                while (true) frames(1);
            } catch (InterruptedException done) {
                // stop pumping
            }
        });
        pump.start();
        try {
            steps.run();
        } finally {
            // Interrupts and joins even when a step throws, so no drawing thread outlives the
            // test.
            pump.interrupt();
            pump.join();
        }
    }

    /** The value of a field that the class keeps to itself. */
    @SuppressWarnings("unchecked")
    public static <T> T read(Object owner, String name) {
        try {
            // getDeclaredField sees only fields declared in the owner's own class, not inherited
            // ones.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
