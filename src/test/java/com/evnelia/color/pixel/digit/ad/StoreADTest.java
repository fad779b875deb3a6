/*
 * Runs the ad code of four other stores inside a real AndroidLauncher and its MyGdxGame. Each test
 * puts one ADIml into ReflectUtils' private static adIml field and calls its initAD, then calls
 * ReflectUtils' show methods. Results are judged by the game leaving Collapse for NewGame, by
 * MobclickAgent event lines, and by the log lines the SDK classes write when an ad is shown. The
 * main looper is idled after each step because every SDK callback is posted to it.
 */
package com.evnelia.color.pixel.digit.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravinor.girl.dino.jump.AndroidLauncher;
import com.dravinor.girl.dino.jump.GdxGlDriver;
import com.dravinor.girl.dino.jump.GameStatus;
import com.dravinor.girl.dino.jump.MyGdxGame;
import com.evnelia.color.pixel.digit.App;
import com.evnelia.color.pixel.digit.utils.ReflectUtils;
import com.meta.android.mpg.cm.MetaAdApi;
import com.mob4399.adunion.AdUnionRewardVideo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The other stores' ad code, reached through ReflectUtils as their BuildConfig flags would. */
@RunWith(RobolectricTestRunner.class)
public class StoreADTest {
    /**
     * JUnit builds a new test instance per method, so each test gets its own activity and game.
     */
    private final AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    private final MyGdxGame game = (MyGdxGame) activity.getApplicationListener();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What ReflectUtils.initAD() does for the store whose flag is set. */
    private static void use(ADIml ad) throws ReflectiveOperationException {
        // Passing null as the target works because adIml is static; from here on, ReflectUtils'
        // show calls go to the given ad.
        Field adIml = ReflectUtils.class.getDeclaredField("adIml");
        adIml.setAccessible(true);
        adIml.set(null, ad);
        // initAD starts the loads, and the idle lets their posted ready or loaded callbacks run,
        // so a later show finds the ad loaded.
        ad.initAD();
        idle();
    }

    /**
     * Returns only the message text of each line for the tag, in logged order.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void xiaomiAndOppoRewardVideosContinueTheRunAndTheirInterstitialsShow() throws Exception {
        for (ADIml ad : new ADIml[] {new MIAD(), new OppoAD()}) {
            use(ad);
            // Set before each video, so reaching NewGame proves the reward continued the run for
            // that store.
            game.gameStatus = GameStatus.Collapse;
            ReflectUtils.showVideoAD();
            idle();
            assertEquals(GameStatus.NewGame, game.gameStatus);
            ReflectUtils.showInterAD();
            idle();
        }
        // Exactly one show line is expected under each tag: one interstitial per store across the
        // loop.
        assertEquals(1, logs("MMFullScreenInterstitialAd").size());
        assertEquals(1, logs("InterstitialAd").size());
    }

    @Test
    public void m233AndM4399RewardVideosContinueTheRunAndTheirInterstitialsShowFullScreenVideos() throws Exception {
        GdxGlDriver gl = new GdxGlDriver(activity).surface(800, 480).frames(1);
        use(new M233AD());
        // MetaAdApi reads and clears this flag, so only the next show calls onAdShowFailed with
        // code 1001 and failMessage "no fill"; the next assertion expects that text with the code
        // appended.
        MetaAdApi.failNextShow = true;
        ReflectUtils.showVideoAD();
        idle();
        assertTrue(logs("MobclickAgent").contains("m233_video success onVideoShowFail：no fill1001"));
        // After the failed show, a fresh collapse and watch must still reach a full video and the
        // reward.
        gl.watchVideoAndContinue(game, gl.playUntilCollapse(game));
        List<String> events = logs("MobclickAgent");
        assertTrue(events.contains("m233_full_video onVideoShow"));
        assertTrue(events.contains("m233_video onVideoReward"));

        M4399AD m4399 = new M4399AD();
        use(m4399);
        App.getApp().initUmeng();
        idle();
        // The next AdUnionRewardVideo constructor throws once and clears the flag; initAD is
        // called again afterwards so a working video is built and loaded before the run is
        // collapsed.
        AdUnionRewardVideo.failNextBuild = true;
        ReflectUtils.showVideoAD();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        m4399.initAD();
        idle();
        gl.watchVideoAndContinue(game, gl.playUntilCollapse(game));
        events = logs("MobclickAgent");
        assertTrue(events.contains("m4399_inter onInterstitialLoaded"));
        assertTrue(events.contains("m4399_video onVideoAdComplete"));
        // Only one full-screen video is shown across the whole 4399 flow.
        assertEquals(1, logs("AdUnionFullScreenVideo").size());
    }
}
