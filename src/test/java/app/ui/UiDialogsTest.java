/*
 * Exercises dialogs hosted in a Robolectric MainActivity: EditImageDialog's cancel callback,
 * RandomPictureDialog's random draw, the store-less behaviour of RecentTextDialog and
 * StickerDialog, RewardDialog's countdown and FileDetailDialog's date line. Ad fill is reset after
 * each test, and the shared BoxStore is restored in a finally block.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;

import app.security.SignatureChecker;

import com.atsdev.weddingpictureframes.R;
import com.bean.StickerItem;
import com.google.android.gms.ads.MobileAds;
import com.main.MainActivity;

import io.objectbox.BoxStore;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class UiDialogsTest extends AppTest {
    @After
    public void noFill() {
        // Runs after every test, so a test that turned fill on cannot leave ads loading for the
        // next one.
        MobileAds.setFillForTesting(false);
    }

    static Activity host() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void editImageDialogReportsACancelOnceAndNotWhenSuppressed() {
        int[] dismissed = {0};
        EditImageDialog dialog = new EditImageDialog(host(), new EditImageDialog.DialogCallback() {
            @Override
            public void onImageSelected(Bitmap bitmap) {
            }

            @Override
            public void onDismiss() {
                dismissed[0]++;
            }
        });
        dialog.show();
        dialog.cancel();
        assertEquals(1, dismissed[0]);
        dialog.show();
        // Set only after the second show, so only the second cancel is silent and the count stays
        // at 1.
        dialog.suppressCallback = true;
        dialog.cancel();
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void randomPictureFirstDrawWithMostExcludedAndASwitchToABundledPicture() {
        Activity activity = host();
        List<StickerItem> bundled = Arrays.asList(new StickerItem(R.drawable.img_loading_2, R.drawable.img_loading_2, 0),
                new StickerItem(R.drawable.img_loading_2, R.drawable.img_loading_2, 1),
                new StickerItem(R.drawable.img_loading_2, R.drawable.img_loading_2, 2));
        RandomPictureDialog excluding = new RandomPictureDialog(activity, bundled, "Frames", new int[]{0, 1}, null);
        excluding.show();
        // Each first draw fails all ten tries with a chance of (2/3)^10.
        for (int i = 0; i < 300; i++) {
            // Only index 2 may be drawn, and resetting lastIndex makes each pass a first draw
            // again. At about 1.7 percent per draw, 300 passes are expected to include around five
            // draws that use up all tries.
            excluding.lastIndex = -1;
            excluding.loadRandomPicture();
        }
        excluding.dismiss();

        List<StickerItem> mixed = Arrays.asList(new StickerItem("frame1.png", "frames/"),
                new StickerItem(R.drawable.img_loading_2, R.drawable.img_loading_2, 1));
        RandomPictureDialog random = new RandomPictureDialog(activity, mixed, "Frames", null, null);
        random.show();
        // The test relies on a new draw never repeating lastIndex when there are two pictures, so
        // one extra call moves a start at 1 over to 0.
        if (random.lastIndex == 1) {
            random.loadRandomPicture();
        }
        // The asset picture at index 0 loads asynchronously, so the test waits until it is
        // actually shown.
        waitFor(() -> random.lastIndex == 0 && random.imageView.getDrawable() != null);
        random.loadRandomPicture();
        assertEquals(1, random.lastIndex);
        // After the switch to the bundled picture, the image view is expected to hold no drawable.
        assertNull(random.imageView.getDrawable());
    }

    @Test
    public void recentTextsAndMyStickersWithoutTheStore() {
        Activity activity = host();
        BoxStore store = SignatureChecker.boxStore;
        // Clearing the shared store mimics a start in which it could not be opened.
        SignatureChecker.boxStore = null;
        try {
            RecentTextDialog recent = new RecentTextDialog(activity, text -> { });
            recent.show();
            // Without the store the recent-text list is empty, and the sticker dialog does not
            // stay open.
            assertEquals(0, recent.listView.getAdapter().getCount());

            StickerDialog stickers = new StickerDialog(activity, new StickerDialog.Listener() {
                @Override
                public void onAdd() {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onImageSelected(Bitmap bitmap) {
                }
            });
            stickers.show();
            assertFalse(stickers.isShowing());
        } finally {
            SignatureChecker.boxStore = store;
        }
    }

    @Test
    public void rewardDialogItemsBeforeShowAndAnEndedCountdown() throws InterruptedException {
        // Fill lets a rewarded ad load, and the test waits for that before showing the dialog.
        MobileAds.setFillForTesting(true);
        RewardDialog dialog = new RewardDialog(host());
        dialog.setItems(Arrays.asList(new StickerItem("s1.png", "stickers/"), new StickerItem("s2.png", "stickers/")));
        waitFor(() -> dialog.rewardedAd != null);
        // A countdown that ended a second ago must leave the ad button enabled.
        dialog.prefs.editor.putLong("CountdownRewand", System.currentTimeMillis() - 1000L).apply();
        dialog.show();
        assertEquals(2, dialog.gridView.getAdapter().getCount());
        assertTrue(dialog.positiveButton.isEnabled());
        assertEquals("Show Video Ad", dialog.positiveButton.getText().toString());
        dialog.dismiss();

        // A countdown that ended after the dialog was first shown is over when it shows again.
        Thread.sleep(50L);
        // The 50 ms sleep makes "now minus 10 ms" later than the first show, so this end time
        // falls after it.
        dialog.prefs.editor.putLong("CountdownRewand", System.currentTimeMillis() - 10L).apply();
        dialog.show();
        assertTrue(dialog.positiveButton.isEnabled());
        // Showing over an ended countdown resets the stored value to -1.
        assertEquals(-1L, dialog.prefs.preferences.getLong("CountdownRewand", 0L));
    }

    @Test
    public void dateTakenInTheNoonHour() throws Exception {
        Activity activity = host();
        File photo = new File(activity.getCacheDir(), "noon.jpg");
        // ImageIO runs on the JVM here and writes a small real JPEG that ExifInterface can then
        // edit in place.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_DATETIME, "2023:06:15 12:30:00");
        exif.saveAttributes();
        FileDetailDialog dialog = new FileDetailDialog(activity, photo);
        dialog.show();
        // 12:30 must read as 12:30 PM in twelve-hour form, not as 00:30.
        assertEquals("15/06/2023 12:30:00 PM", ((TextView) dialog.findViewById(R.id.tvwtaken)).getText().toString());
    }
}
