package com.main;

import static com.main.GalleryActivityTest.toastText;
import static com.main.HomeGalleryStripTest.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.i_2;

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

import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest extends AppTest {
    static Crop_Activity open(File source) {
        Crop_Activity crop = start(source);
        waitFor(() -> crop.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return crop;
    }

    static Crop_Activity start(File source) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Crop_Activity.class)
                .setAction(Intent.ACTION_SEND).setData(Uri.fromFile(source)).putExtra("KEY_NAMEFILE_OUPUT_CROP", "temp");
        return Robolectric.buildActivity(Crop_Activity.class, intent).setup().get();
    }

    static BufferedImage cropped(Crop_Activity crop) throws IOException {
        crop.findViewById(R.id.btnDone).performClick();
        waitFor(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        String path = shadowOf(crop).getResultIntent().getStringExtra("newpath");
        assertEquals(i_2.k() + "temp.jpg", path);
        return ImageIO.read(new File(path));
    }

    static File source() throws IOException {
        return picture(RuntimeEnvironment.getApplication().getExternalFilesDir(null) + "/DCIM", "wide.jpg", 1_600_000_000_000L);
    }

    @Test
    public void rotateAndCropWritesTheFileAndReturnsItsPath() throws IOException {
        Crop_Activity crop = open(source());
        crop.findViewById(R.id.btnRotateRight).performClick();
        BufferedImage image = cropped(crop);
        assertEquals(image.getWidth() * 4, image.getHeight() * 3);
    }

    @Test
    public void squareRatioCropsASquare() throws IOException {
        Crop_Activity crop = open(source());
        ((RelativeLayout) crop.findViewById(R.id.ratio11)).getChildAt(0).performClick();
        BufferedImage image = cropped(crop);
        assertTrue(image.getWidth() > 0);
        assertEquals(image.getWidth(), image.getHeight());
    }

    @Test
    public void unreadableSourceShowsTheErrorAndStays() {
        Crop_Activity crop = start(new File("/nowhere/missing.jpg"));
        crop.findViewById(R.id.btnDone).performClick();
        waitFor(() -> !crop.progressDialog.isShowing());
        assertFalse(crop.isFinishing());
        assertTrue(toastText().length() > 0);
    }

    @Test
    public void backLeavesWithoutAResult() throws IOException {
        Crop_Activity crop = open(source());
        crop.findViewById(R.id.btnBack).performClick();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
    }
}
