/*
 * Runs the consent steps in one ordered test: before OnAgreedPrivaty, login and reward-ad setup
 * have no effect; after it, storage permission is requested, the ad service reports init success,
 * and both work. The steps cannot be split across tests, because the account service's agreed flag
 * and the ad service's initialised flag are static and never reset.
 */
package com.lorvidor.loli;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Privacy consent gates the account and ad services. Its own class (a JVM of its own), since the
 * services keep their consent for the rest of the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Test
    public void loginAndAdsWaitForConsentWhichAsksForStorage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Without consent the account service answers -102 at once and shows no dialog, and that
        // answer must not finish the activity.
        activity.OnLogin();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.isFinishing());
        activity.InitRewardAD();
        assertNull(activity.rewardVideo);
        assertNull(activity.rewardVideoAd);

        activity.OnAgreedPrivaty();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                request.requestedPermissions);
        assertTrue(ShadowLog.getLogsForTag("SPS").stream()
                .anyMatch(log -> log.msg.equals("Mimo init   onSuccess")));

        // Init answered onSuccess synchronously, so this load now completes in place and stores
        // the ad before the call returns.
        activity.InitRewardAD();
        assertNotNull(activity.rewardVideo);
        assertNotNull(activity.rewardVideoAd);
        activity.OnLogin();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
