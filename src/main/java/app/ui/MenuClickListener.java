/*
 * One click listener class serves many screens. The action number picks a branch, and target is
 * cast to the class that branch expects, so a mismatched pair fails with ClassCastException on
 * click. Most branches close a dialog or forward the click. The delete branch removes the
 * gallery's selected images, asking for confirmation through an app dialog below API 30 and
 * through a system delete request from API 30.
 */
package app.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.weddingpictureframes.R;
import com.main.GalleryActivity;
import com.main.GalleryDeleteCallback;

import app.gallery.util.DialogUtils;
import app.gallery.util.FileUtils;

import app.sticker.data.AppUtils;

import app.frame.GridCollageActivity;

import java.util.ArrayList;
import java.util.Iterator;

    /* MenuClickListener.java
     *
     * The action parameter determines behavior:
     *  0 = AdDialog close button
     *  1 = CaptionDialog close button
     *  2 = EditImageDialog color selector open
     *  3 = CaptionDialog2 set gravity
     *  4 = BorderDialog close button
     *  5 = SettingDialog open privacy policy URL
     *  6 = StickerDialog2 show menu
     *  7 = GalleryActivity delete
     *  other = GridCollageActivity onChangeVuongClick
     */

public final class MenuClickListener implements View.OnClickListener {

    /**
     * Owner of the clicked view; its required type depends on action.
     */
    public final Object target;
    public final int action;

    public MenuClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // AdDialog close button
                AdDialog adDialog = (AdDialog) target;
                // The owner's listener hears of the close before the dialog is dismissed.
                adDialog.listener.onAdClosed();
                adDialog.dismiss();
                break;

            case 1:
                // CaptionDialog close button
                CaptionDialog captionDialog = (CaptionDialog) target;
                DialogUtils.dismissDialog(captionDialog);
                break;

            case 2:
                // EditImageDialog color selector opens
                EditImageDialog editDialog = (EditImageDialog) target;
                // The picked color is delivered to ColorSelectListener, which holds the edit
                // dialog.
                new ColorPickerDialog(editDialog.activity, false,
                        new ColorSelectListener(editDialog)).show();
                break;

            case 3:
                // CaptionDialog2 set gravity
                CaptionDialog2 captionDialog2 = (CaptionDialog2) target;
                v.startAnimation(AnimationUtils.loadAnimation(captionDialog2.activity, R.anim.scale_press));
                // Horizontal alignment is not set here.
                captionDialog2.captionEdit.setGravity(Gravity.CENTER_VERTICAL);
                break;

            case 4:
                // BorderDialog close button
                BorderDialog borderDialog = (BorderDialog) target;
                DialogUtils.dismissDialog(borderDialog);
                break;

            case 5:
                // SettingDialog open privacy policy URL
                SettingDialog settingDialog = (SettingDialog) target;
                Activity context = settingDialog.activity;
                // The policy address comes from a string resource and is opened with ACTION_VIEW,
                // so whichever app handles that link shows it.
                Uri policyUri = Uri.parse(context.getString(R.string.policyUrl2));
                Intent policyIntent = new Intent("android.intent.action.VIEW", policyUri);
                context.startActivity(policyIntent);
                break;

            case 6:
                // StickerDialog2 show menu
                StickerDialog2 stickerDialog = (StickerDialog2) target;
                stickerDialog.showColumnMenu(v);
                break;

            case 7:
                // GalleryActivity delete
                GalleryActivity activity = (GalleryActivity) target;
                ArrayList<String> selectedPaths = activity.selectedFiles;
                // With nothing selected, only a toast is shown and nothing is deleted.
                if (selectedPaths.size() <= 0) {
                    AppUtils.showToast(0, 3,
                            activity.getBaseContext(),
                            activity.getString(R.string.selecttodelete));
                    break;
                }
                // createDeleteRequest exists only from API 30, which is why the check splits the
                // two paths.
                if (Build.VERSION.SDK_INT < 30) {
                    // Below API 30 the app asks for confirmation itself
                    GalleryDeleteCallback callback = new GalleryDeleteCallback(activity);
                    ConfirmDialog confirmDialog = new ConfirmDialog(activity, callback, 0);
                    confirmDialog.show();
                    confirmDialog.setIconDrawable(R.drawable.ico_recbin);
                    confirmDialog.setIconColor("#FFEF5350");
                    confirmDialog.setTitleText(activity.getString(R.string.Delete));
                    confirmDialog.setContentText(activity.getString(R.string.confirmdelete));
                    confirmDialog.setPositiveText(activity.getString(R.string.Yes));
                    confirmDialog.setNegativeText(activity.getString(R.string.No));
                } else {
                    // From API 30 the system asks the user to confirm deleting the media
                    ArrayList<Uri> uris = new ArrayList<Uri>();
                    Iterator<String> selectedPathsItr = selectedPaths.iterator();
                    while (selectedPathsItr.hasNext()) {
                        String fileName = selectedPathsItr.next();
                        // Each media id is appended as the last path segment of the external
                        // images collection, e.g. id 42 becomes its final segment 42.
                        Uri collection = MediaStore.Images.Media.getContentUri("external");
                        // The selected name is appended to the prefix from
                        // androidx.activity.AppGlobals.getSaveFolder, and that full path is looked up for its media
                        // id.
                        String path = androidx.activity.AppGlobals.getSaveFolder(activity.getBaseContext()) + fileName;
                        long id = FileUtils.getMediaId(activity.getBaseContext(), path);
                        Uri uri = ContentUris.withAppendedId(collection, id);
                        uris.add(uri);
                        // Each name is removed from the activity's fileNames as its URI is built,
                        // before the system dialog is shown.
                        activity.fileNames.remove(fileName);
                    }
                    // All selected images go into one request, so the user confirms them together.
                    PendingIntent pendingIntent = MediaStore.createDeleteRequest(
                            activity.getContentResolver(), uris);
                    try {
                        // The result returns to the activity with request code 502; the call
                        // passes no fill-in intent and no flags.
                        activity.startIntentSenderForResult(pendingIntent.getIntentSender(),
                                502,
                                null, 0, 0, 0);
                    } catch (IntentSender.SendIntentException e) {
                        // If the system cannot start the request, a toast reports the error.
                        AppUtils.showToast(0, 3,
                                activity.getBaseContext(),
                                activity.getString(R.string.deleror));
                    }
                }
                break;

            default:
                // GridCollageActivity onChangeVuongClick
                GridCollageActivity gridActivity = (GridCollageActivity) target;
                // Any action outside 0 to 7 forwards the click to the collage activity.
                gridActivity.onChangeVuongClick(v);
                break;
        }
    }
}
