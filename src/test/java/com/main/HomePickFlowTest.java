/*
 * Drives the home screen's three entry points (start, grid and blur) and checks two things for
 * each: the picker request it launches, and the editor it opens from the picker's reply. home()
 * builds the activity and drains whatever it started on its own. picker() checks and consumes the
 * next picker launch, picked() builds the reply the picker sends back, and assertEditor() checks
 * the final frame editor launch. The shadow keeps started activities in queues that each call pops
 * from the front, so every test must consume launches in the order the activity made them.
 */
package com.main;

import static com.main.HomeGalleryStripTest.grantRead;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.atsdev.weddingpictureframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class HomePickFlowTest extends AppTest {
    /**
     * setup() runs the activity through create, start and resume; this loop then pops every plain
     * start recorded during that, so later getNextStartedActivity calls only see launches caused
     * by the test's own clicks.
     */
    static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (shadowOf(home).getNextStartedActivity() != null) {
        }
        return home;
    }

    /** The picker request the home screen started: for one photo, or count photos. */
    static ShadowActivity.IntentForResult picker(MainActivity home, int requestCode, int count) {
        // Pops the oldest for-result launch and checks its request code, target, action and photo
        // count. As the assertion below shows, the same intent also sits in the plain start queue;
        // it is popped there too, so the next getNextStartedActivity call reaches the editor
        // launch instead of this picker.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        assertEquals(MultiPhotoActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals("at.ACTION_MULTIPLE_PICK", request.intent.getAction());
        assertEquals(count, request.intent.getIntExtra("KEY_NUMBER_PHOTO", 0));
        assertEquals(request.intent, shadowOf(home).getNextStartedActivity());
        return request;
    }

    /**
     * The picker replies with a String[] under "all_path", in the given order; picked("") yields a
     * one-element array holding an empty path.
     */
    static Intent picked(String... paths) {
        return new Intent().putExtra("all_path", paths);
    }

    static void assertEditor(Intent editor, String path) {
        assertEquals(PhotoFramesItem_Activity.class.getName(), editor.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, editor.getAction());
        assertEquals(Uri.parse("file://" + path), editor.getData());
    }

    @Test
    public void startPicksOnePhotoAndOpensTheFrameEditor() {
        // Read access is granted before the click, so start goes straight to the one-photo picker
        // with request code 170, not to the permission request tested below.
        grantRead();
        MainActivity home = home();
        home.onStartClick(null);
        ShadowActivity.IntentForResult request = picker(home, 170, 1);
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, picked("/sdcard/DCIM/a.jpg"));
        assertEditor(shadowOf(home).getNextStartedActivity(), "/sdcard/DCIM/a.jpg");
    }

    @Test
    public void startWithCropSettingCropsFirst() {
        grantRead();
        // Written before the activity is built, the value 190 under KEY_METHOD_SELECTPHOTO changes
        // the start path: the picker request code becomes 2000, and its reply goes to the crop
        // screen under code 7788 before any editor opens.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("KEY_METHOD_SELECTPHOTO", 190).apply();
        MainActivity home = home();
        home.onStartClick(null);
        ShadowActivity.IntentForResult request = picker(home, 2000, 1);
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, picked("/sdcard/DCIM/a.jpg"));
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(7788, crop.requestCode);
        assertEquals(Crop_Activity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, crop.intent.getAction());
        assertEquals(Uri.parse("file:///sdcard/DCIM/a.jpg"), crop.intent.getData());
        // The crop screen is told to name its output "temp", and the editor is then opened on the
        // crop's "newpath" rather than on the picked path.
        assertEquals("temp", crop.intent.getStringExtra("KEY_NAMEFILE_OUPUT_CROP"));
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("newpath", "/tmp/temp.jpg"));
        assertEditor(shadowOf(home).getNextStartedActivity(), "/tmp/temp.jpg");
    }

    @Test
    public void startWithoutPermissionAsksFirstAndPicksOnceGranted() {
        // No grantRead here, so the start click asks for permission with code 78 and the picker is
        // held back.
        MainActivity home = home();
        home.onStartClick(null);
        assertEquals(78, shadowOf(home).getLastRequestedPermission().requestCode);
        // The shadow also records the permission request as a for-result launch with the same code
        // 78; the next line pops its plain start entry so it cannot be mistaken for the picker.
        assertEquals(78, shadowOf(home).getNextStartedActivityForResult().requestCode);
        shadowOf(home).getNextStartedActivity();
        // A denial for code 78 starts nothing; a grant for the same code then starts the one-photo
        // picker with code 170.
        home.onRequestPermissionsResult(78, new String[] {Manifest.permission.READ_MEDIA_IMAGES},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        home.onRequestPermissionsResult(78, new String[] {Manifest.permission.READ_MEDIA_IMAGES},
                new int[] {PackageManager.PERMISSION_GRANTED});
        picker(home, 170, 1);
    }

    @Test
    public void cancelledPickOpensNothing() {
        grantRead();
        MainActivity home = home();
        home.onStartClick(null);
        ShadowActivity.IntentForResult request = picker(home, 170, 1);
        // A cancelled reply carrying null data must start no activity at all.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void gridPicksUpToNineAndOpensTheGridEditor() {
        // Grid and blur reach the picker without grantRead, so they take no permission step. Grid
        // asks for up to 9 photos with request code 300.
        MainActivity home = home();
        home.onGridClick(null);
        ShadowActivity.IntentForResult request = picker(home, 300, 9);
        // The prompt extra is the choicephotomes format filled with the range text "1 to 9".
        assertEquals(String.format(home.getString(R.string.choicephotomes), "1 to 9"), request.intent.getStringExtra("KEY_NUMBER_STR_PHOTO"));
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, picked("/p/a.jpg", "/p/b.jpg"));
        Intent grid = shadowOf(home).getNextStartedActivity();
        assertEquals(GridPhoto_Activity.class.getName(), grid.getComponent().getClassName());
        // Every picked path is passed on unchanged and in order, as the LIST_PHOTO array.
        assertArrayEquals(new String[] {"/p/a.jpg", "/p/b.jpg"}, grid.getStringArrayExtra("LIST_PHOTO"));
    }

    @Test
    public void blurPicksOneAndOpensTheBlurEditor() {
        // Blur asks for a single photo with request code 400 and passes the one path on as a
        // one-element LIST_PHOTO array.
        MainActivity home = home();
        home.onBlurClick(null);
        ShadowActivity.IntentForResult request = picker(home, 400, 1);
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, picked("/p/a.jpg"));
        Intent blur = shadowOf(home).getNextStartedActivity();
        assertEquals(BlurPhoto_Activity.class.getName(), blur.getComponent().getClassName());
        assertArrayEquals(new String[] {"/p/a.jpg"}, blur.getStringArrayExtra("LIST_PHOTO"));
    }
}
