/*
 * Drives a fresh MainActivity in each test through launch, game calls and dialog presses, and
 * checks the effects through Robolectric shadows: views, wake lock, vibrator, log lines, started
 * intents and process kills. unityGot reads what UnitySendMessage logged, and press answers the
 * latest dialog. Login and ad tests call OnAgreedPrivaty first, since those services refuse work
 * until then.
 */
package com.lorvidor.loli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowProcess;

/** What MainActivity does as Android launches it and the game calls it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Matches the line UnitySendMessage logs as gameObject.method(message), so it is true only
     * once the game object SPS_UNITY_MSG got that method with the argument success.
     */
    static boolean unityGot(String method) {
        return ShadowLog.getLogsForTag("Unity").stream()
                .anyMatch(log -> log.msg.equals("SPS_UNITY_MSG." + method + "(success)"));
    }

    static void press(String button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Any label but Cancel is taken as the positive button, and the assertion fails at once if
        // the latest dialog is not the one the test expects.
        int which = button.equals("Cancel") ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_POSITIVE;
        assertEquals(button, dialog.getButton(which).getText().toString());
        dialog.getButton(which).performClick();
        // The button's click listener runs from a main-thread message, so the looper is idled
        // before the caller checks what the answer did.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchShowsTheGameUnderTheBannerAndHoldsTheWakeLockWhileResumed() throws Exception {
        View content = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof CUnityPlayer);
        assertTrue(content.hasFocus());
        // The activity's viewGroup field is the banner container found inside the player view; the
        // banner test later counts its children.
        assertSame(activity.viewGroup, content.findViewById(R.id.bannerContainer));
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertEquals("loli:Lock", shadowOf(lock).getTag());
        assertTrue(lock.isHeld());
        controller.pause();
        // Polls up to 100 times, 20 ms apart (about 2 s), so a release done off the test thread
        // still passes, and an immediate release skips the wait.
        for (int i = 0; i < 100 && lock.isHeld(); i++) {
            Thread.sleep(20);
        }
        assertFalse(lock.isHeld());
    }

    @Test
    public void shakeVibratesForTheGivenMillisecondsAndRejectsText() {
        activity.Shake("200");
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
        // The parse failure is not caught inside Shake and reaches the caller as
        // NumberFormatException.
        assertThrows(NumberFormatException.class, () -> activity.Shake("abc"));
    }

    @Test
    public void splashLogsItsCallWhileTheGameRuns() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(ShadowLog.getLogsForTag("SPS").stream()
                .anyMatch(log -> log.type == Log.VERBOSE && log.msg.equals("SPS     ShowSplashAD")));
    }

    @Test
    public void loginTellsTheGameOnSuccessIgnoresASecondTryAndFinishesOnCancel() {
        activity.OnAgreedPrivaty();
        activity.OnLogin();
        // The second call finds the first dialog still showing, so the account service answers
        // -18006, which must not finish the activity.
        activity.OnLogin();
        assertFalse(activity.isFinishing());
        press("Login");
        assertTrue(unityGot("onLoginSucess"));

        // The first dialog was dismissed by its click, so this call opens a new one; Cancel
        // answers -12, which finishes the activity.
        activity.OnLogin();
        press("Cancel");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitKillsTheProcessOnlyWhenConfirmed() {
        activity.OnBack();
        press("Cancel");
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        activity.OnBack();
        // Exit answers 10001 and Cancel 10002; only the first may kill the process, which
        // ShadowProcess records without dying.
        press("Exit");
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /** Killing its own process ends the app, so nothing after the call runs. */
    @Implements(android.os.Process.class)
    public static class DyingProcess extends ShadowProcess {
        @Implementation
        protected static void killProcess(int pid) {
            // Throwing unwinds out of restartActivity at the kill, so the test sees only what
            // happened before it.
            throw new IllegalStateException("killed");
        }
    }

    @Test
    @Config(shadows = DyingProcess.class)
    public void restartStartsTheLaunchIntentBeforeTheProcessDies() {
        assertThrows(IllegalStateException.class, activity::restartActivity);
        // The launch intent must already be started when the kill throws, so restartActivity
        // starts it before killing.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void bannerFillsTheScreenWidthAtFifteenToOneAndCloses() {
        activity.OnAgreedPrivaty();
        activity.PlayBanner();
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        assertEquals(1, activity.viewGroup.getChildCount());
        View banner = activity.viewGroup.getChildAt(0);
        assertEquals(size.x, banner.getLayoutParams().width);
        // The banner view takes the config's viewWidth and viewHeight, so its layout params show
        // what the activity asked for: a 320-pixel width gives 320 / 15 = 21.33, rounded to 21.
        assertEquals(Math.round(size.x / 15.0f), banner.getLayoutParams().height);

        activity.CloseBanner();
        assertEquals(0, activity.viewGroup.getChildCount());
    }

    @Test
    public void rewardVideoLoadsWhenNoneIsStoredThenPlaysTellsTheGameAndReloads() {
        activity.OnAgreedPrivaty();
        // With no ad stored, the call only loads one; nothing plays, so the game hears nothing.
        activity.PlayAdVideo();
        assertFalse(unityGot("onCompleteSeeAd"));
        Object first = activity.rewardVideoAd;
        assertNotNull(first);

        // The stored ad plays through at once (shown, complete, reward, closed), the game is told,
        // and a newly loaded ad is stored in its place.
        activity.PlayAdVideo();
        assertTrue(unityGot("onCompleteSeeAd"));
        assertNotNull(activity.rewardVideoAd);
        assertNotSame(first, activity.rewardVideoAd);

        // The next load has not arrived yet: the used ad is not kept to be shown again.
        activity.rewardVideo = new MMAdRewardVideo(activity, "pending") {
            @Override
            public void load(MMAdConfig config, RewardVideoAdListener listener) {
            }
        };
        // This loader never answers, so after the play the slot stays empty rather than holding
        // the ad just shown.
        activity.PlayAdVideo();
        assertNull(activity.rewardVideoAd);
    }

    @Test
    public void interstitialLoadsWhenNoneIsStoredThenPlaysAndLoadsTheNext() {
        activity.OnAgreedPrivaty();
        activity.ShowInterstitialAd();
        Object first = activity.fullScreenInterstitialAd;
        assertNotNull(first);

        activity.ShowInterstitialAd();
        assertNotNull(activity.fullScreenInterstitialAd);
        assertNotSame(first, activity.fullScreenInterstitialAd);

        // The user skips, then closes the ad while the next one is still loading.
        activity.fullScreenInterstitial = new MMAdFullScreenInterstitial(activity, "pending") {
            @Override
            public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
            }
        };
        // This ad calls back through the listener it was handed, so it also needs the activity to
        // set the interaction listener before showAd.
        activity.fullScreenInterstitialAd = new MMFullScreenInterstitialAd() {
            FullScreenInterstitialAdInteractionListener listener;

            @Override
            public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
                this.listener = listener;
            }

            @Override
            public void showAd(Activity activity) {
                listener.onAdVideoSkipped(this);
                listener.onAdClosed(this);
            }
        };
        activity.ShowInterstitialAd();
        // A skip and then a close, with no new ad arriving, still leave no used ad stored.
        assertNull(activity.fullScreenInterstitialAd);
    }
}
