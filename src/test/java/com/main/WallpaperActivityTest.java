/*
 * Robolectric tests of WallpaperActivity's grid and the WallpaperDialog that a tile opens, run
 * against the ContentServer started by AppTest. Each test opens a tile with openTile and presses a
 * dialog button. It then waits until the dialog's loader is INVISIBLE before checking the save
 * folder, the toast and the started intents. Tile N is expected to be saved as PhotoN.jpg.
 * serveAgain switches server failures off after each test, because server is shared by the whole
 * class.
 */
package com.main;

import static com.main.GalleryActivityTest.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.activity.AppGlobals;

import app.ui.WallpaperDialog;

import com.atsdev.weddingpictureframes.R;
import com.makeramen.roundedimageview.RoundedDrawable;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest extends AppTest {
    @After
    public void serveAgain() {
        server.setFailing("appvendor.example", false);
        server.setFailing("appvendor.example/content/", false);
    }

    /**
     * Takes the tile straight from the adapter, so any position can be clicked without scrolling,
     * and returns only once the dialog's button panel is VISIBLE; waitFor fails after ten seconds
     * otherwise.
     */
    static WallpaperDialog openTile(WallpaperActivity wallpapers, int position) {
        GridView grid = wallpapers.findViewById(R.id.lvItem_ItemActivity);
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.imageView1).performClick();
        WallpaperDialog dialog = (WallpaperDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> dialog.findViewById(R.id.buttonPanel).getVisibility() == View.VISIBLE);
        return dialog;
    }

    /**
     * Returns the intent wrapped by the next started chooser after checking both actions;
     * getNextStartedActivity removes what it returns, so calls must follow the order in which the
     * buttons were pressed.
     */
    static Intent chosen(WallpaperActivity wallpapers, String action) {
        Intent chooser = shadowOf(wallpapers).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, target.getAction());
        return target;
    }

    @Test
    public void gridShowsTheWallpapersAndDownloadSavesIntoTheSavedPhotos() {
        WallpaperActivity wallpapers = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        GridView grid = wallpapers.findViewById(R.id.lvItem_ItemActivity);
        // The count is read without waitFor, so the adapter must hold all 208 entries as soon as
        // setup returns.
        assertEquals(208, grid.getAdapter().getCount());
        ImageView thumb = grid.getAdapter().getView(0, null, grid).findViewById(R.id.imageView1);
        waitFor(() -> thumb.getDrawable() instanceof RoundedDrawable);

        WallpaperDialog dialog = openTile(wallpapers, 3);
        File saved = new File(AppGlobals.getSaveFolder(wallpapers), "Photo3.jpg");
        assertFalse(saved.exists());
        dialog.downloadButton.performClick();
        waitFor(() -> dialog.loader.getVisibility() == View.INVISIBLE);
        assertTrue(saved.length() > 0);
        assertEquals(wallpapers.getString(R.string.DownloadedSuccess), toastText());
        assertFalse(dialog.downloadButton.isEnabled());
    }

    @Test
    public void shareDownloadsFirstThenSetAndEditUseTheSavedFile() {
        WallpaperActivity wallpapers = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        // Share is pressed with no download first yet must share Photo0.jpg; the next buttons are
        // pressed without waiting, so they must reuse that saved file.
        WallpaperDialog dialog = openTile(wallpapers, 0);
        dialog.shareButton.performClick();
        waitFor(() -> dialog.loader.getVisibility() == View.INVISIBLE);
        Intent send = chosen(wallpapers, Intent.ACTION_SEND);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Share must give a content URI under the app's provider, while edit below gets a plain
        // file URI of the same file.
        assertEquals("com.atsdev.weddingpictureframes.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/Photo0.jpg"));

        dialog.setWallpaperButton.performClick();
        Intent attach = chosen(wallpapers, Intent.ACTION_ATTACH_DATA);
        assertEquals(stream, attach.getData());

        dialog.editButton.performClick();
        // The editor is started directly, not through a chooser, so chosen does not apply here.
        Intent editor = shadowOf(wallpapers).getNextStartedActivity();
        assertEquals(PhotoFramesItem_Activity.class.getName(), editor.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, editor.getAction());
        assertEquals(Uri.fromFile(new File(AppGlobals.getSaveFolder(wallpapers), "Photo0.jpg")), editor.getData());
    }

    @Test
    public void aFailedPrimaryServerFallsBackToTheBackupForViewAndDownload() {
        // Only the content path fails, and it fails before the activity is built, yet Photo1.jpg
        // must still be written.
        server.setFailing("appvendor.example/content/", true);
        WallpaperActivity wallpapers = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        WallpaperDialog dialog = openTile(wallpapers, 1);
        dialog.downloadButton.performClick();
        waitFor(() -> dialog.loader.getVisibility() == View.INVISIBLE);
        assertTrue(new File(AppGlobals.getSaveFolder(wallpapers), "Photo1.jpg").exists());
    }

    @Test
    public void aFailedDownloadSavesNothingAndTellsTheUser() {
        WallpaperActivity wallpapers = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        WallpaperDialog dialog = openTile(wallpapers, 2);
        // Failing the whole host only after openTile lets the grid and the dialog load, so only
        // the fetch started by edit fails.
        server.setFailing("appvendor.example", true);
        dialog.editButton.performClick();
        waitFor(() -> dialog.loader.getVisibility() == View.INVISIBLE);
        assertEquals("Download Fail", toastText());
        assertFalse(new File(AppGlobals.getSaveFolder(wallpapers), "Photo2.jpg").exists());
        assertNull(shadowOf(wallpapers).getNextStartedActivity());
        assertTrue(dialog.downloadButton.isEnabled());
    }
}
