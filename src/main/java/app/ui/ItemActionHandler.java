/*
 * Shared callback whose meaning depends on kind and the type of target. As an ad-list listener it
 * casts target to ExitDialog and binds one random ad that matches the region. As a menu listener
 * it changes the sticker grid's column count, runs gallery actions on the current photo (details,
 * set as, open folder), or edits the selected collage cell. Each menu case reads its state
 * straight from the owner's public fields.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;

import com.atsdev.weddingpictureframes.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.main.GalleryActivity2;
import com.main.MultiPhotoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import ads.ActivityHelper;
import ads.AdItem;
import ads.AdsList;
import app.frame.GridCollageActivity;
import app.sticker.data.AppUtils;
import app.view.util.ViewUtils;
import app.menu.OptionMenu;
import androidx.core.content.FileProvider;

/**
 * Callback shared by several call sites; {@link #kind} tells which owner
 * type {@link #target} is.
 */
public final class ItemActionHandler implements ActivityHelper.AdsLoadedListener, OptionMenu.ItemListener, EditTextDialog.Listener {
    /**
     * onItemAction treats 1 as a StickerDialog, 3 as a GalleryActivity2 and any other value as a
     * GridCollageActivity. onAdsLoaded always casts target to ExitDialog.
     */
    public final int kind;
    public final Object target;

    public ItemActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The list is filtered by region and shuffled, and its first entry is bound, so each call
     * shows a random eligible ad. A missing or empty list leaves the dialog unchanged.
     */
    @Override public final void onAdsLoaded() {
        ExitDialog dialog = (ExitDialog) target;
        AdsList adsList = ActivityHelper.adsList;
        if (adsList != null) {
            ArrayList<AdItem> filteredList = adsList.filterByRegion(dialog.activity);
            if (filteredList != null && filteredList.size() > 0) {
                Collections.shuffle(filteredList);
                try {
                    if (filteredList.size() > 0) {
                        dialog.bindAd(filteredList.get(0));
                    }
                } catch (IndexOutOfBoundsException ignore) {
                }
            }
        }
    }

    @Override public final void onItemAction(int pos) {
        switch (kind) {
            case 1:
                // Here pos is the column count rather than a menu position: a value of 4 sets four
                // columns and saves 4 under "ColumnSticker".
                StickerDialog dialog = (StickerDialog) target;
                dialog.mStickerGrid.setNumColumns(pos);
                dialog.mStickerAdapter.notifyDataSetChanged();
                Animation animation = AnimationUtils.loadAnimation(dialog.mActivity, R.anim.grid_anim);
                // Each cell's animation start is delayed by half a column and half a row, so the
                // grid animates in a staggered wave.
                GridLayoutAnimationController controller = new GridLayoutAnimationController(animation, 0.5f, 0.5f);
                dialog.mStickerGrid.setLayoutAnimation(controller);
                dialog.mSharedPrefManager.putInt("ColumnSticker", pos);
                break;
            case 3:
                GalleryActivity2 gallery = (GalleryActivity2) target;
                // The gallery cases all act on the page the ViewPager currently shows: its path is
                // folderPath plus that entry of photoPaths. Positions other than 1, 2 and 4 do
                // nothing.
                switch (pos) {
                    case 2:
                        new FileDetailDialog(gallery, new File(gallery.folderPath + (gallery.photoPaths.get(gallery.viewPager.getCurrentItem())))).show();
                        break;

                    case 1:
                        try {
                            Intent intent1 = new Intent(Intent.ACTION_ATTACH_DATA);
                            intent1.addCategory(Intent.CATEGORY_DEFAULT);
                            intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            File file = new File(gallery.folderPath + (gallery.photoPaths.get(gallery.viewPager.getCurrentItem())));
                            // The URI comes from FileProvider with the authority packageName +
                            // ".provider", and the read grant lets the chosen app open it.
                            Uri uri = FileProvider.getUriForFile(gallery.getBaseContext(), gallery.getPackageName() + ".provider", file);
                            intent1.setDataAndType(uri, "image/jpeg");
                            intent1.putExtra("mimeType", "image/jpeg");
                            gallery.startActivity(Intent.createChooser(intent1, "Set as:"));
                        } catch (Exception e) {
                            // Any failure, such as a missing provider or file, is shown as a toast
                            // with the exception message instead of crashing.
                            AppUtils.showToast(0, 3, gallery.getBaseContext(), e.getMessage());
                        }
                        break;
                    case 4:
                        File file = new File(gallery.folderPath + (gallery.photoPaths.get(gallery.viewPager.getCurrentItem())));
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The folder URI is parsed from the save folder path. The toast shows the
                        // current file's parent directory, which may be different.
                        Uri uri = Uri.parse(androidx.activity.AppGlobals.getSaveFolder(gallery.getBaseContext()));
                        AppUtils.showToast(0, 4, gallery.getBaseContext(), file.getParent());
                        intent.setDataAndType(uri, "resource/folder");
                        gallery.startActivity(Intent.createChooser(intent, "Open folder"));
                        break;
                }
                break;
            default:
                // Collage positions 3, 4 and 5 flip horizontally, flip vertically or rotate the
                // selected cell's PhotoView, and then hide the save control. Position 7 opens
                // MultiPhotoActivity to pick exactly one photo, with request code 170.
                GridCollageActivity collage = (GridCollageActivity) target;
                if (pos == 3) {
                    PhotoView photoView = collage.selectedCell.getImageView(collage.activity);
                    ViewUtils.flipHorizontal(collage.getBaseContext(), photoView);
                } else if (pos == 4) {
                    PhotoView photoView = collage.selectedCell.getImageView(collage.activity);
                    ViewUtils.flipVertical(collage.getBaseContext(), photoView);
                } else if (pos == 5) {
                    PhotoView photoView = collage.selectedCell.getImageView(collage.activity);
                    ViewUtils.rotateImage(collage.getBaseContext(), photoView);
                } else {
                    if (pos == 7) {
                        Intent myIntent = new Intent(collage, MultiPhotoActivity.class);
                        myIntent.setAction("at.ACTION_MULTIPLE_PICK");
                        myIntent.putExtra("KEY_NUMBER_PHOTO", 1);
                        collage.startActivityForResult(myIntent, 170);
                    }
                    // This break leaves the switch, so position 7 and any unlisted position skip
                    // setSaveVisible(false) below.
                    break;
                }
                collage.setSaveVisible(false);
                break;
        }
    }
}
