/*
 * Drives the more-apps screen, AppActivity, against the stub content server from AppTest. It
 * covers the list built from remote config, starting DownloadService for apk entries and running
 * it by hand, opening links or store pages, and leaving out installed and disabled apps. Each test
 * starts as a fresh process with external storage mounted, and the server serves normally again
 * after every test.
 */
package com.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import ads.AdItem;

import app.download.DownloadService;

import com.atsdev.weddingpictureframes.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest extends AppTest {
    @Before
    public void newProcess() {
        // Shares RemoteConfigTest's fresh-process setup, so both test classes start from the same
        // state.
        new RemoteConfigTest().newProcess();
        // Marks external storage as mounted, since the download tests read and write the public
        // Downloads folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void serveAgain() {
        // Undoes the setFailing from the failed-download test, even when that test fails.
        server.setFailing("appvendor.example/apps", false);
    }

    static AppActivity openMoreApps() {
        AppActivity apps = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The list is ready once the progress bar is gone.
        waitFor(() -> apps.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return apps;
    }

    static void tap(AppActivity apps, String label) {
        // The position comes from the item labels; an unknown label gives -1.
        int position = RemoteConfigTest.labels(apps.items).indexOf(label);
        ((GridView) apps.findViewById(R.id.lvItem)).performItemClick(null, position, position);
    }

    static File downloads(String name) {
        // An empty name gives the Downloads folder itself.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
    }

    @Test
    public void tappingAnApkDownloadsItIntoDownloads() throws IOException {
        AppActivity apps = openMoreApps();
        assertEquals(RemoteConfigTest.LABELS, RemoteConfigTest.labels(apps.items));
        tap(apps, "Photo Effects");
        Intent start = shadowOf(apps).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        // Robolectric does not run started services, so the test builds the service from the
        // captured intent and delivers the start command itself.
        DownloadService service = Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1).get();
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        // The saved file must match the stub file byte for byte.
        byte[] served = Files.readAllBytes(Paths.get("stubs/content/appvendor.example/apps/photo-effects.apk"));
        assertArrayEquals(served, Files.readAllBytes(downloads("photo-effects.apk").toPath()));
    }

    @Test
    public void aFailedDownloadLeavesNoFileBehind() {
        server.setFailing("appvendor.example/apps", true);
        AppActivity apps = openMoreApps();
        tap(apps, "Photo Effects");
        DownloadService service = Robolectric.buildService(DownloadService.class, shadowOf(apps).getNextStartedService()).create().startCommand(0, 1).get();
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        // A download that fails must leave no partial apk in Downloads.
        assertFalse(downloads("photo-effects.apk").exists());
    }

    @Test
    public void linksOpenTheBrowserAndStoreKeysTheStorePage() {
        AppActivity apps = openMoreApps();
        tap(apps, "Sticker Studio");
        // One entry opens its web link, and the other opens the store page of its package.
        assertEquals("http://appvendor.example/stickers", shadowOf(apps).getNextStartedActivity().getDataString());
        tap(apps, "Collage Maker");
        assertEquals("market://details?id=com.example.collagemaker", shadowOf(apps).getNextStartedActivity().getDataString());
    }

    @Test
    public void anApkAlreadyInDownloadsIsNotFetchedAgain() throws IOException {
        // An empty apk created there in advance is enough for no service to start.
        downloads("").mkdirs();
        downloads("photo-effects.apk").createNewFile();
        AppActivity apps = openMoreApps();
        tap(apps, "Photo Effects");
        assertNull(shadowOf(apps).getNextStartedService());
    }

    @Test
    public void installedAndDisabledAppsAreLeftOut() throws IOException {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        // Only com.example.installed is installed; the disabled entry passes false as its first
        // argument.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        RemoteConfigTest.writeCache(RemoteConfigTest.cached(
                new AdItem(true, "icons/a.png", "com.example.installed", "com.example.installed", "Installed", 2, ""),
                new AdItem(false, "icons/b.png", "com.example.disabled", "com.example.disabled", "Disabled", 2, ""),
                new AdItem(true, "icons/c.png", "com.example.offered", "com.example.offered", "Offered", 0, "")));
        AppActivity apps = openMoreApps();
        // Only the entry that is neither installed nor disabled reaches both the items list and
        // the grid.
        assertEquals(List.of("Offered"), RemoteConfigTest.labels(apps.items));
        assertEquals(1, ((GridView) apps.findViewById(R.id.lvItem)).getAdapter().getCount());
    }
}
