/*
 * Checks how the home screen gets its ad list. The list is downloaded from the test server and
 * saved as a serialized AdsList in the public Documents folder. A cache written today is reused,
 * an older one is replaced when the download works and kept when it fails, and the exit dialog
 * tries again after a failed start. Each test begins with the static list and SignatureChecker
 * fields cleared and no cache file. Failures set on the server are undone after every test.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import ads.ActivityHelper;
import ads.AdItem;
import ads.AdsConfigLoader;
import ads.AdsList;

import app.security.SignatureChecker;
import app.ui.UpdateDialog;

import com.atsdev.weddingpictureframes.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import settings.PrefsHelper;
import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest extends AppTest {
    /**
     * The labels a successful download yields, in order; tests compare the loaded or cached list
     * against it.
     */
    static final List<String> LABELS = List.of("Collage Maker", "Photo Effects", "Sticker Studio");

    /** A new process: no list loaded or downloaded yet, and no cache file. */
    @Before
    public void newProcess() {
        // These statics are cleared here so a list or signature result from an earlier test does
        // not look loaded. Deleting an absent cache file is harmless.
        ActivityHelper.adsList = null;
        SignatureChecker.label = "";
        SignatureChecker.json = null;
        cache().delete();
    }

    /**
     * Tests fail either the bare host or only its http address, so both keys are cleared to keep
     * later tests on a working server.
     */
    @After
    public void serveAgain() {
        server.setFailing("appvendor.example/base", false);
        server.setFailing("http://appvendor.example/base", false);
    }

    /**
     * The same path the app writes to, since the first test reads the app's download back from it.
     */
    static File cache() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "setting_atxhd.obj");
    }

    static List<String> labels(List<AdItem> ads) {
        return ads.stream().map(ad -> ad.label).collect(Collectors.toList());
    }

    /**
     * The Documents folder may not exist yet, and any earlier file there is overwritten.
     */
    static void writeCache(AdsList list) throws IOException {
        cache().getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(cache()))) {
            out.writeObject(list);
        }
    }

    static AdsList cached(AdItem... ads) {
        return new AdsList(new ArrayList<>(List.of(ads)));
    }

    /**
     * Sets the private day field to a day of the month that is never today: today 5 gives 6, 27
     * gives 28, 28 gives 1, 31 gives 4.
     */
    static void writeOlderCache() throws Exception {
        AdsList old = cached(new AdItem(true, "icons/a.png", "com.example.old", "com.example.old", "Old app", 0, ""));
        java.lang.reflect.Field day = AdsList.class.getDeclaredField("day");
        day.setAccessible(true);
        day.setInt(old, Calendar.getInstance().get(Calendar.DAY_OF_MONTH) % 28 + 1);
        writeCache(old);
    }

    @Test
    public void homeDownloadsTheConfigAndCachesIt() throws Exception {
        server.setFailing("http://appvendor.example/base", true); // the config comes over HTTPS alone
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ActivityHelper.adsList != null);
        assertEquals(LABELS, labels(ActivityHelper.adsList.ads));
        // The stored url is an absolute http address, not a bare path like the cached entries'
        // icons/a.png.
        assertEquals("http://appvendor.example/icons/collage.png", ActivityHelper.adsList.ads.get(0).url);
        // Reading the file back with Java serialization shows the download was saved as a whole
        // AdsList.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(cache()))) {
            assertEquals(LABELS, labels(((AdsList) in.readObject()).ads));
        }
    }

    @Test
    public void todaysCacheIsUsedAndItsUpdateEntryOpensTheUpdateDialog() throws IOException {
        // Every config request fails, so anything shown can only come from the cache.
        server.setFailing("appvendor.example/base", true);
        // The fourth argument "updateall" is what makes the app show the update dialog, and the
        // third names the package to open.
        writeCache(cached(new AdItem(true, "icons/a.png", "com.example.newer", "updateall", "Version 2", 0, "")));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertEquals(List.of("Version 2"), labels(ActivityHelper.adsList.ads));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        // The store link uses the third argument, com.example.newer, not the "updateall" marker.
        assertEquals("market://details?id=com.example.newer", store.getDataString());
    }

    @Test
    public void anOlderCacheIsDownloadedAgain() throws Exception {
        writeOlderCache();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ActivityHelper.adsList != null);
        assertEquals(LABELS, labels(ActivityHelper.adsList.ads));
    }

    @Test
    public void anOlderCacheIsKeptWhenTheDownloadFails() throws Exception {
        server.setFailing("appvendor.example/base", true);
        writeOlderCache();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ActivityHelper.adsList != null);
        assertEquals(List.of("Old app"), labels(ActivityHelper.adsList.ads));
    }

    @Test
    public void afterAFailedDownloadTheExitDialogTriesAgain() {
        server.setFailing("appvendor.example/base", true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The prefs key and the absence of any thread running AdsConfigLoader show the failed load
        // has finished. Otherwise the retry below could race with it.
        waitFor(() -> PrefsHelper.getPrefs(home).contains("timeCountRewand"));
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(thread -> List.of(thread.getStackTrace()).stream()
                .anyMatch(frame -> frame.getClassName().equals(AdsConfigLoader.class.getName()))));
        assertNull(ActivityHelper.adsList);
        assertFalse(cache().exists());
        server.setFailing("appvendor.example/base", false);
        // Pressing back opens the exit dialog, whose first ad title can only show a label once its
        // new download succeeds.
        TextView title = ExitDialogTest.pressBack(home).findViewById(R.id.adstitle1);
        waitFor(() -> LABELS.contains(title.getText().toString()));
        assertTrue(cache().exists());
    }
}
