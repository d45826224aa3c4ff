/*
 * Exercises the remove-ads purchase through the home button and BillingDialog. The test hooks of
 * BillingClient and MobileAds decide whether the next purchase succeeds, whether "removead" is
 * already owned and whether ad requests fill. Tests check f0_2.h together with the button texts
 * and banner visibility. The @After method resets every hook and both f0_2 fields so no purchase
 * leaks into the next test.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.f0_2;

import app.frame.SavedPhotosActivity;
import app.ui.BillingDialog;

import com.android.billingclient.api.BillingClient;
import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest extends AppTest {
    @After
    public void reset() {
        BillingClient.setNextPurchaseSucceedsForTesting(false);
        BillingClient.setOwnedForTesting("removead", false);
        MobileAds.setFillForTesting(false);
        f0_2.h = false;
        f0_2.i = false;
    }

    /**
     * The dialog appears only after the main looper runs, so the cast fails if the latest dialog
     * is not a BillingDialog.
     */
    static BillingDialog openBilling(MainActivity home) {
        home.findViewById(R.id.btnRemoveAd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (BillingDialog) ShadowDialog.getLatestDialog();
    }

    static String removeAdButton(MainActivity home) {
        return ((Button) home.findViewById(R.id.btnRemoveAd)).getText().toString();
    }

    @Test
    public void buyingRemoveAdsMarksTheHomeButton() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        BillingDialog billing = openBilling(home);
        FitButton buy = billing.findViewById(R.id.btn1);
        assertEquals("$1.99", buy.getText());
        // The match is exact, trailing space included.
        assertTrue(visibleTexts(billing.getWindow().getDecorView()).contains("Remove ads "));
        // Only this next purchase succeeds; without it the click below counts as cancelled.
        BillingClient.setNextPurchaseSucceedsForTesting(true);
        buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(f0_2.h);
        assertEquals(home.getString(R.string.AdsRemoved), removeAdButton(home));
        assertEquals(home.getString(R.string.Purchased), buy.getText());

        // Ads would fill now, so a missing "Test ad" in the saved photos screen shows removal
        // reaches other activities.
        MobileAds.setFillForTesting(true);
        SavedPhotosActivity wallpapers = Robolectric.buildActivity(SavedPhotosActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(visibleTexts(wallpapers.getWindow().getDecorView()).contains("Test ad"));
    }

    @Test
    public void aCancelledPurchaseChangesNothing() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No success was set, so this purchase fails with the default from reset.
        openBilling(home).findViewById(R.id.btn1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(f0_2.h);
        assertEquals(home.getString(R.string.RemoveAds), removeAdButton(home));
        assertEquals(View.VISIBLE, home.findViewById(R.id.bannerPanel).getVisibility());
    }

    @Test
    public void anOwnedPurchaseIsRestoredAtStartAndCannotBeBoughtAgain() {
        // Marked owned before setup, so the purchase is restored during startup rather than
        // bought.
        BillingClient.setOwnedForTesting("removead", true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(f0_2.h);
        assertEquals(home.getString(R.string.AdsRemoved), removeAdButton(home));
        assertEquals(View.GONE, home.findViewById(R.id.bannerPanel).getVisibility());
        FitButton buy = openBilling(home).findViewById(R.id.btn1);
        assertEquals(home.getString(R.string.Purchased), buy.getText());
        // With no listener, tapping the purchased button cannot start a second purchase.
        assertFalse(buy.hasOnClickListeners());
    }
}
