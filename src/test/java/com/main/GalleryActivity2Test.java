/*
 * Exercises the full-screen picture viewer, opened with a folder path, a list of file names and a
 * start index. Each page's caption in textView2 ends with the file size and the pixel dimensions.
 * The tests call the click handlers (share, edit, delete, menu) directly and inspect the intents
 * and dialogs the shadows record. Deleting goes through GalleryActivityTest.Media: the viewer asks
 * for a delete request, the test plays the user's consent with allowDelete, then delivers result
 * code 502 by hand, and only then does the page list shrink.
 */
package com.main;

import static com.main.GalleryActivityTest.toastText;
import static com.main.HomeGalleryStripTest.grantRead;
import static com.main.HomeGalleryStripTest.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.activity.AppGlobals;

import com.atsdev.weddingpictureframes.R;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivity2Test extends AppTest {
    /**
     * Names are file names inside folder, and index selects the page shown first.
     */
    static GalleryActivity2 open(String folder, int index, String... names) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GalleryActivity2.class)
                .putStringArrayListExtra("listItem", new ArrayList<>(Arrays.asList(names)))
                .putExtra("KEY_PATCH_PICTURE", folder).putExtra("index", index);
        return Robolectric.buildActivity(GalleryActivity2.class, intent).setup().get();
    }

    static String info(GalleryActivity2 viewer) {
        return ((TextView) viewer.findViewById(R.id.textView2)).getText().toString();
    }

    @Test
    public void pagesShowInfoShareAndEdit() throws IOException {
        String folder = AppGlobals.getSaveFolder(grantRead());
        File a = picture(folder, "a.jpg", 1_600_000_000_000L);
        File b = picture(folder, "b.png", 1_600_000_060_000L);
        GalleryActivity2 viewer = open(folder, 1, "a.jpg", "b.png");
        assertEquals(1, viewer.viewPager.getCurrentItem());
        // The message argument prints the whole caption when the tail check fails.
        assertTrue(info(viewer), info(viewer).endsWith(b.length() + " B | 40 x 30 pixels"));
        viewer.viewPager.setCurrentItem(0, false);
        // Changing page updates the caption on the main looper, so the looper is idled before
        // reading the caption again.
        shadowOf(Looper.getMainLooper()).idle();
        // The leading newline checks that a's size starts the caption's last line.
        assertTrue(info(viewer), info(viewer).endsWith("\n" + a.length() + " B | 40 x 30 pixels"));

        // Share and edit act on the current page, which is now index 0, so both expect a.jpg.
        viewer.onShareClick(null);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared picture goes out as a content URI under the app's provider authority, not as
        // a file path.
        assertEquals("com.atsdev.weddingpictureframes.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/a.jpg"));

        viewer.onEditorClick(null);
        Intent edit = shadowOf(viewer).getNextStartedActivity();
        assertEquals(PhotoFramesItem_Activity.class.getName(), edit.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, edit.getAction());
        // Unlike share, edit hands the frame editor a plain file URI.
        assertEquals(Uri.fromFile(new File(folder, "a.jpg")), edit.getData());
    }

    @Test
    public void deleteRemovesThePageOnceTheSystemAllowsItAndTheLastClosesTheViewer() throws IOException {
        String folder = AppGlobals.getSaveFolder(grantRead());
        GalleryActivityTest.Media.register();
        File a = picture(folder, "a.jpg", 1_600_000_000_000L);
        GalleryActivityTest.Media.add("3", a, "HD Photo");
        GalleryActivityTest.Media.add("4", picture(folder, "b.jpg", 1_600_000_060_000L), "HD Photo");
        GalleryActivity2 viewer = open(folder, 0, "a.jpg", "b.jpg");
        viewer.onDeleteClick(null);
        // 502 is the request code of the system delete prompt, and the same code is passed back to
        // onActivityResult below.
        assertEquals(502, shadowOf(viewer).getLastIntentSenderRequest().requestCode);
        // Only the current page's media row, id 3, is requested, not b's.
        assertEquals(Arrays.asList(Uri.parse("content://media/external/images/media/3")), GalleryActivityTest.Media.deleteRequest);
        GalleryActivityTest.Media.allowDelete();
        // Delivered by hand after allowDelete has removed a's row and file; the viewer then drops
        // the page.
        viewer.onActivityResult(502, GalleryActivity2.RESULT_OK, null);
        assertFalse(a.exists());
        assertEquals(1, viewer.adapter.getItemCount());
        // Compares against a new viewer opened on b alone, so the remaining page must show b's
        // caption.
        assertEquals(info(open(folder, 0, "b.jpg")), info(viewer));
        assertEquals(viewer.getString(R.string.delsucc), toastText());
        viewer.onDeleteClick(null);
        GalleryActivityTest.Media.allowDelete();
        viewer.onActivityResult(502, GalleryActivity2.RESULT_OK, null);
        // The viewer does not finish at once after the last delete; advancing the looper 600 ms
        // lets whatever it posted run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void cancelledDeleteKeepsThePage() throws IOException {
        String folder = AppGlobals.getSaveFolder(grantRead());
        GalleryActivityTest.Media.register();
        GalleryActivityTest.Media.add("3", picture(folder, "a.jpg", 1_600_000_000_000L), "HD Photo");
        GalleryActivity2 viewer = open(folder, 0, "a.jpg");
        viewer.onDeleteClick(null);
        // A cancelled prompt keeps the only page; allowDelete is never called, so the row and file
        // remain too.
        viewer.onActivityResult(502, GalleryActivity2.RESULT_CANCELED, null);
        assertEquals(1, viewer.adapter.getItemCount());
    }

    @Test
    public void menuDetailShowsTheFileAndSetWallpaperOffersTheFile() throws IOException {
        String folder = AppGlobals.getSaveFolder(grantRead());
        picture(folder, "a.jpg", 1_600_000_000_000L);
        GalleryActivity2 viewer = open(folder, 0, "a.jpg");
        // textView2 serves as the popup anchor; menu items are then taken from the container by
        // position, 1 for detail and 0 for set-wallpaper.
        viewer.onMenuClick(viewer.findViewById(R.id.textView2));
        viewer.popupMenu.container.getChildAt(1).performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("a.jpg", ((TextView) detail.findViewById(R.id.textView2)).getText().toString());
        // The detail dialog shows the type in upper case, JPG for a.jpg.
        assertEquals("JPG", ((TextView) detail.findViewById(R.id.tvwv1)).getText().toString());
        assertEquals("40 x 30 pixels", ((TextView) detail.findViewById(R.id.tvwsize)).getText().toString());
        detail.findViewById(R.id.btnClose).performClick();
        assertFalse(detail.isShowing());

        viewer.popupMenu.container.getChildAt(0).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Set-wallpaper wraps an ATTACH_DATA intent in a chooser, again carrying the picture as a
        // content URI.
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("com.atsdev.weddingpictureframes.provider", attach.getData().getAuthority());
    }
}
