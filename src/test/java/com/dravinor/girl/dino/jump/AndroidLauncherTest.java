/*
 * Robolectric tests of the game activity's shell: the settings button and SettingActivity, the
 * banner timing, the ad flow after a collapse, the back-press exit dialog, and the login and age
 * checks. Each test gets a freshly set up AndroidLauncher. Helpers find direct children of its
 * decor view, run the main looper, call private login methods by reflection and read the message
 * of the latest showing dialog. The static login codes on the SDK classes are set inside tests and
 * reset after each one.
 */
package com.dravinor.girl.dino.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnelia.color.pixel.digit.activity.SettingActivity;
import com.evnelia.color.pixel.digit.utils.ReflectUtils;
import com.evnelia.color.pixel.digit.view.BannerADView;
import com.nearme.game.sdk.GameCenterSDK;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    /**
     * A field initializer runs once per test instance, so every test starts with its own launched
     * activity.
     */
    private final AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

    /**
     * Restores 0, 0 and "18", the values under which oppoLogin raises no dialog, so one test's
     * codes do not leak into the next.
     */
    @After
    public void resetStandIns() {
        MiCommplatform.loginCode = 0;
        GameCenterSDK.loginCode = 0;
        GameCenterSDK.verifiedAge = "18";
    }

    /**
     * Only direct children of the decor view are checked, which is where the settings button and
     * the banner sit. Returns the first match of the type, or null.
     */
    private <T extends View> T onDecor(Class<T> type) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (type.isInstance(decor.getChildAt(i))) return type.cast(decor.getChildAt(i));
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsWithSettingsButtonOnDecorView() {
        assertSame(activity, ReflectUtils.activity);
        ImageView settings = onDecor(ImageView.class);
        assertNotNull(settings);
        assertEquals(R.mipmap.setting, shadowOf(settings.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void settingsButtonOpensSettingActivityWhoseBackButtonClosesIt() {
        onDecor(ImageView.class).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        assertEquals(settings.getString(R.string.user_agreement), ((TextView) settings.findViewById(R.id.user_agreement)).getText().toString());
        assertEquals(settings.getString(R.string.privacy_policy), ((TextView) settings.findViewById(R.id.privacy_policy)).getText().toString());
        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void bannerShowsAtTheBottomTwoSecondsAfterStartAndHides() {
        // At 1900 ms the two-second banner delay has not passed, so no banner exists yet; the
        // extra 100 ms lands exactly on 2000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(onDecor(BannerADView.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Runs anything the timed task posted, so the banner has been added before it is looked
        // up.
        idle();
        BannerADView banner = onDecor(BannerADView.class);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("AD", ((TextView) banner.getChildAt(0)).getText().toString());

        activity.hiddenBannerAD();
        // Lets any work posted by hiddenBannerAD run before the visibility check.
        idle();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void collapseShowsInterstitialAndTheRewardVideoContinuesTheRun() throws Exception {
        // The 800 x 480 surface and one frame make getApplicationListener return a created game.
        GdxGlDriver gl = new GdxGlDriver(activity).surface(800, 480).frames(1);
        MyGdxGame game = (MyGdxGame) activity.getApplicationListener();
        float score = gl.playUntilCollapse(game);
        // A collapse triggers exactly one interstitial request.
        assertEquals(1, ShadowLog.getLogsForTag("UnifiedVivoInterstitialAd").size());

        // Forces the next reward-video load to fail, driving VivoAD's onAdFailed path.
        UnifiedVivoRewardVideoAd.failNextLoad = true;
        gl.tap(400, 165);
        idle();
        assertEquals("视频广告加载失败，请重试 ", ShadowToast.getTextOfLatestToast());
        // A failed video leaves the run collapsed; watchVideoAndContinue then taps the same button
        // and checks that the run continues with the score kept.
        assertEquals(GameStatus.Collapse, game.gameStatus);

        gl.watchVideoAndContinue(game, score);
    }

    @Test
    public void backAsksToExitCancelKeepsTheGameConfirmFinishesIt() {
        activity.onBackPressed();
        // The negative button cancels and the positive button finishes; idle lets each click's
        // work run before the check.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Reflection reaches the private login methods; idle lets their callbacks and dialogs run on
     * the main looper.
     */
    private void login(String method) throws ReflectiveOperationException {
        Method login = AndroidLauncher.class.getDeclaredMethod(method);
        login.setAccessible(true);
        login.invoke(activity);
        idle();
    }

    private static String latestDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no dialog was shown or the latest one was dismissed, so an earlier
        // dismissed dialog does not count.
        return dialog == null || !dialog.isShowing() ? null : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void failedXiaomiOrOppoLoginShowsTheBlockingDialog() throws Exception {
        // -18006 must not raise the dialog, while -102 and the OPPO code 1004 must. The first
        // dialog is dismissed so the OPPO check sees only its own.
        MiCommplatform.loginCode = -18006;
        login("miLogin");
        assertNull(latestDialogMessage());

        MiCommplatform.loginCode = -102;
        login("miLogin");
        assertEquals("登录后才能继续游玩。", latestDialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        GameCenterSDK.loginCode = 1004;
        login("oppoLogin");
        assertEquals("登录后才能继续游玩。", latestDialogMessage());
    }

    @Test
    public void oppoAgeUnder18IsStoppedExactlyOutsideTheGameTime() throws Exception {
        login("oppoLogin");
        assertNull(latestDialogMessage());

        GameCenterSDK.verifiedAge = "16";
        login("oppoLogin");
        // The check holds both ways: under 18, the dialog shows exactly when isCanGameTime is
        // false, so the test passes at any clock time.
        assertEquals(!activity.isCanGameTime(), latestDialogMessage() != null);
    }
}
