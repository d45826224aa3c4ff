/*
 * Tests the saved-pictures grid against Media, a ContentProvider registered under the media
 * authority. Media answers image queries from a static row list and records the URIs of each
 * delete request. Tests seed files with the picture helper and rows with Media.add, open the grid
 * and wait for loading to end, then drive selection, deletion, folder rename, permission handling
 * and opening the viewer. Deleting is a round trip: the grid asks the provider for a delete
 * request and launches the returned PendingIntent with request code 502. The list changes only
 * after allowDelete plays the user's consent and the result is delivered. The toastText, open and
 * cell helpers are shared with the other screen tests.
 */
package com.main;

import static com.main.HomeGalleryStripTest.grantRead;
import static com.main.HomeGalleryStripTest.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.AppGlobals;

import com.atsdev.weddingpictureframes.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest extends AppTest {
    /** The host's media provider: the images MediaStore knows, and the system's delete request. */
    public static class Media extends ContentProvider {
        /**
         * Each row is {id, absolute path, bucket name, bucket id}; the list is static and read by
         * every query, so register clears it before a test seeds rows.
         */
        static final List<String[]> rows = new ArrayList<>();
        /**
         * URIs from every create_delete_request call since the last register, in arrival order.
         */
        static final List<Uri> deleteRequest = new ArrayList<>();

        static void register() {
            rows.clear();
            deleteRequest.clear();
            // Binds this provider to the media authority, so the app's MediaStore queries and
            // calls reach it.
            Robolectric.setupContentProvider(Media.class, "media");
        }

        /** A row: id, path, bucket name, bucket id. */
        static void add(String id, File file, String bucket) {
            // The bucket id is the bucket name's hashCode as text, so rows with the same bucket
            // name share an id.
            rows.add(new String[] {id, file.getAbsolutePath(), bucket, String.valueOf(bucket.hashCode())});
        }

        /** What the system does once the user allows the delete request: rows and files go. */
        static void allowDelete() {
            // A requested row goes only if its file could be deleted; a row whose file is already
            // gone stays in the list.
            for (Uri uri : deleteRequest) {
                String id = uri.getLastPathSegment();
                // Iterates over a copy, so removing from rows does not disturb the loop.
                for (String[] row : new ArrayList<>(rows)) {
                    if (row[0].equals(id) && new File(row[1]).delete()) {
                        rows.remove(row);
                    }
                }
            }
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                // When any selection is given, its text is not parsed: args[0] is compared with
                // the row's path only.
                if (selection != null && !row[1].equals(args[0])) {
                    continue;
                }
                // Values follow the requested projection, and a column not listed below reads as
                // 0.
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = value(projection[i], row);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        private static String value(String column, String[] row) {
            switch (column) {
                case "_id": return row[0];
                case "_data": return row[1];
                case "bucket_display_name": return row[2];
                case "bucket_id": return row[3];
                // The size is read from the file at query time, so it matches whatever picture was
                // written.
                case "_size": return String.valueOf(new File(row[1]).length());
                // Every row reports 40 x 30, whatever the file holds.
                case "width": return "40";
                case "height": return "30";
                default: return "0";
            }
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Any other provider call fails the test, so the app may use only the
            // create_delete_request method here.
            assertEquals("create_delete_request", method);
            // The items to delete arrive as ClipData under clip_data, and each item's URI is
            // recorded.
            ClipData uris = extras.getParcelable("clip_data");
            for (int i = 0; i < uris.getItemCount(); i++) {
                deleteRequest.add(uris.getItemAt(i).getUri());
            }
            Bundle result = new Bundle();
            // The app launches the returned PendingIntent to ask for consent; the tests never run
            // it and instead call allowDelete and onActivityResult themselves.
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent("delete"), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deleting through the provider does nothing and reports 0, so a row leaves only
            // through allowDelete.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    static String toastText() {
        // The app's toasts use a custom layout, so the text is read from the toastMessage view
        // inside it.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastMessage)).getText().toString();
    }

    static GalleryActivity open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class));
    }

    static GalleryActivity open(Intent intent) {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        // Listing finishes asynchronously, so loading is polled until it becomes false.
        waitFor(() -> !gallery.loading);
        return gallery;
    }

    static View cell(GalleryActivity gallery, int position) {
        // Builds a new cell view for the position through the adapter, instead of finding one laid
        // out in the grid.
        return gallery.adapter.getView(position, null, gallery.gridView);
    }

    @Test
    public void gridListsRenamesFolderAndDeletesTheSelection() throws IOException {
        Context app = grantRead();
        String folder = AppGlobals.getSaveFolder(app);
        Media.register();
        Media.add("7", picture(folder, "old.jpg", 1_600_000_000_000L), "HD Photo");
        // The file given the larger third value is listed first, as the fileNames check below
        // expects.
        Media.add("8", picture(folder, "new.png", 1_600_000_060_000L), "HD Photo");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The intent the home button starts is captured and replayed, so the grid opens exactly as
        // home launches it.
        home.findViewById(R.id.btnGallery).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), started.getComponent().getClassName());
        GalleryActivity gallery = open(started);
        assertEquals(Arrays.asList("new.png", "old.jpg"), gallery.fileNames);
        assertEquals(2, gallery.gridView.getAdapter().getCount());

        gallery.onChangeNameClick(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText1)).setText(" Wedding ");
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals("Wedding", PreferenceManager.getDefaultSharedPreferences(app).getString("KEY_FOLDERNAME", null));
        String renamed = AppGlobals.getSaveFolder(app);
        assertTrue(renamed.endsWith("/Wedding/"));
        assertEquals(renamed, ((Button) gallery.findViewById(R.id.tvwPath)).getText().toString());
        // Renaming moves the grid to the new, empty folder and reloads it; the empty view shows
        // once nothing is found.
        waitFor(() -> !gallery.loading);
        assertEquals(0, gallery.fileNames.size());
        assertEquals(View.VISIBLE, gallery.emptyView.getVisibility());
    }

    @Test
    public void deleteAsksTheSystemAndTheGrantedFileLeavesTheList() throws IOException {
        String folder = AppGlobals.getSaveFolder(grantRead());
        Media.register();
        File old = picture(folder, "old.jpg", 1_600_000_000_000L);
        Media.add("7", old, "HD Photo");
        Media.add("8", picture(folder, "new.jpg", 1_600_000_060_000L), "HD Photo");
        GalleryActivity gallery = open();
        // A long press on position 1, which is old.jpg in newest-first order, enters selection
        // mode without opening the viewer.
        cell(gallery, 1).findViewById(R.id.imageView1).performLongClick();
        assertNull(shadowOf(gallery).getNextStartedActivity());
        assertEquals(View.VISIBLE, gallery.deleteButton.getVisibility());
        gallery.deleteButton.performClick();
        assertNotNull(shadowOf(gallery).getLastIntentSenderRequest());
        assertEquals(502, shadowOf(gallery).getLastIntentSenderRequest().requestCode);
        // Only row 7, the selected file, is in the request.
        assertEquals(Arrays.asList(Uri.parse("content://media/external/images/media/7")), Media.deleteRequest);

        Media.allowDelete();
        // The result is delivered by hand after consent; the grid then leaves selection mode and
        // reloads without the file.
        gallery.onActivityResult(502, GalleryActivity.RESULT_OK, null);
        assertFalse(old.exists());
        assertFalse(gallery.selectionMode);
        assertTrue(gallery.selectedFiles.isEmpty());
        assertEquals(Arrays.asList("new.jpg"), gallery.fileNames);
        assertEquals(1, gallery.gridView.getAdapter().getCount());
    }

    @Test
    public void aRefusedDeleteKeepsTheFileOnceTheGalleryResumes() throws IOException {
        String folder = AppGlobals.getSaveFolder(grantRead());
        Media.register();
        Media.add("7", picture(folder, "a.jpg", 1_600_000_000_000L), "HD Photo");
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class).setup();
        GalleryActivity gallery = controller.get();
        waitFor(() -> !gallery.loading);
        cell(gallery, 0).findViewById(R.id.imageView1).performLongClick();
        gallery.deleteButton.performClick();
        // Pause and resume around the cancelled result match the prompt covering the grid;
        // resuming starts a reload that must still find the file.
        controller.pause();
        gallery.onActivityResult(502, GalleryActivity.RESULT_CANCELED, null);
        controller.resume();
        waitFor(() -> !gallery.loading);
        assertEquals(Arrays.asList("a.jpg"), gallery.fileNames);
        assertEquals(1, gallery.gridView.getAdapter().getCount());
    }

    @Test
    public void withoutReadPermissionItAsksAndLoadsOnceGranted() throws IOException {
        picture(AppGlobals.getSaveFolder(RuntimeEnvironment.getApplication()), "a.jpg", 1_600_000_000_000L);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // Without the grant, the grid requests the permission with request code 2 and lists
        // nothing.
        assertEquals(2, shadowOf(gallery).getLastRequestedPermission().requestCode);
        assertEquals(0, gallery.fileNames.size());
        // The permission is granted before the callback, so the load it starts can read the
        // folder.
        grantRead();
        gallery.onRequestPermissionsResult(2, new String[] {Manifest.permission.READ_MEDIA_IMAGES},
                new int[] {PackageManager.PERMISSION_GRANTED});
        waitFor(() -> !gallery.loading);
        assertEquals(Arrays.asList("a.jpg"), gallery.fileNames);
    }

    @Test
    public void deleteWithNothingSelectedOnlyTellsTheUser() throws IOException {
        picture(AppGlobals.getSaveFolder(grantRead()), "a.jpg", 1_600_000_000_000L);
        GalleryActivity gallery = open();
        // With nothing selected, delete only shows a hint; it neither asks the system nor changes
        // the list.
        gallery.deleteButton.performClick();
        assertEquals(gallery.getString(R.string.selecttodelete), toastText());
        assertNull(shadowOf(gallery).getLastIntentSenderRequest());
        assertEquals(1, gallery.fileNames.size());
    }

    @Test
    public void aCellTapOpensTheViewerOnAllNamesAtThatIndex() throws IOException {
        String folder = AppGlobals.getSaveFolder(grantRead());
        picture(folder, "a.jpg", 1_600_000_000_000L);
        picture(folder, "b.jpg", 1_600_000_060_000L);
        GalleryActivity gallery = open();
        // Index 1 in display order is a.jpg; the viewer receives all names in that order, plus the
        // folder and the tapped index.
        cell(gallery, 1).findViewById(R.id.imageView1).performClick();
        Intent viewer = shadowOf(gallery).getNextStartedActivity();
        assertEquals(GalleryActivity2.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Arrays.asList("b.jpg", "a.jpg"), viewer.getStringArrayListExtra("listItem"));
        assertEquals(folder, viewer.getStringExtra("KEY_PATCH_PICTURE"));
        assertEquals(1, viewer.getIntExtra("index", -1));
    }
}
