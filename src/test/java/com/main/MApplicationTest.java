/*
 * Checks the app-open ad that MApplication's adManager loads and shows as the process lifecycle
 * moves between background and foreground. The tests send process lifecycle events by hand through
 * the registry. foreground() sends ON_START and runs the main looper. backAgain() mirrors a full
 * round trip: the activity stops, the process stops, the activity comes back and the process
 * starts. reset() returns the lifecycle and the static flags to their defaults after each test,
 * since ProcessLifecycleOwner and those flags are static and would otherwise carry into the next
 * test.
 */
package com.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.f0_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class MApplicationTest extends AppTest {
    /**
     * The runner's application is an MApplication, which exposes adManager and currentActivity to
     * the tests.
     */
    private final MApplication app = (MApplication) RuntimeEnvironment.getApplication();
    /**
     * The cast to LifecycleRegistry is what allows the tests to call handleLifecycleEvent
     * directly.
     */
    private final LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();

    @After
    public void reset() {
        // ON_STOP puts the shared registry back into a stopped state, so the next test's ON_START
        // is a fresh start. Removing the observer detaches this test's application from later
        // events.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.removeObserver(app);
        MobileAds.setFillForTesting(false);
        f0_2.h = false;
    }

    /**
     * The process lifecycle's ON_START, as ProcessLifecycleOwner sends it when the app's first activity has
     * started (Robolectric does not install its manifest provider, so its own dispatcher is not attached).
     */
    private void foreground() {
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home goes to the background and comes back: the process lifecycle stops and starts again. */
    private void backAgain(ActivityController<MainActivity> home) {
        // The order follows the real sequence: the activity stops before the process stops, and
        // resumes before the process starts again.
        home.pause().stop();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        home.restart().resume();
        foreground();
    }

    @Test
    public void returningToTheAppShowsTheLoadedAdOverTheCurrentActivity() {
        // With fill on, the first foreground loads an ad and leaves it in appOpenAd.
        MobileAds.setFillForTesting(true);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        foreground();
        AppOpenAd loaded = app.adManager.appOpenAd;
        assertNotNull(loaded);
        home.pause().stop();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        home.restart().resume();
        // ON_START is sent here without idling the looper, so the test can see that isShowingAd is
        // true and the ad is shown over home before the queued work runs.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertTrue(app.adManager.isShowingAd);
        assertSame(home.get(), app.currentActivity);
        // Once the looper runs, showing has ended and appOpenAd holds a different instance, so a
        // fresh ad was loaded after the shown one.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.adManager.isShowingAd);
        assertNotNull(app.adManager.appOpenAd);
        assertNotSame(loaded, app.adManager.appOpenAd);
    }

    @Test
    public void withoutFillNothingIsShownAndTheNextReturnTriesAgain() {
        // Without fill, coming back shows nothing and leaves appOpenAd null. Turning fill on and
        // coming back again then loads an ad, so a failed load does not stop later attempts.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        foreground();
        backAgain(home);
        assertNull(app.adManager.appOpenAd);
        assertFalse(app.adManager.isShowingAd);
        MobileAds.setFillForTesting(true);
        backAgain(home);
        assertNotNull(app.adManager.appOpenAd);
    }

    @Test
    public void noAppOpenAdOnceAdsAreRemoved() {
        MobileAds.setFillForTesting(true);
        // f0_2.h is set before the activity starts; even with fill on, no ad is then loaded or
        // shown.
        f0_2.h = true;
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        foreground();
        backAgain(home);
        assertNull(app.adManager.appOpenAd);
        assertFalse(app.adManager.isShowingAd);
    }
}
