/*
 * Checks the dialog that pressing back on the home screen opens. With ads, it shows a house ad
 * whose title comes from remote config and whose button opens a store page for the matching
 * package. With ads removed, the ad area is gone, and in every case OK finishes the home activity.
 * Each test starts from a fresh remote-config state through RemoteConfigTest.newProcess, and the
 * static f0_2.h flag is cleared afterwards so it does not carry into later tests.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.f0_2;

import app.ui.ExitDialog;

import com.atsdev.weddingpictureframes.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest extends AppTest {
    /**
     * Index-aligned with RemoteConfigTest.LABELS: the label at position i goes with the package at
     * position i, which is how the store-link test finds the expected id.
     */
    private static final List<String> PACKAGES = List.of("com.example.collagemaker", "com.example.photoeffects", "com.example.stickerstudio");

    @Before
    public void newProcess() {
        new RemoteConfigTest().newProcess();
    }

    @After
    public void reset() {
        // The ads-removed test sets this static flag, and resetting it keeps that setting from
        // reaching the other tests.
        f0_2.h = false;
    }

    static ExitDialog pressBack(MainActivity home) {
        // Sends only the key-down event, and takes the newest dialog as the one the back press
        // opened.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        return (ExitDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void backShowsAHouseAdAndOkLeaves() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExitDialog exit = pressBack(home);
        TextView title = exit.findViewById(R.id.adstitle1);
        // The ad title fills in asynchronously, so the test waits until it shows one of the known
        // labels.
        waitFor(() -> RemoteConfigTest.LABELS.contains(title.getText().toString()));
        assertTrue(exit.findViewById(R.id.adspanel1).isShown());
        exit.findViewById(R.id.btnOk).performClick();
        assertFalse(exit.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void theHouseAdOpensItsStorePage() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExitDialog exit = pressBack(home);
        TextView title = exit.findViewById(R.id.adstitle1);
        waitFor(() -> RemoteConfigTest.LABELS.contains(title.getText().toString()));
        exit.findViewById(R.id.bannerBtn).performClick();
        String link = shadowOf(home).getNextStartedActivity().getDataString();
        // Looks up the package that belongs to the shown title, so the test passes whichever ad
        // was picked.
        String shown = PACKAGES.get(RemoteConfigTest.LABELS.indexOf(title.getText().toString()));
        assertEquals("market://details?id=" + shown, link);
    }

    @Test
    public void withAdsRemovedTheExitDialogHasNoAd() {
        // Set before the activity is built, so the dialog is created in its ad-free form.
        f0_2.h = true;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExitDialog exit = pressBack(home);
        assertEquals(View.GONE, exit.findViewById(R.id.vfAd).getVisibility());
        exit.findViewById(R.id.btnOk).performClick();
        assertTrue(home.isFinishing());
    }
}
