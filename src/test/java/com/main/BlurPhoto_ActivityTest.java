/*
 * Drives BlurPhoto_Activity through its tools with a photo whose halves are red and blue, so blur
 * strength can be measured as the width of the colour seam in the middle row. Helpers open the
 * activity with that photo, read a layer's bitmap, count mixed pixels, find a tool's view and
 * press save until the ad dialog shows. Layer 0 is the blurred background and layer 1 the sharp
 * photo. The tests cover layouts, the blur bar, text and caption, saving with and without a
 * result, and unlocking a tool through a rewarded ad.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.AppGlobals;

import app.collage.BlurCollageActivity;
import app.ui.AdDialog;
import app.ui.CaptionDialog;
import app.ui.StickerDialog2;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameData;
import com.bean.StickerItem;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import support.AppTest;

/**
 * Native graphics mode makes Bitmap operations produce real pixels, which the seam measurements
 * depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurPhoto_ActivityTest extends AppTest {

    @After
    public void adsNeverFill() {
        // Several tests turn fill on; this returns every test to no fill.
        MobileAds.setFillForTesting(false);
    }

    /** A JPEG whose left half is red and right half blue, as the picker hands its path on. */
    static String photo() throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        for (int x = 20; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                bitmap.setPixel(x, y, Color.BLUE);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "halves.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 95 keeps the seam nearly sharp, so the unblurred photo has only a
            // few mixed pixels.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getAbsolutePath();
    }

    static BlurPhoto_Activity open(Intent intent) throws IOException {
        intent.setClass(RuntimeEnvironment.getApplication(), BlurPhoto_Activity.class);
        intent.putExtra("LIST_PHOTO", new String[] {photo()});
        BlurPhoto_Activity blur = Robolectric.buildActivity(BlurPhoto_Activity.class, intent).setup().get();
        // Both layer images are set asynchronously, so open waits for both of them.
        waitFor(() -> layerBitmap(blur, 0) != null && layerBitmap(blur, 1) != null);
        return blur;
    }

    static Bitmap layerBitmap(BlurCollageActivity blur, int layer) {
        // Returns null until a layout exists, and also when the layer's image view has no drawable
        // yet.
        if (blur.currentLayout == null) {
            return null;
        }
        BitmapDrawable drawable = (BitmapDrawable) blur.currentLayout.getLayers().get(layer).getImageView(blur).getDrawable();
        return drawable == null ? null : drawable.getBitmap();
    }

    /** How many pixels of the middle row mix red and blue: the wider, the stronger the blur. */
    static int mixedWidth(Bitmap bitmap) {
        int mixed = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            // Only the middle row is sampled, y = 15 for a height of 30.
            int c = bitmap.getPixel(x, bitmap.getHeight() / 2);
            // A pixel counts as mixed when both channels are above 30; pure red or pure blue
            // pixels are not counted.
            if (Color.red(c) > 30 && Color.blue(c) > 30) {
                mixed++;
            }
        }
        return mixed;
    }

    static View tool(BlurCollageActivity blur, String idOrName) {
        for (int i = 0; i < blur.toolItems.size(); i++) {
            FrameData item = blur.toolItems.get(i);
            if (idOrName.equals(item.id) || idOrName.equals(item.name)) {
                // Tool views sit in the first child of functionList, in the same order as
                // toolItems.
                return ((ViewGroup) blur.functionList.getChildAt(0)).getChildAt(i);
            }
        }
        throw new AssertionError("no tool " + idOrName);
    }

    @Test
    public void opensWithTheBlurredPhotoBehindTheSharpOne() throws IOException {
        BlurPhoto_Activity blur = open(new Intent());
        // The layout view must be attached inside includePanel.
        assertTrue(blur.includePanel.indexOfChild(blur.currentLayout.view) >= 0);
        // The sharp layer holds the very same bitmap object.
        assertSame(blur.bitmap, layerBitmap(blur, 1));
        // The background must have more than ten mixed pixels beyond those of the sharp photo.
        assertTrue(mixedWidth(layerBitmap(blur, 0)) > mixedWidth(blur.bitmap) + 10);
    }

    @Test
    public void blurBarChangesTheRadiusOfTheBackground() throws IOException {
        BlurPhoto_Activity blur = open(new Intent());
        Bitmap before = layerBitmap(blur, 0);
        tool(blur, blur.getString(R.string.Blur)).performClick();
        assertEquals(1, blur.flipper.flipper.getDisplayedChild());
        View bar = blur.findViewById(R.id.skBlurry);
        // At x = 10000 the touch lies past the bar's end, so the bar goes to its maximum, where
        // the test expects radius 25.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10000, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10000, 5, 0));
        assertEquals(25, blur.blurRadius);
        // A new background bitmap object replaces the old one, so the test waits by reference.
        waitFor(() -> layerBitmap(blur, 0) != before);
        assertTrue(mixedWidth(layerBitmap(blur, 0)) > mixedWidth(before));
        assertSame(blur.bitmap, layerBitmap(blur, 1));
    }

    /**
     * A fixed screen size keeps canvasSize and extraHeight the same on every run.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void formSizesThePanelAndLayoutMovesThePhotoToAnotherTemplate() throws IOException {
        BlurPhoto_Activity blur = open(new Intent());
        tool(blur, blur.getString(R.string.Form)).performClick();
        assertEquals(1, blur.layoutMode);
        assertTrue("the vertical form is taller than wide", blur.extraHeight > 0);
        // The main panel's height is the square canvas plus the form's extra height.
        assertEquals(blur.canvasSize + blur.extraHeight, ((LinearLayout.LayoutParams) blur.mainPanel.getLayoutParams()).height);
        int before = blur.currentLayout.id;
        tool(blur, blur.getString(R.string.layout)).performClick();
        StickerDialog2 dialog = blur.alphaDialog;
        // Picks whichever of the first two templates is not the current one: if item 0 has the
        // current id it chooses 1, otherwise 0.
        int other = ((StickerItem) dialog.items.get(0)).id == before ? 1 : 0;
        dialog.stickerGrid.performItemClick(null, other, other);
        assertNotEquals(before, blur.currentLayout.id);
        // The old layout view must be removed, leaving only the new one.
        assertEquals(1, blur.includePanel.getChildCount());
        assertSame(blur.currentLayout.view, blur.includePanel.getChildAt(0));
        // The new layout loads its layers again, with the sharp layer back on the same bitmap.
        waitFor(() -> layerBitmap(blur, 0) != null && layerBitmap(blur, 1) == blur.bitmap);
        assertTrue(mixedWidth(layerBitmap(blur, 0)) > mixedWidth(blur.bitmap) + 10);
    }

    @Test
    public void textStyleAddsItsTintedLayer() throws IOException {
        BlurPhoto_Activity blur = open(new Intent());
        tool(blur, blur.getString(R.string.Text)).performClick();
        // Chooses the first text style; the style check itself is shared with
        // GridPhoto_ActivityTest.
        blur.alphaDialog.stickerGrid.performItemClick(null, 0, 0);
        GridPhoto_ActivityTest.applyRedStyle(blur.overlayDialog, blur.photoPanel);
    }

    @Test
    public void captionIsShownAndItsTextSaved() throws IOException {
        BlurPhoto_Activity blur = open(new Intent());
        tool(blur, blur.getString(R.string.Caption)).performClick();
        CaptionDialog dialog = blur.textDialog;
        assertTrue(dialog.isShowing());
        dialog.input.setText("Our day");
        dialog.findViewById(R.id.dialog_positive).performClick();
        // The caption is shown padded with three spaces on each side, while the saved text has no
        // padding.
        assertEquals("   Our day   ", blur.captionView.getText().toString());
        assertEquals(View.VISIBLE, blur.captionView.getVisibility());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(blur);
        assertEquals("Our day", prefs.getString("KEY_CAPTIONTEXT4", null));
        assertEquals(dialog.fontName, prefs.getString("KEY_FONTNAME4", null));
    }

    static AdDialog save(BlurCollageActivity blur) {
        blur.saveButton.performClick();
        // Saving does not finish within the click, so save waits until an AdDialog is the latest
        // dialog and is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AdDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AdDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void saveWritesAJpegAndOpensItAfterTheHouseAd() throws IOException {
        BlurPhoto_Activity blur = open(new Intent());
        // The save path is the save folder string with sessionId appended directly.
        File saved = new File(AppGlobals.getSaveFolder(blur) + blur.sessionId);
        PhotoView background = (PhotoView) blur.currentLayout.getLayers().get(0).getImageView(blur);
        // Captured before saving, to show that saving does not reset the background's zoom or pan.
        RectF shown = background.getDisplayRect();
        AdDialog ad = save(blur);
        // The saved JPEG must be 1440 pixels high.
        assertEquals(1440, GridPhoto_ActivityTest.jpegHeight(saved));
        assertEquals("the background keeps its zoom", shown, background.getDisplayRect());
        assertTrue(blur.isSaved);
        // Nothing opens until the ad is closed.
        assertNull(shadowOf(blur).getNextStartedActivity());
        ad.findViewById(R.id.btnClose).performClick();
        Intent viewer = shadowOf(blur).getNextStartedActivity();
        assertEquals(GalleryActivity2.class.getName(), viewer.getComponent().getClassName());
        // The gallery receives the file name, not the full path, as the first listItem entry.
        assertEquals(saved.getName(), viewer.getStringArrayListExtra("listItem").get(0));
    }

    @Test
    public void inResultModeSaveReturnsTheNewPath() throws IOException {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "out");
        // USE_ActivityForResult together with SAVETO makes save write into that folder and return
        // a result instead of opening the gallery.
        BlurPhoto_Activity blur = open(new Intent().putExtra("USE_ActivityForResult", true).putExtra("SAVETO", folder.getPath()));
        save(blur).findViewById(R.id.btnClose).performClick();
        assertTrue(blur.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(blur).getResultCode());
        String path = shadowOf(blur).getResultIntent().getStringExtra("newpath");
        // newpath is SAVETO joined with sessionId.
        assertEquals(new File(folder, blur.sessionId).getPath(), path);
        assertEquals(1440, GridPhoto_ActivityTest.jpegHeight(new File(path)));
    }

    @Test
    public void lockedToolStaysLockedWithoutAnAdAndUnlocksAfterOne() throws IOException {
        BlurPhoto_Activity blur = open(new Intent());
        FrameData neon = blur.toolItems.stream().filter(item -> "Neon".equals(item.id)).findFirst().get();
        assertFalse(neon.enabled);
        tool(blur, "Neon").performClick();
        // Idling the main looper runs pending main-thread work before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(blur.rewardDialog.isShowing());
        blur.rewardDialog.positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no fill, Neon stays locked and no style dialog is created.
        assertFalse(neon.enabled);
        assertNull(blur.alphaDialog);
        blur.rewardDialog.dismiss();

        // With fill, the reward unlocks Neon, stores true under its id and opens the style dialog
        // on Neon's group.
        MobileAds.setFillForTesting(true);
        tool(blur, "Neon").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        blur.rewardDialog.positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(neon.enabled);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(blur).getBoolean("Neon", false));
        assertTrue(blur.alphaDialog.isShowing());
        assertSame(neon, blur.alphaDialog.group);
    }
}
