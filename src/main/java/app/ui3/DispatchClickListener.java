/*
 * Dispatches clicks for several screens through one listener class: the action number chosen at
 * construction selects a branch, and the branch casts target to the type it needs. Any value
 * outside 0 to 7 goes to the gallery branch.
 */
package app.ui3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.atsdev.weddingpictureframes.R;
import com.bean.PhotoItem;

import ads.ActivityHelper;

import app.frame.GridCollageActivity;
import app.gallery.util.DialogUtils;
import app.sticker.data.AppUtils;
import app.ui.BillingDialog;
import app.ui.CaptionColorListener;
import app.ui.CaptionDialog;
import app.ui.CaptionDialog2;
import app.ui.ColorPickerDialog;
import app.ui.PaintDialog;
import app.ui.RandomPictureDialog;
import app.ui.RecentTextDialog;
import app.ui.SettingDialog;
import app.ui.TextCallback;

import java.util.ArrayList;

import gallery.BaseGalleryActivity;

// Shared click listener; the action id picks what a click does with the target.
public final class DispatchClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AdLoader adLoader = (AdLoader) this.target;
                Activity activity = adLoader.activity;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale_press);
                view.startAnimation(animation);
                ActivityHelper.openUrl(activity, adLoader.url);
                return;
            }
            case 1: {
                // Only closes the billing dialog.
                BillingDialog dialog = (BillingDialog) DispatchClickListener.this.target;
                DialogUtils.dismissDialog(dialog);
                return;
            }
            case 2: {
                CaptionDialog dialog = (CaptionDialog) DispatchClickListener.this.target;
                // Opens a color picker whose result goes back to this caption dialog through the
                // wrapper callback.
                CaptionColorListener callback = new CaptionColorListener(dialog);
                Activity activity = dialog.activity;
                new ColorPickerDialog(activity, false, callback).show();
                return;
            }
            case 3: {
                CaptionDialog2 dialog = (CaptionDialog2) DispatchClickListener.this.target;
                Activity activity = dialog.activity;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale_press);
                view.startAnimation(animation);
                // Shows the recent-text list with a callback that wraps this caption dialog.
                TextCallback callback = new TextCallback(dialog);
                new RecentTextDialog(activity, callback).show();
                return;
            }
            case 4: {
                PaintDialog dialog = (PaintDialog) DispatchClickListener.this.target;
                View canvas = dialog.canvas;
                boolean success = true;
                // The drawing cache must be enabled before getDrawingCache can return a snapshot
                // of the canvas.
                canvas.setDrawingCacheEnabled(true);
                try {
                    PaintDialog.PaintListener listener = dialog.listener;
                    // Copies the snapshot so the bitmap given to the listener is not the cache
                    // that is destroyed below. A null cache or a missing listener throws here and
                    // is caught.
                    Bitmap src = Bitmap.createBitmap(canvas.getDrawingCache());
                    listener.onSaved(src);
                } catch (Exception exception) {
                    String message = exception.getMessage();
                    Activity activity = dialog.activity;
                    // A failure shows the exception message as a toast and keeps the dialog open.
                    AppUtils.showToast(0, 3, activity, message);
                    success = false;
                }
                // The cache is released and disabled whether or not saving worked.
                canvas.destroyDrawingCache();
                canvas.setDrawingCacheEnabled(false);
                if (success) {
                    DialogUtils.dismissDialog(dialog);
                }
                return;
            }
            case 5: {
                RandomPictureDialog dialog = (RandomPictureDialog) DispatchClickListener.this.target;
                DialogUtils.dismissDialog(dialog);
                return;
            }
            case 6: {
                SettingDialog dialog = (SettingDialog) DispatchClickListener.this.target;
                // Builds a plain-text share intent whose subject names the app, with a text that
                // links to this package's store listing.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                Activity activity = dialog.activity;
                String subject = "Application \"" + activity.getString(R.string.app_name) + "\" ";
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                String text = "Let me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName();
                intent.putExtra("android.intent.extra.TEXT", text);
                String chooserTitle = "Share with";
                // Lets the user pick the sharing app through a system chooser.
                activity.startActivity(Intent.createChooser(intent, chooserTitle));
                return;
            }
            case 7: {
                ((GridCollageActivity) DispatchClickListener.this.target).onChangeNgangClick(view);
                return;
            }
            default: {
                BaseGalleryActivity picker = (BaseGalleryActivity) DispatchClickListener.this.target;
                ArrayList<PhotoItem> selectedItems = picker.mediaList;
                // With a null or empty selection the click does nothing and the picker stays open.
                if (selectedItems == null || selectedItems.size() == 0) {
                    return;
                }
                try {
                    ArrayList<PhotoItem> items = picker.mediaList;
                    int totalItems = items.size();
                    // Holds one path per selected item in list order. Example: two items with
                    // paths p1 and p2 give the array {p1, p2}, returned as the "all_path" extra.
                    String[] selectedPaths = new String[totalItems];
                    for (int i = 0; i < totalItems; i++) {
                        ArrayList<PhotoItem> itemsCopy = picker.mediaList;
                        PhotoItem photoItem = itemsCopy.get(i);
                        String path = photoItem.path;
                        selectedPaths[i] = path;
                    }
                    Intent resultIntent = new Intent().putExtra("all_path", selectedPaths);
                    // The result is set before finish so the calling activity receives it.
                    picker.setResult(Activity.RESULT_OK, resultIntent);
                    picker.finish();
                } catch (IndexOutOfBoundsException e) {
                    // Ignored
                }
                return;
            }
        }
    }

    public DispatchClickListener(int action, Object target) {
        super();
        this.action = action;
        this.target = target;
    }
}
