/*
 * Walks the frame editor's jobs from the user's point of entry: frames and favourites, the ad
 * slot, border, overlay and caption, sticker groups and personal stickers, paint and the layer
 * page, adding a photo, saving, reward unlocks and recent texts. Static helpers shared with
 * PhotoFramesItem_ActivityRulesTest build a real JPEG, launch or open the editor, tap tools by
 * title, wait for new layers and check saved output. Tests poll with waitFor because images and
 * lists load off the main thread, and idle the main looper where a click posts its work.
 */
package com.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.AppGlobals;

import app.security.SignatureChecker;
import app.ui.AdDialog;
import app.ui.BorderDialog;
import app.ui.FramesDialog2;
import app.ui.PaintDialog;
import app.ui.RandomPhotoDialog;
import app.ui.RandomPictureDialog;
import app.ui.RecentTextDialog;
import app.ui.RewardDialog;
import app.ui.StickerDialog;

import com.atsdev.weddingpictureframes.R;
import com.bean.Note_MySticker;
import com.bean.Note_Photo;
import com.bean.Note_RecentText;
import com.google.android.gms.ads.MobileAds;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import settings.PrefsHelper;
import support.AppTest;

/** The frame editor's jobs, each from where the user starts it. */
@RunWith(RobolectricTestRunner.class)
public class PhotoFramesItem_ActivityTest extends AppTest {

    @After
    public void noFill() {
        // Some tests turn the static fill flag on; it is cleared after each test so later tests
        // start without fill.
        MobileAds.setFillForTesting(false);
    }

