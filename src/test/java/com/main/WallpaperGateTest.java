/*
 * Robolectric tests of how MainActivity.onWallpaperClick reaches WallpaperActivity: through the
 * RewardDialog's rewarded ad, through a purchase, or at once when f0_2.h is set. The MobileAds and
 * BillingClient test switches decide each outcome. Their results are posted to the main looper, so
 * each step is followed by idle() before anything is checked. The unlock is read back as the
 * WallpaperKey preference.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.f0_2;

import app.ui.RewardDialog;

import com.android.billingclient.api.BillingClient;
import com.atsdev.weddingpictureframes.R;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import settings.PrefsHelper;
import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class WallpaperGateTest extends AppTest {
    /**
     * These switches are static and outlive the test; without the reset, BillingClient's owned set
     * would keep removead, and a later flow for it would return ITEM_ALREADY_OWNED instead of
     * reaching its listener.
     */
    @After
    public void reset() {
        MobileAds.setFillForTesting(false);
        BillingClient.setNextPurchaseSucceedsForTesting(false);
        BillingClient.setOwnedForTesting("removead", false);
        f0_2.h = false;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Removes the next started activity and returns its class name, or null when none is queued,
     * so each call sees a new entry.
     */
    static String started(MainActivity home) {
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static boolean unlocked(MainActivity home) {
        return PrefsHelper.getPrefs(home).getBoolean("WallpaperKey", false);
    }

    @Test
    public void watchingTheRewardedAdUnlocksTheWallpapersForGood() {
        MobileAds.setFillForTesting(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onWallpaperClick(home.findViewById(R.id.logo1));
        RewardDialog dialog = (RewardDialog) ShadowDialog.getLatestDialog();
        assertNull(started(home));
        idle();
        dialog.findViewById(R.id.dialog_positive).performClick();
        idle();
        assertTrue(unlocked(home));
        View close = dialog.findViewById(R.id.dialog_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertEquals(WallpaperActivity.class.getName(), started(home));
        // With the key stored, a second click must start WallpaperActivity directly; the start
        // from the close button was already taken by the previous started() call.
        home.onWallpaperClick(home.findViewById(R.id.logo1));
        assertEquals(WallpaperActivity.class.getName(), started(home));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutFillTheWallpapersStayLocked() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onWallpaperClick(home.findViewById(R.id.logo1));
        RewardDialog dialog = (RewardDialog) ShadowDialog.getLatestDialog();
        idle();
        dialog.findViewById(R.id.dialog_positive).performClick();
        idle();
        dialog.cancel();
        assertFalse(unlocked(home));
        assertNull(started(home));
    }

    @Test
    public void buyingFromTheRewardDialogOpensTheWallpapers() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onWallpaperClick(home.findViewById(R.id.logo1));
        RewardDialog dialog = (RewardDialog) ShadowDialog.getLatestDialog();
        // dialog_bill must show a second dialog, whose btn1 is reached through getLatestDialog;
        // the purchase switch is set just before that press, and BillingClient clears it once a
        // flow reads it.
        dialog.findViewById(R.id.dialog_bill).performClick();
        idle();
        BillingClient.setNextPurchaseSucceedsForTesting(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
        idle();
        assertTrue(f0_2.h);
        assertEquals(WallpaperActivity.class.getName(), started(home));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withAdsRemovedTheWallpapersOpenDirectly() {
        f0_2.h = true;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clearing the dialogs shown during setup makes the null check prove that the click itself
        // showed none.
        ShadowDialog.reset();
        home.onWallpaperClick(home.findViewById(R.id.logo1));
        assertEquals(WallpaperActivity.class.getName(), started(home));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
