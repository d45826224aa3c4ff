/*
 * Drives the crop screen under Robolectric by starting it with a SEND intent that carries the
 * source file and the output name. The tests click its rotate, ratio, done and back buttons, then
 * read back the result code and the "newpath" extra. open waits for loading to end, and cropped
 * clicks done, waits for the activity to finish and decodes the written JPEG with ImageIO, so
 * every cropping test calls open before cropped. A MediaScannerConnection shadow lets one test
 * choose what a scan reports and call the scan-then-finish callback chain directly.
 */
package com.main;

import static com.main.GalleryActivityTest.toastText;
import static com.main.HomeGalleryStripTest.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.AppGlobals;

import app.frame.CropErrorCallback;
import app.frame.ScanAndFinishCallback;

import com.atsdev.weddingpictureframes.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest extends AppTest {
    /**
     * Waits until the progress bar is GONE, so that tests only touch the controls after loading
     * has ended.
     */
    static Crop_Activity open(File source) {
        Crop_Activity crop = start(source);
        waitFor(() -> crop.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return crop;
    }

    /**
     * Builds and sets up the activity without waiting for loading; the unreadable-source test uses
     * this directly and waits on the progress dialog instead.
     */
    static Crop_Activity start(File source) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Crop_Activity.class)
                .setAction(Intent.ACTION_SEND).setData(Uri.fromFile(source)).putExtra("KEY_NAMEFILE_OUPUT_CROP", "temp");
        return Robolectric.buildActivity(Crop_Activity.class, intent).setup().get();
    }

    static BufferedImage cropped(Crop_Activity crop) throws IOException {
        crop.findViewById(R.id.btnDone).performClick();
        // Saving ends asynchronously, so the result is only read once the activity has called
        // finish.
        waitFor(crop::isFinishing);
        // Fails the test before decoding if the crop was not reported as RESULT_OK or was stored
        // under another path.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        String path = shadowOf(crop).getResultIntent().getStringExtra("newpath");
        assertEquals(AppGlobals.getTempFolder() + "temp.jpg", path);
        return ImageIO.read(new File(path));
    }

    static File source() throws IOException {
        return picture(RuntimeEnvironment.getApplication().getExternalFilesDir(null) + "/DCIM", "wide.jpg", 1_600_000_000_000L);
    }

    @Test
    public void rotateAndCropWritesTheFileAndReturnsItsPath() throws IOException {
        Crop_Activity crop = open(source());
        // The checked output is 3:4 width to height; for example, 300 wide by 400 high gives 1200
        // on both sides of the equality.
        crop.findViewById(R.id.btnRotateRight).performClick();
        BufferedImage image = cropped(crop);
        assertEquals(image.getWidth() * 4, image.getHeight() * 3);
    }

    @Test
    public void squareRatioCropsASquare() throws IOException {
        Crop_Activity crop = open(source());
        ((RelativeLayout) crop.findViewById(R.id.ratio11)).getChildAt(0).performClick();
        BufferedImage image = cropped(crop);
        // Rules out an empty image, which would also pass the square check as 0 == 0.
        assertTrue(image.getWidth() > 0);
        assertEquals(image.getWidth(), image.getHeight());
    }

    @Test
    public void unreadableSourceShowsTheErrorAndStays() {
        // The source path cannot be read, so pressing done must report an error and leave the
        // screen open.
        Crop_Activity crop = start(new File("/nowhere/missing.jpg"));
        crop.findViewById(R.id.btnDone).performClick();
        // Waits for the save attempt to end before checking that the activity stayed and a toast
        // was shown.
        waitFor(() -> !crop.progressDialog.isShowing());
        assertFalse(crop.isFinishing());
        assertTrue(toastText().length() > 0);
    }

    /** A media scanner that reports back at once, with the row it found (or null when the scan failed). */
    @Implements(MediaScannerConnection.class)
    public static class ReportingScanner {
        /**
         * The row handed to every scan callback; each test sets it before scanning, and null plays
         * a scan that found nothing.
         */
        static Uri row;

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            // Completes on the caller's thread, so the callback chain has run by the time scanFile
            // returns; only the first path is reported.
            callback.onScanCompleted(paths[0], row);
        }
    }

    @Test
    @Config(shadows = ReportingScanner.class)
    public void scanThenFinishReturnsTheFilePathWhetherOrNotTheScanFoundIt() throws IOException {
        File saved = source();
        // Runs the same flow with a found media row and with null; the returned path must be the
        // saved file's path in both cases.
        for (Uri row : new Uri[] {Uri.parse("content://media/external/images/media/7"), null}) {
            ReportingScanner.row = row;
            Crop_Activity crop = start(saved);
            // Calls the callback chain directly with the file URI, so only the step from scan
            // completion to the activity's result is exercised.
            new ScanAndFinishCallback(new CropErrorCallback(crop)).onSuccess(Uri.fromFile(saved));
            assertTrue(crop.isFinishing());
            assertEquals(saved.getPath(), shadowOf(crop).getResultIntent().getStringExtra("newpath"));
        }
    }

    @Test
    public void backLeavesWithoutAResult() throws IOException {
        Crop_Activity crop = open(source());
        // Back is checked right after the click with no wait, so this path finishes the activity
        // synchronously.
        crop.findViewById(R.id.btnBack).performClick();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
    }
}
