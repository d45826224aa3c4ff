/*
 * Checks the home screen's gallery strip, which is built from the app's save folder. The picture
 * helper writes blank JPEGs with chosen modification times so that their age order is known.
 * grantRead gives image read permission before the home activity is built, and the tests wait for
 * the strip's title or placeholder to settle before asserting.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.AppGlobals;

import com.atsdev.weddingpictureframes.R;

import it.sephiroth.android.library.widget.HListView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class HomeGalleryStripTest extends AppTest {
    /** Writes a small JPEG (40 x 30) into the folder with the given modification time. */
    static File picture(String folder, String name, long modified) throws IOException {
        // Creates missing parent folders first, so a fresh save folder works. setLastModified
        // fixes the time that the newest-first order depends on.
        File file = new File(folder, name);
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file);
        file.setLastModified(modified);
        return file;
    }

    static Context grantRead() {
        Context app = RuntimeEnvironment.getApplication();
        // Both tests grant READ_MEDIA_IMAGES on the application before building MainActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        return app;
    }

    @Test
    public void stripShowsTheEightNewestAndATapOpensTheViewer() throws IOException {
        String folder = AppGlobals.getSaveFolder(grantRead());
        // Ten pictures one minute apart, so p9 is the newest and p0 the oldest. The text file must
        // not be counted.
        for (int i = 0; i < 10; i++) {
            picture(folder, "p" + i + ".jpg", 1_600_000_000_000L + i * 60_000L);
        }
        new File(folder, "notes.txt").createNewFile();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView title = home.findViewById(R.id.tvwGalleryTitle);
        // The title ends with ')' once the count is filled in; the count is 10 even though only
        // eight thumbnails are listed.
        waitFor(() -> title.getText().toString().endsWith(")"));
        assertEquals(home.getString(R.string.Gallery) + " (10)", title.getText().toString());
        HListView strip = home.findViewById(R.id.hlGallery);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.imageView5).getVisibility());
        assertEquals(8, strip.getAdapter().getCount());
        ViewGroup row = (ViewGroup) strip.getChildAt(0);
        // Item 1 of the first row is the second newest, p8.jpg. The viewer receives it alone, at
        // index 0, with the folder path unchanged.
        row.getChildAt(1).findViewById(R.id.imageView1).performClick();
        Intent viewer = shadowOf(home).getNextStartedActivity();
        assertEquals(GalleryActivity2.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Arrays.asList("p8.jpg"), viewer.getStringArrayListExtra("listItem"));
        assertEquals(folder, viewer.getStringExtra("KEY_PATCH_PICTURE"));
        assertEquals(0, viewer.getIntExtra("index", -1));
    }

    @Test
    public void emptyFolderShowsThePlaceholder() {
        grantRead();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View placeholder = home.findViewById(R.id.imageView5);
        // With no pictures the placeholder appears, the strip is invisible rather than gone, and
        // the title has no count.
        waitFor(() -> placeholder.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.hlGallery).getVisibility());
        assertEquals(home.getString(R.string.Gallery), ((TextView) home.findViewById(R.id.tvwGalleryTitle)).getText().toString());
    }
}