    /** A real JPEG in the app's cache, as the crop screen leaves it: left half red, right half blue. */
    static Uri photo(String name, int width, int height) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), name);
        // Each pixel is red when x is below width / 2, else blue: for width 80, columns 0–39 are
        // red and 40–79 blue. A file with the same name is overwritten, and callers that need a
        // path use getPath on the returned file Uri.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, x < width / 2 ? 0xff0000 : 0x0000ff);
            }
        }
        ImageIO.write(image, "jpg", file);
        return Uri.fromFile(file);
    }

    /** Starts the editor as MainActivity does after the crop. */
    static PhotoFramesItem_Activity launch(Bundle extras) throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoFramesItem_Activity.class);
        intent.setAction(Intent.ACTION_SEND);
        // The launch photo is 80x60, the same name and shape every time.
        intent.setData(photo("temp.jpg", 80, 60));
        if (extras != null) {
            intent.putExtras(extras);
        }
        // visible() attaches the window so views are measured and laid out; tests that read widths
        // or child rows depend on it. The wait covers the photo being decoded after setup returns.
        PhotoFramesItem_Activity editor = Robolectric.buildActivity(PhotoFramesItem_Activity.class, intent).setup().visible().get();
        waitFor(() -> editor.mainImage != null && editor.mainImage.getDrawable() != null);
        return editor;
    }

    /** Starts the editor and closes the frames dialog that it opens at start when the setting is on. */
    static PhotoFramesItem_Activity open(Bundle extras) throws IOException {
        PhotoFramesItem_Activity editor = launch(extras);
        // The same preference with the same default of true decides whether the editor opened the
        // frames dialog at start.
        if (editor.prefs.getBoolean("KEY_SHOWFRAMES_START", true)) {
            // The start-up load has ended once its grid shows again: a query still running would
            // overwrite a later group's photos.
            waitFor(() -> editor.framesDialog != null && editor.framesDialog.isShowing()
                    && editor.framesDialog.grid.getVisibility() == View.VISIBLE);
            editor.framesDialog.dismiss();
        }
        return editor;
    }

    /**
     * Linear search by display name; a name that isn't found throws, so a wrong title fails the
     * test straight away.
     */
    static int toolIndex(PhotoFramesItem_Activity editor, String name) {
        for (int i = 0; i < editor.toolItems.size(); i++) {
            if (name.equals(editor.toolItems.get(i).name)) {
                return i;
            }
        }
        throw new AssertionError("no tool " + name);
    }

    /** Taps the tool strip entry with that title. */
    static void tap(PhotoFramesItem_Activity editor, String name) {
        int index = toolIndex(editor, name);
        // A null view is passed; the position and the id are both the tool index.
        editor.functionList.performItemClick(null, index, index);
    }

    /** Picks an entry of the open group dialog. */
    static void pick(PhotoFramesItem_Activity editor, int index) {
        editor.alphaDialog.stickerGrid.performItemClick(null, index, index);
    }

    static void touch(View view, int action, float x, float y) {
        // The event has down time 0, the current event time and no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /** Waits for a new layer view whose picture has loaded. */
    static ImageView newLayer(PhotoFramesItem_Activity editor, int before) {
        // Waits for the count to grow by exactly one and for the new view at index before to have
        // its picture. It then checks the layer was added to the editor's container.
        waitFor(() -> editor.selectionManager.views.size() == before + 1
                && editor.selectionManager.views.get(before).getDrawable() != null);
        ImageView layer = editor.selectionManager.views.get(before);
        assertEquals(editor.container, layer.getParent());
        return layer;
    }

    static RandomPhotoDialog loadedPreview() {
        RandomPhotoDialog preview = (RandomPhotoDialog) ShadowDialog.getLatestDialog();
        // The preview counts as loaded once its title is filled, its photo is visible and saving
        // is enabled.
        waitFor(() -> preview.titleView.getText().length() > 0 && preview.photoView.getVisibility() == View.VISIBLE
                && preview.saveButton.isEnabled());
        return preview;
    }

    /** Text tool: a style, then the caption typed and applied with OK. */
    static void caption(PhotoFramesItem_Activity editor, String text) {
        // Entry 1 of the text style grid opens captionDialog. Idling after setText lets text
        // listeners run, and idling after OK lets the new layer be added.
        tap(editor, editor.getString(R.string.Text));
        pick(editor, 1);
        assertTrue(editor.captionDialog.isShowing());
        editor.captionDialog.captionEdit.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        editor.captionDialog.findViewById(R.id.dialog_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> rowTexts(ViewGroup list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads each attached row's tvw text in child order, so only rows currently laid out
            // are counted.
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tvw)).getText().toString());
        }
        return texts;
    }

    /** Presses Save and closes the ad dialog that comes first (ads never fill). */
    static void save(PhotoFramesItem_Activity editor) {
        // The save itself completes only after the ad dialog's close button is pressed; callers
        // then check the output.
        editor.saveButton.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AdDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnClose).performClick();
    }

    /** Compares each channel, with room for the JPEG's loss. */
    static void assertColor(int expected, int actual) {
        // Shifts 0, 8 and 16 compare the blue, green and red bytes with a tolerance of 60 each;
        // alpha is not compared. For example, expected 0xff0000 against 0xf01010 passes, since
        // every channel differs by 15 or 16.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(Integer.toHexString(actual), (expected >> shift) & 0xff, (actual >> shift) & 0xff, 60);
        }
    }

    static void assertJpeg(File file) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        // A JPEG file starts with the start-of-image marker bytes FF D8.
        assertTrue(file + " is a JPEG", bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8);
    }

    /** The lock badge of a tool in the strip. */
    static View lockBadge(PhotoFramesItem_Activity editor, int tool) {
        // The strip's first child is the row of tool cells. The same index is used for toolItems
        // and for this row's children.
        return ((ViewGroup) editor.functionList.getChildAt(0)).getChildAt(tool).findViewById(R.id.imgLock);
    }

    static RewardDialog tapLocked(PhotoFramesItem_Activity editor, int tool) {
        // The tool must be locked and show its badge. The tap opens the reward dialog, and its
        // positive button is pressed with the looper idled around it. Whether this unlocks
        // anything depends on ad fill, so callers check the outcome.
        assertFalse(editor.toolItems.get(tool).enabled);
        assertEquals(View.VISIBLE, lockBadge(editor, tool).getVisibility());
        editor.functionList.performItemClick(null, tool, tool);
        RewardDialog reward = editor.rewardDialog;
        assertTrue(reward.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        reward.positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return reward;
    }

    @Test
    public void opensWithThePhotoAndTheWeddingFrames() throws IOException {
        PhotoFramesItem_Activity editor = launch(null);
        assertEquals(editor.container, editor.mainImage.getParent());
        // With frames-at-start on by default, the dialog opens by itself, and its first entry
        // belongs to ID_FRAME_WEDDING.
        waitFor(() -> editor.framesDialog != null && editor.framesDialog.isShowing()
                && editor.framesDialog.grid.getAdapter() != null && editor.framesDialog.grid.getAdapter().getCount() > 0);
        assertEquals("ID_FRAME_WEDDING", editor.framesDialog.photos.get(0).getCategoryId());
    }

    @Test
    public void adSlotShowsANativeAdThatOpensItsLink() throws IOException {
        PhotoFramesItem_Activity withoutFill = open(null);
        // Without fill, the ad slot at strip index 0 has no width.
        assertEquals(0, ((ViewGroup) withoutFill.functionList.getChildAt(0)).getChildAt(0).getWidth());
        MobileAds.setFillForTesting(true);
        PhotoFramesItem_Activity editor = open(null);
        View slot = ((ViewGroup) editor.functionList.getChildAt(0)).getChildAt(0);
        // With fill, the slot turns visible, shows the ad headline and the Install label, and its
        // text opens an ACTION_VIEW link.
        waitFor(() -> slot.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("Test ad", editor.getString(R.string.Install)), visibleTexts(slot));
        slot.findViewById(R.id.tvw).performClick();
        Intent link = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://appvendor.example/", link.getDataString());
    }

    @Test
    public void weddingFramePickedFavoritedAndRandom() throws IOException {
        PhotoFramesItem_Activity editor = open(null);
        tap(editor, editor.getString(R.string.Frames));
        FramesDialog2 frames = editor.framesDialog;
        waitFor(() -> frames.grid.getVisibility() == View.VISIBLE && frames.grid.getAdapter().getCount() > 0);
        // Row 3 is kept to check the stored note later. Favoriting marks that row isFavoris, and
        // saving closes the frames dialog, gives the row a date and puts the frame into
        // centerView.
        Note_Photo row = frames.photos.get(3);
        frames.grid.performItemClick(null, 3, 3);
        RandomPhotoDialog preview = loadedPreview();
        preview.favoriteButton.performClick();
        assertTrue(editor.noteBox.get(row.id).isFavoris);
        preview.saveButton.performClick();
        assertFalse(frames.isShowing());
        assertNotNull(editor.noteBox.get(row.id).date);
        waitFor(() -> editor.centerView.getDrawable() != null);

        // The Favorite tool lists only the one favourited row.
        tap(editor, editor.getString(R.string.Favorite));
        waitFor(() -> frames.isShowing() && frames.grid.getVisibility() == View.VISIBLE);
        assertEquals(1, frames.grid.getAdapter().getCount());
        assertEquals(row.id, frames.photos.get(0).id);
        frames.dismiss();

        // Random opens a new preview titled with the Wedding label.
        tap(editor, editor.getString(R.string.Random));
        RandomPhotoDialog random = loadedPreview();
        assertNotSame(preview, random);
        assertEquals(editor.getString(R.string.Wedding), random.titleView.getText().toString());
    }

    @Test
    public void borderOverlayAndCaption() throws IOException {
        PhotoFramesItem_Activity editor = open(null);
        editor.setSaveVisible(true);
        // Border entry 3 sets the background from border8, clears isSaved and closes the group
        // dialog.
        tap(editor, editor.getString(R.string.Border));
        pick(editor, 3);
        assertEquals(R.drawable.border8, shadowOf(editor.backgroundView.getBackground()).getCreatedFromResId());
        assertFalse(editor.isSaved);
        assertFalse(editor.alphaDialog.isShowing());

        tap(editor, editor.getString(R.string.Overlay));
        int[] crops = new int[3];
        // Picking Overlay entry 2 again and again cycles cropType through 2, 3, 1 and keeps the
        // overlay shown; entry 0 hides it with GONE.
        for (int i = 0; i < 3; i++) {
            pick(editor, 2);
            crops[i] = editor.cropType;
        }
        assertArrayEquals(new int[]{2, 3, 1}, crops);
        assertEquals(View.VISIBLE, editor.overlayView.getVisibility());
        waitFor(() -> editor.overlayView.getDrawable() != null);
        pick(editor, 0);
        assertEquals(View.GONE, editor.overlayView.getVisibility());
        editor.alphaDialog.dismiss();

        int layers = editor.selectionManager.views.size();
        // The caption dialog closes on OK, and its text becomes a new layer holding a
        // BitmapDrawable.
        caption(editor, "Anna & Tom");
        assertFalse(editor.captionDialog.isShowing());
        assertTrue(newLayer(editor, layers).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void stickerGroupPickHoldAndMyStickers() throws IOException {
        PhotoFramesItem_Activity editor = open(null);
        int layers = editor.selectionManager.views.size();
        // Hat entry 0 closes the dialog and adds one layer.
        tap(editor, editor.getString(R.string.Hat));
        pick(editor, 0);
        assertFalse(editor.alphaDialog.isShowing());
        newLayer(editor, layers);

        int hat = toolIndex(editor, editor.getString(R.string.Hat));
        // A long press on Hat opens a random sticker preview; saving it adds a second layer.
        editor.functionList.performItemLongClick(null, hat, hat);
        RandomPictureDialog random = (RandomPictureDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> random.saveButton.isEnabled() && random.imageView.getDrawable() != null);
        random.saveButton.performClick();
        newLayer(editor, layers + 1);

        tap(editor, "MY");
        StickerDialog mine = editor.stickerDialog;
        assertTrue(mine.isShowing());
        // Add in the personal sticker dialog launches MultiPhotoActivity. Its reply stores a
        // Note_MySticker, and the newest row holds the picked path.
        mine.findViewById(R.id.btnAdd).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MultiPhotoActivity.class.getName(), picker.intent.getComponent().getClassName());
        String path = photo("mine.jpg", 40, 40).getPath();
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[]{path}));
        List<Note_MySticker> rows = SignatureChecker.boxStore.boxFor(Note_MySticker.class).getAll();
        assertEquals(path, rows.get(rows.size() - 1).getPath());
        // The last position is clicked, with id 0. The sticker dialog closes and a border dialog
        // opens; its OK adds a third layer.
        mine.mStickerGrid.performItemClick(null, rows.size() - 1, 0);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BorderDialog);
        assertFalse(mine.isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        newLayer(editor, layers + 2);

        tap(editor, "MY");
        // Edit mode shows delete buttons, and deleting the last row leaves one fewer stored
        // sticker.
        mine.findViewById(R.id.tbEdit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View row = mine.mStickerGrid.getChildAt(rows.size() - 1);
        row.findViewById(R.id.btnDelete).performClick();
        assertEquals(rows.size() - 1, mine.mStickerBox.count());
    }

    @Test
    public void paintThenLayerPageSelectsAndHides() throws IOException {
        PhotoFramesItem_Activity editor = open(null);
        int layers = editor.selectionManager.views.size();
        tap(editor, editor.getString(R.string.paint));
        PaintDialog paint = editor.paintDialog;
        assertTrue(paint.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // One stroke drawn with down, move and up, then Save, closes the paint dialog. The new
        // layer's drawable is as wide as the paint canvas.
        touch(paint.canvas, MotionEvent.ACTION_DOWN, 10, 10);
        touch(paint.canvas, MotionEvent.ACTION_MOVE, 60, 80);
        touch(paint.canvas, MotionEvent.ACTION_UP, 60, 80);
        paint.findViewById(R.id.save_btn).performClick();
        assertFalse(paint.isShowing());
        ImageView drawing = newLayer(editor, layers);
        assertEquals(paint.canvas.getWidth(), drawing.getDrawable().getIntrinsicWidth());

        // The Layer tool flips to page 1, which holds one row per layer, including the drawing at
        // position layers.
        tap(editor, editor.getString(R.string.Layer));
        assertEquals(1, editor.flipper.flipper.getDisplayedChild());
        ViewGroup rows = (ViewGroup) ((ViewGroup) editor.findViewById(R.id.listLayer)).getChildAt(0);
        assertEquals(layers + 1, rows.getChildCount());
        // mainImage is selected first, so the row click shows a real change of selection to the
        // drawing.
        editor.selectionManager.select(editor.mainImage);
        rows.getChildAt(layers).performClick();
        assertEquals(drawing, editor.selectionManager.selectedView);
        // Holding down on the row for a second hides that layer while the other layers stay
        // visible; lifting the finger shows it again.
        touch(rows.getChildAt(layers), MotionEvent.ACTION_DOWN, 5, 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, drawing.getVisibility());
        assertEquals(View.VISIBLE, editor.mainImage.getVisibility());
        touch(rows.getChildAt(layers), MotionEvent.ACTION_UP, 5, 5);
        assertEquals(View.VISIBLE, drawing.getVisibility());
        // Back from the layer page returns the flipper to page 0 instead of leaving the editor.
        editor.onBackPressed();
        assertEquals(0, editor.flipper.flipper.getDisplayedChild());
    }

    @Test
    public void addPhotoThroughPickerCropAndBorder() throws IOException {
        PhotoFramesItem_Activity editor = open(null);
        int layers = editor.selectionManager.views.size();
        // AddPhoto goes through the picker (1011), then the crop screen (7788) with the picked
        // path, then a border dialog. Its OK adds a layer.
        tap(editor, editor.getString(R.string.AddPhoto));
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MultiPhotoActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(1011, picker.requestCode);
        String picked = photo("picked.jpg", 50, 70).getPath();
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[]{picked}));
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Crop_Activity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(7788, crop.requestCode);
        assertEquals(picked, crop.intent.getData().getPath());
        String cropped = photo("cropped.jpg", 40, 40).getPath();
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("newpath", cropped));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BorderDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        ImageView added = newLayer(editor, layers);
        // The new layer's width is four sixths of canvasSize; a canvasSize of 600 would give 400.
        assertEquals(editor.canvasSize * 4 / 6, added.getLayoutParams().width);
    }

    @Test
    public void saveWritesAJpegAndOpensIt() throws IOException {
        PhotoFramesItem_Activity editor = open(null);
        // Saving opens GalleryActivity2 on the save folder, with the new file's name first in
        // listItem.
        save(editor);
        Intent viewer = shadowOf(editor).getNextStartedActivity();
        assertEquals(GalleryActivity2.class.getName(), viewer.getComponent().getClassName());
        String folder = viewer.getStringExtra("KEY_PATCH_PICTURE");
        assertEquals(new File(AppGlobals.getSaveFolder(editor)).getPath(), new File(folder).getPath());
        File saved = new File(folder, viewer.getStringArrayListExtra("listItem").get(0));
        assertJpeg(saved);
        // The 80x60 photo fills the canvas width, centred: red on the left, blue on the right.
        BufferedImage image = ImageIO.read(saved);
        int w = image.getWidth();
        // x at a quarter and at three quarters of the width lands in the red and blue halves; with
        // w = 600 the columns are 150 and 450.
        assertColor(0xff0000, image.getRGB(w / 4, w / 2));
        assertColor(0x0000ff, image.getRGB(w * 3 / 4, w / 2));
        // Outside result mode the editor marks the work saved and stays open.
        assertTrue(editor.isSaved);
        assertFalse(editor.isFinishing());
    }

    @Test
    public void saveInResultModeFinishesWithTheNewPath() throws IOException {
        // Result mode: with SAVETO set to a folder under the files folder and
        // USE_ActivityForResult true, saving finishes with RESULT_OK and a "newpath" inside that
        // folder.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "out");
        Bundle extras = new Bundle();
        extras.putString("SAVETO", folder.getPath());
        extras.putBoolean("USE_ActivityForResult", true);
        PhotoFramesItem_Activity editor = open(extras);
        save(editor);
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        File saved = new File(shadowOf(editor).getResultIntent().getStringExtra("newpath"));
        assertEquals(folder, saved.getParentFile());
        assertJpeg(saved);
    }

    @Test
    public void rewardUnlocksALockedGroup() throws IOException {
        // With fill, the reward unlocks Tattoo. The tool becomes enabled, the "Tattoo" preference
        // turns true, the badge disappears, and the group dialog opens on that tool's item.
        MobileAds.setFillForTesting(true);
        PhotoFramesItem_Activity editor = open(null);
        int tattoo = toolIndex(editor, editor.getString(R.string.Tattoo));
        tapLocked(editor, tattoo);
        assertTrue(editor.toolItems.get(tattoo).enabled);
        assertTrue(PrefsHelper.getPrefs(editor).getBoolean("Tattoo", false));
        assertEquals(View.GONE, lockBadge(editor, tattoo).getVisibility());
        assertTrue(editor.alphaDialog.isShowing());
        assertSame(editor.toolItems.get(tattoo), editor.alphaDialog.group);
    }

    @Test
    public void withoutFillALockedGroupStaysLocked() throws IOException {
        // Without fill, the reward dialog stays up and every sign of the lock remains. No group
        // dialog is showing.
        PhotoFramesItem_Activity editor = open(null);
        int tattoo = toolIndex(editor, editor.getString(R.string.Tattoo));
        RewardDialog reward = tapLocked(editor, tattoo);
        assertTrue(reward.isShowing());
        assertFalse(editor.toolItems.get(tattoo).enabled);
        assertFalse(PrefsHelper.getPrefs(editor).getBoolean("Tattoo", false));
        assertEquals(View.VISIBLE, lockBadge(editor, tattoo).getVisibility());
        assertTrue(editor.alphaDialog == null || !editor.alphaDialog.isShowing());
    }

    @Test
    public void recentTextsNewestFirstAndDeleted() throws IOException, InterruptedException {
        PhotoFramesItem_Activity editor = open(null);
        caption(editor, "Anna & Tom");
        // The short pause keeps the two saves apart, so the newest-first order is unambiguous.
        Thread.sleep(5);
        caption(editor, "June 2024");
        tap(editor, editor.getString(R.string.Text));
        pick(editor, 1);
        // btnTemplate opens the recent-text list, with the newest caption first.
        editor.captionDialog.findViewById(R.id.btnTemplate).performClick();
        RecentTextDialog recent = (RecentTextDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("June 2024", "Anna & Tom"), rowTexts(recent.listView));
        // A row's button deletes that entry from the list.
        recent.listView.getChildAt(0).findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Anna & Tom"), rowTexts(recent.listView));
        // Clicking a row fills the caption field with its text after 200 ms of looper time. The
        // store then holds only the remaining entry.
        recent.listView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("Anna & Tom", editor.captionDialog.captionEdit.getText().toString());
        List<Note_RecentText> rows = SignatureChecker.boxStore.boxFor(Note_RecentText.class).getAll();
        assertEquals(1, rows.size());
        assertEquals("Anna & Tom", rows.get(0).getText());
    }
}
