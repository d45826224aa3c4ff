/*
 * Covers the frame editor's error and branch paths. These include unreadable input, the start-up
 * frames setting, a failing content host, save failure, the back confirmation, deleting a layer,
 * locked groups and their countdown, recent-text saving, and a cancelled pick or empty crop.
 * Launching and tool taps reuse the helpers of PhotoFramesItem_ActivityTest. reset() restores the
 * ad fill flag, the content host's failing flag and AppGlobals.addCaptionsToRecent, which some
 * tests change.
 */
package com.main;

import static com.main.PhotoFramesItem_ActivityTest.caption;
import static com.main.PhotoFramesItem_ActivityTest.newLayer;
import static com.main.PhotoFramesItem_ActivityTest.open;
import static com.main.PhotoFramesItem_ActivityTest.photo;
import static com.main.PhotoFramesItem_ActivityTest.tap;
import static com.main.PhotoFramesItem_ActivityTest.tapLocked;
import static com.main.PhotoFramesItem_ActivityTest.toolIndex;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.AppGlobals;

import app.security.SignatureChecker;
import app.ui.ConfirmDialog;
import app.ui.FramesDialog2;
import app.ui.RandomPhotoDialog;

import com.atsdev.weddingpictureframes.R;
import com.bean.Note_RecentText;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import settings.PrefsHelper;
import support.AppTest;

