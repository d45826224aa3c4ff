/*
 * Exercises MultiPhotoActivity against three media rows: two in a Camera bucket and one in
 * Download. devicePhotos() writes the files and registers them; open() launches the picker with an
 * action and a photo limit and waits for its grid adapter; tap() clicks a grid cell and runs the
 * posted UI work. The tests cover folder filtering, the selection limit and its order, single
 * pick, random pick, and a deletion picked up on resume.
 */
package com.main;

import static com.main.HomeGalleryStripTest.grantRead;
import static com.main.HomeGalleryStripTest.picture;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.atsdev.weddingpictureframes.R;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class MultiPhotoActivityTest extends AppTest {
    private File camera1;
    private File camera2;
    private File download;

    @Before
    public void devicePhotos() throws IOException {
        grantRead();
        // The files are written under the app's external files folder, and all three carry the
        // same timestamp.
        String root = RuntimeEnvironment.getApplication().getExternalFilesDir(null).getAbsolutePath();
        GalleryActivityTest.Media.register();
        camera1 = picture(root + "/DCIM", "c1.jpg", 1_600_000_000_000L);
        download = picture(root + "/Download", "d1.jpg", 1_600_000_000_000L);
        camera2 = picture(root + "/DCIM", "c2.jpg", 1_600_000_000_000L);
        // Ids 1 to 3 go with bucket names, giving two Camera rows and one Download row.
        GalleryActivityTest.Media.add("1", camera1, "Camera");
        GalleryActivityTest.Media.add("2", download, "Download");
        GalleryActivityTest.Media.add("3", camera2, "Camera");
    }

    static MultiPhotoActivity open(String action, int count) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiPhotoActivity.class)
                .setAction(action).putExtra("KEY_NUMBER_PHOTO", count);
        MultiPhotoActivity picker = Robolectric.buildActivity(MultiPhotoActivity.class, intent).setup().get();
        // The adapter stays null until the photo list has loaded, so callers get the picker only
        // once it is ready.
        waitFor(() -> picker.adapter != null);
        return picker;
    }

    static void tap(MultiPhotoActivity picker, int position) {
        // performItemClick needs a row view, so getView builds a fresh one for the position;
        // idling the main looper then applies the updates the click posted.
        picker.gridView.performItemClick(picker.adapter.getView(position, null, picker.gridView), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void multiPickListsByFolderKeepsTheLimitAndReturnsThePaths() {
        MultiPhotoActivity picker = open("at.ACTION_MULTIPLE_PICK", 2);
        // The all-photos view shows 3 items. The folder list holds 3 entries: entry 1 has a count
        // of 2 (the Camera pair) and entry 2 is Download.
        assertEquals(3, picker.adapter.getCount());
        assertEquals(3, picker.folders.size());
        assertEquals(2, picker.folders.get(1).count);
        ListView folders = picker.folderPopup.getContentView().findViewById(R.id.lv);
        // Choosing entry 2 narrows the grid to the single Download photo, which the next tap
        // selects.
        folders.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, picker.adapter.getCount());
        assertEquals(download.getAbsolutePath(), picker.adapter.data.get(0).path);
        tap(picker, 0);
        folders.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, picker.adapter.getCount());
        // With a limit of 2, picking camera2 (position 1) fills the selection; the tap on camera1
        // (position 0) is then not added, so the list stays at 2 and the counter reads "2/2".
        tap(picker, 1);
        tap(picker, 0);
        assertEquals(2, picker.mediaList.size());
        assertEquals("2/2", ((TextView) picker.findViewById(R.id.tvwCount)).getText().toString());

        picker.findViewById(R.id.btnDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result keeps tap order, Download first and then camera2, rather than folder order.
        assertArrayEquals(new String[] {download.getAbsolutePath(), camera2.getAbsolutePath()},
                shadowOf(picker).getResultIntent().getStringArrayExtra("all_path"));
    }

    @Test
    public void aSecondTapUnpicksAndDoneWithNothingPickedStaysOpen() {
        MultiPhotoActivity picker = open("at.ACTION_MULTIPLE_PICK", 9);
        // Tapping the same cell twice removes it again. Done with nothing picked then leaves the
        // picker open and sets no result.
        tap(picker, 0);
        tap(picker, 0);
        assertEquals(0, picker.mediaList.size());
        picker.findViewById(R.id.btnDone).performClick();
        assertEquals(false, picker.isFinishing());
        assertNull(shadowOf(picker).getResultIntent());
    }

    @Test
    public void singlePickReturnsTheTappedPhotoAtOnce() {
        MultiPhotoActivity picker = open("at.ACTION_PICK", 5);
        // With ACTION_PICK one tap ends the picker at once, returning only the tapped item's path.
        tap(picker, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertArrayEquals(new String[] {picker.items.get(1).path}, shadowOf(picker).getResultIntent().getStringArrayExtra("all_path"));
        assertEquals(true, picker.isFinishing());
    }

    @Test
    public void randomPickStaysWithinTheLimit() {
        MultiPhotoActivity picker = open("at.ACTION_MULTIPLE_PICK", 2);
        for (int i = 0; i < 20; i++) {
            // Each press chooses between 1 and the limit items, none repeated, and the strip holds
            // exactly one child per chosen item, so a press replaces the previous strip rather
            // than adding to it.
            picker.allButton.performClick();
            assertTrue(picker.mediaList.size() >= 1 && picker.mediaList.size() <= 2);
            assertEquals(picker.mediaList.size(), new HashSet<>(picker.mediaList).size());
            assertEquals(picker.mediaList.size(), picker.container.getChildCount());
        }
    }

    @Test
    public void aPhotoDeletedInThePreviewLeavesThePicker() {
        MultiPhotoActivity picker = open("at.ACTION_MULTIPLE_PICK", 9);
        ListView folders = picker.folderPopup.getContentView().findViewById(R.id.lv);
        folders.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // A long press on camera2 in the Camera folder opens GalleryActivity2 with that folder's
        // file names and the folder path ending in "/".
        picker.gridView.getOnItemLongClickListener().onItemLongClick(picker.gridView, null, 1, 1);
        Intent preview = shadowOf(picker).getNextStartedActivity();
        assertEquals(GalleryActivity2.class.getName(), preview.getComponent().getClassName());
        assertEquals(Arrays.asList("c2.jpg"), preview.getStringArrayListExtra("listItem"));
        assertEquals(camera2.getParent() + "/", preview.getStringExtra("KEY_PATCH_PICTURE"));
        camera2.delete();
        // onResume reloads the list: the Camera folder drops to 1 item, and the all-photos view
        // keeps camera1 then download.
        picker.onResume();
        assertEquals(1, picker.adapter.getCount());
        folders.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(camera1.getAbsolutePath(), download.getAbsolutePath()),
                Arrays.asList(picker.adapter.data.get(0).path, picker.adapter.data.get(1).path));
    }
}
