/*
 * Drives the grid collage screen under Robolectric with native graphics. The tests check that
 * picked photos land in the right cells and that each tool in the strip changes the screen, the
 * preferences or the saved file. Helpers write small solid-colour JPEGs into the cache folder,
 * open the activity with their paths in the LIST_PHOTO extra, and wait until every cell has a
 * drawable. Cell contents are checked by sampling the centre pixel of each drawable within a
 * colour tolerance, since JPEG encoding shifts exact values. Picker and crop results are fed back
 * through the shadow activity, so no real screens start. The after-hook turns ad fill off and
 * clears the server failure flag, so every test starts from the same network state.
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
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.activity.AppGlobals;

import app.frame.GridCollageActivity;
import app.ui.AdDialog;
import app.ui.BorderDialog;
import app.ui.CaptionDialog;
import app.ui.ConfirmDialog;
import app.ui.EditImageDialog;
import app.ui.PaintDialog;
import app.ui.RandomPictureDialog;
import app.ui.StickerDialog2;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameData;
import com.bean.FrameLayer;
import com.bean.StickerItem;
import com.google.android.gms.ads.MobileAds;
import com.rubberpicker.RubberSeekBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import support.AppTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridPhoto_ActivityTest extends AppTest {

    /**
     * Some tests switch ad fill on or make the content server fail. Undoing both after every test
     * keeps those switches from leaking into the next test.
     */
    @After
    public void reset() {
        MobileAds.setFillForTesting(false);
        server.setFailing("appvendor.example/content/", false);
    }

    /** Writes small JPEGs of the given colours, as the picker hands their paths on. */
    static String[] photos(int... colors) throws IOException {
        String[] paths = new String[colors.length];
        for (int i = 0; i < colors.length; i++) {
            // Each photo is a flat 40 x 30 fill, so every pixel, including the centre one sampled
            // later, carries the requested colour.
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            // The index and the colour's int value are both in the file name. Calls that ask for
            // different colours at the same index write separate files, while the same colour at
            // the same index rewrites one file.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + "_" + colors[i] + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // JPEG is lossy, which is why cells are compared with near() instead of exact
                // equality.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            paths[i] = file.getAbsolutePath();
        }
        return paths;
    }

    /**
     * Runs the activity through setup with the paths as the LIST_PHOTO extra. It then polls until
     * every layer's image view has a drawable, because photos arrive after setup returns. Callers
     * can therefore read cell drawables at once.
     */
    static GridPhoto_Activity open(String[] paths) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GridPhoto_Activity.class);
        intent.putExtra("LIST_PHOTO", paths);
        GridPhoto_Activity grid = Robolectric.buildActivity(GridPhoto_Activity.class, intent).setup().get();
        waitFor(() -> grid.currentLayout.getLayers().stream().allMatch(c -> c.getImageView(grid).getDrawable() != null));
        return grid;
    }

    /**
     * Returns the middle pixel of the bitmap behind a drawable. A TransitionDrawable is unwrapped
     * to layer 1, the image being faded to, so the check sees the new photo even during a fade.
     * Any other drawable must be a BitmapDrawable, or the cast throws.
     */
    static int centreColor(Drawable drawable) {
        if (drawable instanceof TransitionDrawable) {
            drawable = ((TransitionDrawable) drawable).getDrawable(1);
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Compares each RGB channel with a margin below 40 and ignores alpha. For example, a decoded
     * (250, 12, 5) passes against pure red (255, 0, 0), because the differences 5, 12 and 5 are
     * all under 40.
     */
    static boolean near(int color, int expected) {
        return Math.abs(Color.red(color) - Color.red(expected)) < 40 && Math.abs(Color.green(color) - Color.green(expected)) < 40
                && Math.abs(Color.blue(color) - Color.blue(expected)) < 40;
    }

    /**
     * Retries until the first colors.length cells each show a drawable whose centre is near the
     * expected colour, in layer order; cells beyond that count are not checked. A null drawable
     * counts as not loaded yet rather than as a failure, so waitFor keeps polling.
     */
    static void assertCellsShow(GridPhoto_Activity grid, int... colors) {
        waitFor(() -> {
            for (int i = 0; i < colors.length; i++) {
                Drawable d = grid.currentLayout.getLayers().get(i).getImageView(grid).getDrawable();
                if (d == null || !near(centreColor(d), colors[i])) {
                    return false;
                }
            }
            return true;
        });
    }

    /** The tool strip's view for the tool with this id or name. */
    static View tool(GridCollageActivity editor, String idOrName) {
        // Matches on item id or item name, so callers can pass either. The view is taken at the
        // same position inside the first child of functionList, which relies on the strip's views
        // being in the same order as functionItems. When nothing matches, the test fails with the
        // name it looked for.
        for (int i = 0; i < editor.functionItems.size(); i++) {
            FrameData item = editor.functionItems.get(i);
            if (idOrName.equals(item.id) || idOrName.equals(item.name)) {
                return ((ViewGroup) editor.functionList.getChildAt(0)).getChildAt(i);
            }
        }
        throw new AssertionError("no tool " + idOrName);
    }

    /**
     * Clicks a grid item by position, then drains the main looper so that work posted by the click
     * has run before the caller asserts.
     */
    static void pickInGroupDialog(StickerDialog2 dialog, int position) {
        dialog.stickerGrid.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithOnePhotoPerCell() throws IOException {
        GridPhoto_Activity grid = open(photos(Color.RED, Color.GREEN, Color.BLUE));
        // Three photos must give a three-cell layout that is attached inside includePanel, with
        // each photo in the cell of the same index.
        assertEquals(3, grid.currentLayout.getLayers().size());
        assertTrue(grid.includePanel.indexOfChild(grid.currentLayout.view) >= 0);
        assertCellsShow(grid, Color.RED, Color.GREEN, Color.BLUE);
    }

    @Test
    public void layoutToolSwitchesTemplateAndCellsKeepTheirPhotos() throws IOException {
        GridPhoto_Activity grid = open(photos(Color.RED, Color.GREEN, Color.BLUE));
        int before = grid.currentLayout.id;
        tool(grid, "Layout").performClick();
        StickerDialog2 dialog = grid.alphaDialog;
        assertTrue(dialog.isShowing());
        // Walks the dialog's items from the start to the first one whose id differs from the
        // current layout, so the pick always changes the template. For example, if the current
        // template is item 0, item 1 is picked.
        int other = 0;
        while (((StickerItem) dialog.items.get(other)).id == before) {
            other++;
        }
        pickInGroupDialog(dialog, other);
        assertEquals(((StickerItem) dialog.items.get(other)).id, grid.currentLayout.id);
        // After the switch the old layout view must be gone, leaving the new one as includePanel's
        // only child while the photos stay in their cells.
        assertEquals(1, grid.includePanel.getChildCount());
        assertTrue(grid.includePanel.getChildAt(0) == grid.currentLayout.view);
        assertCellsShow(grid, Color.RED, Color.GREEN, Color.BLUE);
        // Changing the template counts as an unsaved edit.
        assertFalse(grid.isSaved);
    }

    @Test
    public void cellMenuReplacesThePhotoOfThatCell() throws IOException {
        GridPhoto_Activity grid = open(photos(Color.RED, Color.GREEN, Color.BLUE));
        // Tapping the edit view of the middle cell opens a popup menu; its first entry starts the
        // photo picker for that cell.
        grid.currentLayout.getLayers().get(1).getEditView(grid).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) menu.getContentView().findViewById(R.id.container)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(grid).getNextStartedActivityForResult();
        assertEquals(MultiPhotoActivity.class.getName(), picker.intent.getComponent().getClassName());
        // Cell replacement uses request code 170, and the result below is delivered with the same
        // intent so that it is routed back to that request.
        assertEquals(170, picker.requestCode);
        String yellow = photos(Color.YELLOW)[0];
        // The picker returns the chosen file in the all_path string array.
        shadowOf(grid).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[] {yellow}));
        assertCellsShow(grid, Color.RED, Color.YELLOW, Color.BLUE);
        // Besides the image, the stored path at index 1 must change to the new file; it is polled
        // because it is not set by the time the drawable check passes.
        waitFor(() -> yellow.equals(grid.photoPaths.get(1)));
    }

    @Test
    public void openingWithoutPhotosFinishesAtOnce() {
        // With an empty photo array the activity finishes during create, so only create runs and
        // the controller is then destroyed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GridPhoto_Activity.class).putExtra("LIST_PHOTO", new String[0]);
        ActivityController<GridPhoto_Activity> controller = Robolectric.buildActivity(GridPhoto_Activity.class, intent).create();
        assertTrue(controller.get().isFinishing());
        controller.destroy();
    }

    @Test
    public void pickWithNeitherPathNorUriShowsAToastAndChangesNothing() throws IOException {
        GridPhoto_Activity grid = open(photos(Color.RED, Color.GREEN));
        // An all_path array holding one empty string gives neither a usable path nor a uri.
        Intent nothing = new Intent().putExtra("all_path", new String[] {""});
        grid.currentLayout.getLayers().get(0).getEditView(grid).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) menu.getContentView().findViewById(R.id.container)).getChildAt(0).performClick();
        shadowOf(grid).receiveResult(shadowOf(grid).getNextStartedActivityForResult().intent, Activity.RESULT_OK, nothing);
        // The cell-replacement route reports getphotofail and leaves both cells as they were.
        assertEquals(grid.getString(R.string.getphotofail), GalleryActivityTest.toastText());
        assertCellsShow(grid, Color.RED, Color.GREEN);

        // The Add Photo route rejects the same result with a different message, CannotGetImage. It
        // must also not go on to the crop screen, so no further activity is waiting afterwards.
        tool(grid, grid.getString(R.string.AddPhoto)).performClick();
        shadowOf(grid).receiveResult(shadowOf(grid).getNextStartedActivityForResult().intent, Activity.RESULT_OK, nothing);
        assertEquals(grid.getString(R.string.CannotGetImage), GalleryActivityTest.toastText());
        assertNull(shadowOf(grid).getNextStartedActivityForResult());
    }

    @Test
    public void cancelledCellPickChangesNothing() throws IOException {
        GridPhoto_Activity grid = open(photos(Color.RED, Color.GREEN));
        grid.currentLayout.getLayers().get(0).getEditView(grid).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) menu.getContentView().findViewById(R.id.container)).getChildAt(0).performClick();
        Intent picker = shadowOf(grid).getNextStartedActivityForResult().intent;
        // A cancelled result with null data must be ignored without touching the cells.
        shadowOf(grid).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertCellsShow(grid, Color.RED, Color.GREEN);
    }

    @Test
    public void draggingACellPhotoOntoAnotherSwapsThem() throws IOException {
        GridPhoto_Activity grid = open(photos(Color.RED, Color.GREEN, Color.BLUE));
        View first = grid.currentLayout.getLayers().get(0).getImageView(grid);
        View third = grid.currentLayout.getLayers().get(2).getImageView(grid);
        // The long click begins the drag from the first cell. The drop on the third cell carries
        // the first cell's view as local state. Cells 0 and 2 must swap, and cell 1 stays as it
        // was.
        first.performLongClick();
        third.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(first).build());
        assertCellsShow(grid, Color.BLUE, Color.GREEN, Color.RED);
    }

    /**
     * Sends a down and an up at the same x, which the seek bar takes as a tap at that point. An x
     * far beyond the bar's width, such as 10000, targets its far right end.
     */
    static void drag(View bar, float x) {
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    public void borderSizeSetsTheCellSpacing() throws IOException {
        GridPhoto_Activity grid = open(photos(Color.RED, Color.GREEN));
        tool(grid, grid.getString(R.string.BorderSize)).performClick();
        // The border-size tool must switch the tool flipper to child index 1.
        assertEquals(1, grid.flipper.flipper.getDisplayedChild());
        RubberSeekBar bar = grid.findViewById(R.id.seekBar1);
        drag(bar, 10000);
        assertTrue(grid.cellMargin > 0);
        // The chosen margin is stored under KEY_BORDER_SIZE. The -1 default makes a missing key
        // fail the comparison, since the margin is positive.
        assertEquals(grid.cellMargin, PreferenceManager.getDefaultSharedPreferences(grid).getInt("KEY_BORDER_SIZE", -1));
        // Every cell frame must carry the margin as its left margin; the other sides are not
        // checked.
        for (FrameLayer cell : grid.currentLayout.getLayers()) {
            assertEquals(grid.cellMargin, ((ViewGroup.MarginLayoutParams) cell.getFrameView(grid).getLayoutParams()).leftMargin);
        }
    }

    @Test
    public void overlayPickShowsItAndAPickAgainChangesTheCropMode() throws IOException {
        GridPhoto_Activity grid = open(photos(Color.RED, Color.GREEN));
        tool(grid, grid.getString(R.string.Overlay)).performClick();
        // Item 1 shows an overlay and sets cropType 2. Picking the same item again steps cropType
        // to 3, and item 0 hides the overlay.
        pickInGroupDialog(grid.alphaDialog, 1);
        assertEquals(View.VISIBLE, grid.overlayView.getVisibility());
        waitFor(() -> grid.overlayView.getDrawable() != null);
        assertEquals(2, grid.cropType);
        pickInGroupDialog(grid.alphaDialog, 1);
        assertEquals(3, grid.cropType);
        pickInGroupDialog(grid.alphaDialog, 0);
        assertEquals(View.GONE, grid.overlayView.getVisibility());
    }

    @Test
    public void stickerComesFromTheBackupServerWhenThePrimaryFails() throws IOException {
        // With the primary content host failing, the sticker can only arrive if it is fetched from
        // the backup host.
        server.setFailing("appvendor.example/content/", true);
        GridPhoto_Activity grid = open(photos(Color.RED, Color.GREEN));
        int before = grid.photoPanel.getChildCount();
        tool(grid, "Text Sticker").performClick();
        pickInGroupDialog(grid.alphaDialog, 1);
        // The new sticker is the first child added after the count taken before the pick.
        ImageView sticker = (ImageView) grid.photoPanel.getChildAt(before);
        // Waits until the selection manager holds the view, then checks that the view still sits
        // directly in photoPanel.
        waitFor(() -> grid.selectionManager.views.contains(sticker));
        assertSame(grid.photoPanel, sticker.getParent());
    }

    @Test
    public void captionIsShownWithItsSizeAndFontSaved() throws IOException {
        GridPhoto_Activity grid = open(photos(Color.RED, Color.GREEN));
        tool(grid, grid.getString(R.string.Caption)).performClick();
        CaptionDialog dialog = grid.textEditor;
        dialog.input.setText("Our day");
        drag(dialog.findViewById(R.id.seekBarFontSize), 10000);
        dialog.applyButton.performClick();
        dialog.fontPicker.adapter.getView(1, null, dialog.fontPicker.gridView).performClick();
        // The 200 ms idle lets work posted by the font tap run before the positive button is
        // pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertFalse(dialog.isShowing());
        // The shown caption is padded with three spaces on each side, while KEY_CAPTIONTEXT3 keeps
        // the text as typed.
        assertEquals("   Our day   ", grid.captionView.getText().toString());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(grid);
        // Dragging the font-size bar to its end leads to a stored size of 110.
        assertEquals(110, prefs.getInt("KEY_TEXTSIZE3", -1));
        assertEquals(dialog.fontName, prefs.getString("KEY_FONTNAME3", null));
        // Font paths sit under fonts/, and the saved font name is the part after that prefix.
        assertEquals(String.valueOf(dialog.fontPicker.fontPaths.get(1)), "fonts/" + dialog.fontName);
        assertEquals("Our day", prefs.getString("KEY_CAPTIONTEXT3", null));
        // The view's size is in pixels: 110 times scaledDensity, so 110 at a scaledDensity of 1.0,
        // with half a pixel of slack.
        assertEquals(110 * grid.getResources().getDisplayMetrics().scaledDensity, grid.captionView.getTextSize(), 0.5f);
    }

    /** Tints the loaded text style red and applies it; returns the layer's bitmap. */
    static Bitmap applyRedStyle(EditImageDialog style, ViewGroup panel) {
        // Waits for the style bitmap, taps btnC2 and then OK, and expects exactly one new child in
        // the panel. It then scans the middle row of the style bitmap for its first fully opaque
        // pixel and checks the layer pixel at the same spot against the expected tint; this
        // assumes both bitmaps share coordinates. A row with no opaque pixel fails the test.
        int before = panel.getChildCount();
        waitFor(() -> style.currentBitmap != null);
        style.findViewById(R.id.btnC2).performClick();
        style.findViewById(R.id.btnOk).performClick();
        assertEquals(before + 1, panel.getChildCount());
        Bitmap layer = ((BitmapDrawable) ((ImageView) panel.getChildAt(before)).getDrawable()).getBitmap();
        Bitmap style2 = style.currentBitmap;
        for (int x = 0; x < layer.getWidth(); x++) {
            int y = layer.getHeight() / 2;
            if (Color.alpha(style2.getPixel(x, y)) == 255) {
                assertTrue(near(layer.getPixel(x, y), 0xFFF44336));
                return layer;
            }
        }
        throw new AssertionError("the style has no opaque pixel");
    }

    @Test
    public void textStyleAddsItsTintedLayer() throws IOException {
        GridPhoto_Activity grid = open(photos(Color.RED, Color.GREEN));
        tool(grid, grid.getString(R.string.Text)).performClick();
        // Item 0 of the text-style group loads a style into editImageDialog, which applyRedStyle
        // tints and adds to photoPanel.
        pickInGroupDialog(grid.alphaDialog, 0);
        applyRedStyle(grid.editImageDialog, grid.photoPanel);
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void verticalFormIsTallerThanWide() throws IOException {
        GridPhoto_Activity grid = open(photos(Color.RED, Color.GREEN));
        tool(grid, grid.getString(R.string.Form)).performClick();
        // On this 360 x 720 dp screen, the Form tool must switch layoutMode to 1 and reserve a
        // positive extraHeight.
        assertEquals(1, grid.layoutMode);
        assertTrue(grid.extraHeight > 0);
    }

    @Test
    public void stickerPickAndHoldEachAddAStickerView() throws IOException {
        GridPhoto_Activity grid = open(photos(Color.RED, Color.GREEN));
        int before = grid.photoPanel.getChildCount();
        tool(grid, "Feel").performClick();
        pickInGroupDialog(grid.alphaDialog, 0);
        // A pick from the Feel group adds one sticker view at the end of photoPanel and registers
        // it with both the selection manager and the touch state.
        assertEquals(before + 1, grid.photoPanel.getChildCount());
        ImageView sticker = (ImageView) grid.photoPanel.getChildAt(before);
        waitFor(() -> grid.selectionManager.views.contains(sticker));
        assertTrue(grid.touchState.views.contains(sticker));
        // A long click on the same tool opens the random picture dialog instead. Saving once its
        // image has loaded adds a second sticker view.
        tool(grid, "Feel").performLongClick();
        RandomPictureDialog random = (RandomPictureDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> random.imageView.getDrawable() != null);
        random.saveButton.performClick();
        assertEquals(before + 2, grid.photoPanel.getChildCount());
    }

    @Test
    public void paintAddsTheDrawingAsAView() throws IOException {
        GridPhoto_Activity grid = open(photos(Color.RED, Color.GREEN));
        int before = grid.photoPanel.getChildCount();
        tool(grid, grid.getString(R.string.paint)).performClick();
        PaintDialog paint = grid.paintDialog;
        assertTrue(paint.isShowing());
        // Drains pending main-looper work so the dialog is fully set up before the stroke is sent.
        shadowOf(Looper.getMainLooper()).idle();
        // The stroke runs from (10, 10) to (60, 60) and so crosses (35, 35), the pixel that must
        // be non-zero in the added drawing.
        paint.canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        paint.canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 60, 60, 0));
        paint.canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 60, 60, 0));
        paint.findViewById(R.id.save_btn).performClick();
        assertFalse(paint.isShowing());
        assertEquals(before + 1, grid.photoPanel.getChildCount());
        ImageView drawing = (ImageView) grid.photoPanel.getChildAt(before);
        assertTrue(((BitmapDrawable) drawing.getDrawable()).getBitmap().getPixel(35, 35) != 0);
    }

    @Test
    public void addPhotoGoesThroughPickerCropAndBorder() throws IOException {
        GridPhoto_Activity grid = open(photos(Color.RED, Color.GREEN));
        int before = grid.photoPanel.getChildCount();
        tool(grid, grid.getString(R.string.AddPhoto)).performClick();
        // Add Photo runs three steps in order: the multi-photo picker, then Crop_Activity, then a
        // border dialog. The view is added only after that dialog's positive button.
        Intent picker = shadowOf(grid).getNextStartedActivityForResult().intent;
        assertEquals(MultiPhotoActivity.class.getName(), picker.getComponent().getClassName());
        String yellow = photos(Color.YELLOW)[0];
        shadowOf(grid).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[] {yellow}));
        Intent crop = shadowOf(grid).getNextStartedActivityForResult().intent;
        assertEquals(Crop_Activity.class.getName(), crop.getComponent().getClassName());
        // Here the crop step hands back the unchanged yellow file under newpath.
        shadowOf(grid).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("newpath", yellow));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BorderDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        assertEquals(before + 1, grid.photoPanel.getChildCount());
        ImageView added = (ImageView) grid.photoPanel.getChildAt(before);
        assertTrue(near(centreColor(added.getDrawable()), Color.YELLOW));
    }

    /**
     * Checks that the file starts with the JPEG start-of-image bytes FF D8, then decodes it fully
     * to read its height.
     */
    static int jpegHeight(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] head = new byte[2];
            in.read(head);
            assertTrue((head[0] & 0xff) == 0xFF && (head[1] & 0xff) == 0xD8);
        }
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in).getHeight();
        }
    }

    /** Taps Save and waits for the house-ad dialog that comes while ads never fill. */
    static AdDialog save(GridCollageActivity editor) {
        // Calls the activity's click handler directly with the save button, then polls until the
        // latest dialog is a showing AdDialog; dialogs opened before it are not examined.
        editor.onClick(editor.saveButton);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AdDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AdDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void saveWritesAJpegAndOpensItAfterTheHouseAd() throws IOException {
        GridPhoto_Activity grid = open(photos(Color.RED, Color.GREEN));
        // savedName is set before saving, so the target file can be located up front.
        File saved = new File(AppGlobals.getSaveFolder(grid) + grid.savedName);
        AdDialog ad = save(grid);
        assertTrue(saved.exists());
        // The saved image must be 1440 pixels tall regardless of the 40 x 30 inputs.
        assertEquals(1440, jpegHeight(saved));
        assertTrue(grid.isSaved);
        // The gallery viewer must not start while the ad dialog is showing, only after it is
        // closed.
        assertNull(shadowOf(grid).getNextStartedActivity());
        ad.findViewById(R.id.btnClose).performClick();
        Intent viewer = shadowOf(grid).getNextStartedActivity();
        assertEquals(GalleryActivity2.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives a one-item list with the file name and the folder path with a
        // trailing slash.
        assertEquals(saved.getName(), viewer.getStringArrayListExtra("listItem").get(0));
        assertEquals(saved.getParent() + "/", viewer.getStringExtra("KEY_PATCH_PICTURE"));
    }

    @Test
    public void savingAgainAsksAndSaveToNewPhotoKeepsBothFiles() throws IOException {
        GridPhoto_Activity grid = open(photos(Color.RED, Color.GREEN));
        File first = new File(AppGlobals.getSaveFolder(grid) + grid.savedName);
        // The first ad dialog is dismissed directly rather than through its close button.
        save(grid).dismiss();
        grid.onClick(grid.saveButton);
        // A second save of an already saved image asks first. Its negative button saves as a new
        // photo under a fresh savedName.
        ConfirmDialog ask = (ConfirmDialog) ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.dialog_negative).performClick();
        save(grid);
        assertNotEquals(first.getName(), grid.savedName);
        // Both files exist afterwards, so the first file was not overwritten.
        assertTrue(first.exists());
        assertTrue(new File(AppGlobals.getSaveFolder(grid) + grid.savedName).exists());
    }

    @Test
    public void lockedToolStaysLockedWithoutAnAdAndUnlocksAfterOne() throws IOException {
        GridPhoto_Activity grid = open(photos(Color.RED, Color.GREEN));
        // Fire starts locked. Its lock state is the enabled flag on its FrameData item and, once
        // unlocked, a boolean preference under the same id.
        FrameData fire = grid.functionItems.stream().filter(item -> "Fire".equals(item.id)).findFirst().get();
        assertFalse(fire.enabled);
        tool(grid, "Fire").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With ad fill off the reward never arrives, so accepting the reward dialog must leave the
        // tool locked and open no group dialog.
        assertTrue(grid.rewardDialog.isShowing());
        grid.rewardDialog.positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fire.enabled);
        assertNull(grid.alphaDialog);
        grid.rewardDialog.dismiss();

        // With fill on, the same steps unlock the tool, set the preference and open the group
        // dialog for the Fire item itself.
        MobileAds.setFillForTesting(true);
        tool(grid, "Fire").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        grid.rewardDialog.positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fire.enabled);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(grid).getBoolean("Fire", false));
        assertTrue(grid.alphaDialog.isShowing());
        assertSame(fire, grid.alphaDialog.group);
    }
}