/** The rules, branches and error paths that the frame editor's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class PhotoFramesItem_ActivityRulesTest extends AppTest {

    @After
    public void reset() {
        MobileAds.setFillForTesting(false);
        server.setFailing("appvendor.example/content/", false);
        AppGlobals.addCaptionsToRecent = true;
    }

    /**
     * The toast uses a custom view whose text sits in toastMessage; callers must have shown a
     * toast first, since getLatestToast has nothing to return otherwise.
     */
    static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastMessage)).getText().toString();
    }

    @Test
    public void unreadablePhotoShowsAToast() throws IOException {
        // Frames-at-start is turned off, so only the photo load can produce a toast here.
        PrefsHelper.getPrefs(RuntimeEnvironment.getApplication()).edit().putBoolean("KEY_SHOWFRAMES_START", false).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoFramesItem_Activity.class).setAction(Intent.ACTION_SEND)
                .setData(Uri.parse("content://com.example.gone/images/7"));
        PhotoFramesItem_Activity editor = Robolectric.buildActivity(PhotoFramesItem_Activity.class, intent).setup().get();
        assertEquals(editor.getString(R.string.getphotofail), lastToast());
        assertNull(editor.photoUri);

        intent.setData(Uri.fromFile(new File(editor.getCacheDir(), "gone.jpg")));
        PhotoFramesItem_Activity second = Robolectric.buildActivity(PhotoFramesItem_Activity.class, intent).setup().get();
        // A file Uri for a missing cache file: the toast comes later, so the test waits for the
        // count to reach 2, and mainImage stays null.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(editor.getString(R.string.getphotofail), lastToast());
        assertNull(second.mainImage);

        // With no data at all the third toast is shown by the end of setup.
        Robolectric.buildActivity(PhotoFramesItem_Activity.class, intent.setData(null)).setup();
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void framesDialogFollowsTheSettingAndSeedsOnce() throws IOException, InterruptedException {
        PrefsHelper.getPrefs(RuntimeEnvironment.getApplication()).edit().putBoolean("KEY_SHOWFRAMES_START", false).commit();
        PhotoFramesItem_Activity editor = open(null);
        // Waiting two real seconds and then idling shows that no frames dialog opens late when the
        // setting is off.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(editor.framesDialog);
        long seeded = 0;
        for (int i = 0; i < 2; i++) {
            tap(editor, editor.getString(R.string.Frames));
            FramesDialog2 frames = editor.framesDialog;
            waitFor(() -> frames.grid.getVisibility() == View.VISIBLE && frames.grid.getAdapter().getCount() > 0);
            // The seeded row count from the first opening must equal the count after the second,
            // so a second opening adds no rows to noteBox.
            assertTrue(seeded == 0 || seeded == editor.noteBox.count());
            seeded = editor.noteBox.count();
            frames.dismiss();
        }
    }

    @Test
    public void frameFallsBackToTheBackupServer() throws IOException {
        PhotoFramesItem_Activity editor = open(null);
        tap(editor, editor.getString(R.string.Frames));
        waitFor(() -> editor.framesDialog.grid.getVisibility() == View.VISIBLE && editor.framesDialog.grid.getAdapter().getCount() > 0);
        int served = 0;
        // Entries of type 0 are skipped until the first entry of another type is found.
        while (editor.framesDialog.photos.get(served).getType() == 0) {
            served++;
        }
        // With the content host failing, the chosen frame still loads into the preview, and saving
        // places it in centerView.
        server.setFailing("appvendor.example/content/", true);
        editor.framesDialog.grid.performItemClick(null, served, served);
        RandomPhotoDialog preview = (RandomPhotoDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> preview.saveButton.isEnabled() && preview.secondPhotoView.getDrawable() != null);
        preview.saveButton.performClick();
        waitFor(() -> editor.centerView.getDrawable() != null);
    }

    @Test
    public void saveFailureKeepsTheWorkUnsaved() throws IOException {
        // SAVETO names an existing file, not a folder, so the save fails with the savefail toast.
        // The work stays unsaved, the editor stays open and no result is set.
        File notAFolder = new File(photo("file.jpg", 8, 8).getPath());
        Bundle extras = new Bundle();
        extras.putString("SAVETO", notAFolder.getPath());
        extras.putBoolean("USE_ActivityForResult", true);
        PhotoFramesItem_Activity editor = open(extras);
        editor.saveButton.performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 0 && lastToast().equals(editor.getString(R.string.savefail)));
        assertFalse(editor.isSaved);
        assertFalse(editor.isFinishing());
        assertNull(shadowOf(editor).getResultIntent());
    }

    @Test
    public void backAsksBeforeLeavingUnsavedWork() throws IOException {
        PhotoFramesItem_Activity editor = open(null);
        // With no changes made, back finishes the editor at once.
        editor.setSaveVisible(true);
        editor.onBackPressed();
        assertTrue(editor.isFinishing());

        PhotoFramesItem_Activity changed = open(null);
        caption(changed, "Anna & Tom");
        // After a caption, back asks first. The positive button keeps the editor open; the
        // negative button on a second back finishes it.
        changed.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmDialog && confirm.isShowing());
        assertFalse(changed.isFinishing());
        confirm.findViewById(R.id.dialog_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(changed.isFinishing());
        changed.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(changed.isFinishing());
    }

    @Test
    public void deleteControlRemovesTheSelectedLayer() throws IOException {
        PhotoFramesItem_Activity editor = open(null);
        // The caption adds one selected layer; the delete panel removes it from views, from the
        // container (its parent becomes null) and from the layer adapter, so all three counts
        // return to the earlier value.
        int layers = editor.selectionManager.views.size();
        caption(editor, "Anna & Tom");
        ImageView caption = newLayer(editor, layers);
        assertSame(caption, editor.selectionManager.selectedView);
        editor.selectionManager.panel.performClick();
        assertEquals(layers, editor.selectionManager.views.size());
        assertNull(caption.getParent());
        assertEquals(layers, editor.adapter.getCount());
    }

    @Test
    public void holdOnALockedGroupGivesNoSticker() throws IOException {
        PhotoFramesItem_Activity editor = open(null);
        int layers = editor.selectionManager.views.size();
        int tattoo = toolIndex(editor, editor.getString(R.string.Tattoo));
        Dialog before = ShadowDialog.getLatestDialog();
        // A long press on the still-locked Tattoo group opens no dialog and adds no layer.
        editor.functionList.performItemLongClick(null, tattoo, tattoo);
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals(layers, editor.selectionManager.views.size());
    }

    @Test
    public void anUnlockStartsACountdownBeforeTheNextOne() throws IOException {
        // Tattoo is unlocked through a filled reward and both dialogs are closed. Tapping the
        // locked Flower group next shows a reward dialog whose positive button is disabled, and
        // Flower stays locked.
        MobileAds.setFillForTesting(true);
        PhotoFramesItem_Activity editor = open(null);
        tapLocked(editor, toolIndex(editor, editor.getString(R.string.Tattoo)));
        editor.alphaDialog.dismiss();
        editor.rewardDialog.dismiss();
        int flower = toolIndex(editor, editor.getString(R.string.Flower));
        tapLocked(editor, flower);
        assertFalse(editor.rewardDialog.positiveButton.isEnabled());
        assertFalse(editor.toolItems.get(flower).enabled);
    }

    @Test
    public void recentTextIsSavedOnceAndOnlyWhenEnabled() throws IOException {
        PhotoFramesItem_Activity editor = open(null);
        caption(editor, "Anna & Tom");
        // The same caption applied twice is stored once. With the flag cleared, a third, different
        // caption is not stored, so one row remains.
        caption(editor, "Anna & Tom");
        AppGlobals.addCaptionsToRecent = false;
        caption(editor, "June 2024");
        assertEquals(1, SignatureChecker.boxStore.boxFor(Note_RecentText.class).count());
    }

    @Test
    public void cancelledPickerOrEmptyCropAddsNothing() throws IOException {
        PhotoFramesItem_Activity editor = open(null);
        int layers = editor.selectionManager.views.size();
        tap(editor, editor.getString(R.string.AddPhoto));
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        int toasts = ShadowToast.shownToastCount();
        // A cancelled picker starts no crop and shows no toast.
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
        assertEquals(toasts, ShadowToast.shownToastCount());
        // A crop reply with request 7788 and null data shows getphotofail, and after a further
        // second of looper time no layer has been added.
        editor.onActivityResult(7788, Activity.RESULT_OK, null);
        assertEquals(editor.getString(R.string.getphotofail), lastToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(layers, editor.selectionManager.views.size());
    }
}
