/*
 * Routes clicks for several screens through one listener class. The action number fixed at
 * construction picks a branch, and that branch casts target to the type it needs. Values outside 0
 * to 7 use the default branch, which expects a BlurCollageActivity.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.atsdev.weddingpictureframes.R;
import com.isseiaoki.simplecropview.CropImageView;
import com.main.Crop_Activity;

import ads.AppLauncher;

import app.collage.BlurCollageActivity;
import app.frame.GridCollageActivity;
import app.ui.CaptionDialog2;
import app.ui.ConfirmDialog;
import app.ui.ExitDialog;
import app.ui.RandomPhotoDialog;
import app.ui.SettingDialog;

import java.util.ArrayList;
import java.util.Random;

// ============================================================
// Click listeners
// ============================================================

// Shared click listener; the action id picks what a click does with the target.
public final class SwitchClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AdLoader.AdClickHandler handler = (AdLoader.AdClickHandler) this.target;
                AppLauncher launcher = new AppLauncher(handler.loader.activity);
                // Always opens the same fixed package, whatever the handler holds.
                launcher.openLink("com.example.photoeditor", "com.example.photoeditor");
                return;
            }
            case 1: {
                ConfirmDialog.TitleClickListener listener = (ConfirmDialog.TitleClickListener) this.target;
                listener.onTitleClicked();
                return;
            }
            case 2: {
                ExitDialog dialog = (ExitDialog) this.target;
                // The dialog is dismissed before its activity is finished.
                app.gallery.util.DialogUtils.dismissDialog(dialog);
                Activity activity = dialog.activity;
                activity.finish();
                return;
            }
            case 3: {
                CaptionDialog2 dialog = (CaptionDialog2) this.target;
                Context context = dialog.getContext();
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_bounce);
                view.startAnimation(animation);
                Random random = new Random();
                ArrayList<String> fontPaths = dialog.fontDialog.fontPaths;
                // nextInt throws IllegalArgumentException when the font list is empty; otherwise
                // the index is between 0 and size minus 1.
                int randomIndex = random.nextInt(fontPaths.size());
                dialog.fontIndex = randomIndex;
                ArrayList<String> paths = dialog.fontDialog.fontPaths;
                String fontPath = paths.get(randomIndex);
                dialog.fontName = fontPath;
                String originalFontPath = dialog.fontName;
                // Strips the "fonts/" prefix, then adds it back for the asset lookup. Example:
                // "fonts/Abc.ttf" gives the name "Abc.ttf" and the asset path "fonts/Abc.ttf".
                String cleanedPath = originalFontPath.replace("fonts/", "");
                dialog.fontName = cleanedPath;
                Activity activity = dialog.activity;
                AssetManager assets = activity.getAssets();
                String assetPath = "fonts/" + dialog.fontName;
                // createFromAsset fails with an exception if no such asset exists.
                android.graphics.Typeface typeface = Typeface.createFromAsset(assets, assetPath);
                dialog.typeface = typeface;
                dialog.captionEdit.setTypeface(typeface);
                int index = dialog.fontIndex;
                int displayIndex = index + 1;
                String fontName = dialog.fontName;
                // Numbering starts at 1, and the extension is dropped for display. Example: index
                // 2 with name "Abc.ttf" shows "3. Abc".
                String cleaned = fontName.replace("fonts2/", "").replace(".ttf", "").replace(".otf", "");
                String displayString = displayIndex + ". " + cleaned;
                dialog.fontNameButton.setText(displayString);
                return;
            }
            case 4: {
                RandomPhotoDialog dialog = (RandomPhotoDialog) this.target;
                dialog.showRandomPhoto();
                return;
            }
            case 5: {
                SettingDialog dialog = (SettingDialog) this.target;
                // The confirm callback runs before the dialog is dismissed.
                dialog.callback.onConfirm();
                app.gallery.util.DialogUtils.dismissDialog(dialog);
                return;
            }
            case 6: {
                Crop_Activity activity = (Crop_Activity) this.target;
                CropImageView cropView = activity.cropImageView;
                // Rotates the crop image by minus 90 degrees.
                cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                return;
            }
            case 7: {
                GridCollageActivity activity = (GridCollageActivity) this.target;
                // Shows the photo menu anchored to the clicked view, passing the activity's
                // current edit mode.
                activity.showPhotoMenu(view, activity.editMode);
                return;
            }
            default: {
                BlurCollageActivity activity = (BlurCollageActivity) this.target;
                activity.showTextDialog();
                return;
            }
        }
    }

    public SwitchClickListener(int action, Object target) {
        super();
        this.action = action;
        this.target = target;
    }
}
