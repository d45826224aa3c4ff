/*
 * Holds shared static state for the editors, plus helpers for folders, view visibility and the
 * blur collage's template, border and sticker lists. The save folder is the KEY_FOLDERNAME pref
 * under the public Pictures directory, and only createSaveFolder makes it on disk. The visibility
 * helpers tolerate a null view and only touch a view whose visibility differs. getBlurLayouts
 * builds new FrameLayer view trees on every call, sized from ScreenInfo.width, so its sizes come
 * out as zero if that width is still 0.
 */
package androidx.activity;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.atsdev.weddingpictureframes.R;
import com.bean.CollageLayout;
import com.bean.FrameLayer;
import com.bean.StickerItem;
import com.github.nikartm.button.FitButton;

import java.io.File;
import java.util.ArrayList;

import settings.PrefsHelper;
import startup.ScreenInfo;
import stickers.StickerSource;

/** App-wide flags and small view, folder and list helpers. */
public final class AppGlobals {
    /** Caption style of the open editor (grid 3, blur 4): picks the text defaults and pref keys. */
    public static int captionStyle;
    /** Set once the database is open. */
    public static boolean g;
    /** A rewarded ad is on screen. */
    public static boolean rewardedAdShowing;
    /** Close the sticker dialog after a pick (KEY_HIDE_DIALOGSTICKER_AFTERSELECTED). */
    public static boolean hideStickerDialogAfterPick = true;
    /** Add caption texts to the recent list (KEY_AUTO_ADDTEXT_TO_TEXTLIST). */
    public static boolean addCaptionsToRecent = true;
    /** How the photo picker was opened. */
    public static int pickerMode;

    /** The save folder, ending in "/": the folder named KEY_FOLDERNAME in the public Pictures. */
    public static String getSaveFolder(Context context) {
        // When the pref is unset the folder is named "HD Photo".
        String name = PrefsHelper.getPrefs(context).getString("KEY_FOLDERNAME", "HD Photo");
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
                + "/" + name + "/";
    }

    /** Creates the save folder and returns its path. */
    public static String createSaveFolder(Context context) {
        String folder = getSaveFolder(context);
        // The result of mkdirs is not checked, so the path is returned whether the folder was just
        // made, already existed or could not be made.
        new File(folder).mkdirs();
        return folder;
    }

    /** The folder for temporary pictures, ending in "/". */
    public static String getTempFolder() {
        // This only builds the path and never creates the folder.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
                + "/.temp/";
    }

    public static void setVisibility(View view, int visibility) {
        // A null view, such as an id that was not found, is ignored. An equal value skips the
        // setVisibility call.
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setVisibility(Activity activity, int id, int visibility) {
        // findViewById returns null when the id is not in this activity's views, and the overload
        // above accepts that.
        setVisibility(activity.findViewById(id), visibility);
    }

    public static void setVisibility(Dialog dialog, int id, int visibility) {
        setVisibility(dialog.findViewById(id), visibility);
    }

    public static void setIcon(Activity activity, FitButton button, int drawable) {
        button.setIcon(ContextCompat.getDrawable(activity, drawable));
    }

    /**
     * The blur-collage templates: the first photo fills the canvas and the second sits over it, in
     * the middle or in a corner. Each call builds new views.
     */
    public static ArrayList<CollageLayout> getBlurLayouts(Activity activity) {
        // gravities, sizes and templates share one index, so entry i uses gravities[i] and
        // sizes[i]. There are seven templates with ids 1 to 7, and sizes must stay as long as
        // gravities.
        int[] gravities = {Gravity.CENTER, Gravity.CENTER, Gravity.TOP | Gravity.START, Gravity.TOP | Gravity.END,
                Gravity.BOTTOM | Gravity.START, Gravity.BOTTOM | Gravity.END, Gravity.CENTER};
        float[] sizes = {0.6f, 0.8f, 0.5f, 0.5f, 0.5f, 0.5f, 0.4f};
        // There are only four thumbnails for seven templates, so index % 4 reuses them: template 5
        // (index 4) shows the first thumbnail again.
        int[] thumbnails = {R.drawable.stype_grid_squarer, R.drawable.stype_grid_max, R.drawable.stype_grid_vertical,
                R.drawable.stype_grid_horizontal};
        ArrayList<CollageLayout> layouts = new ArrayList<>();
        for (int index = 0; index < gravities.length; index++) {
            FrameLayout root = new FrameLayout(activity);
            // Layer 0 fills the whole root and gets the fixed id img1. Layer 1 is the smaller
            // photo placed on top of it.
            FrameLayer background = new FrameLayer(activity, 0, 0, false);
            background.getImageView(activity).setId(R.id.img1);
            root.addView(background.cell, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
            FrameLayer photo = new FrameLayer(activity, 1, 0, false);
            // For example, on a 1080 px wide screen template 1 gives a 648 px square photo, and
            // every template gets a 54 px margin on each side.
            int size = (int) (ScreenInfo.width * sizes[index]);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, gravities[index]);
            int margin = ScreenInfo.width / 20;
            params.setMargins(margin, margin, margin, margin);
            root.addView(photo.cell, params);
            ArrayList<FrameLayer> layers = new ArrayList<>();
            layers.add(background);
            layers.add(photo);
            layouts.add(new CollageLayout(index + 1, thumbnails[index % thumbnails.length], root, layers));
        }
        return layouts;
    }

    /** The blur collage's border set: item 0 is "none" (resId -1). */
    public static ArrayList<StickerItem> getBlurBorders() {
        // Each pair is {preview drawable, border drawable}. The first pair is the "none" entry,
        // whose border is -1.
        int[][] borders = {{R.drawable.pborderno, -1}, {R.drawable.pborder13, R.drawable.border13},
                {R.drawable.pborder11, R.drawable.border11}, {R.drawable.pborder8, R.drawable.border8},
                {R.drawable.pborder5, R.drawable.border5}, {R.drawable.pborder2, R.drawable.border2},
                {R.drawable.pborder1, R.drawable.border1}, {R.drawable.pborder7, R.drawable.border7},
                {R.drawable.pborder6, R.drawable.border6}, {R.drawable.pborder9, R.drawable.border9},
                {R.drawable.pborder10, R.drawable.border10}};
        ArrayList<StickerItem> items = new ArrayList<>();
        for (int[] border : borders) {
            // Every border item gets the black colour.
            items.add(new StickerItem(border[0], border[1], Color.BLACK));
        }
        return items;
    }

    /** Fire stickers. */
    public static ArrayList<StickerItem> getFireStickers() {
        // The three sticker getters differ only in the folder path they hand to
        // StickerSource.folder.
        return StickerSource.folder("APhotoObjects/Fire", 12);
    }

    /** Light stickers. */
    public static ArrayList<StickerItem> getLightStickers() {
        return StickerSource.folder("APhotoObjects/Light", 12);
    }

    /** Neon stickers. */
    public static ArrayList<StickerItem> getNeonStickers() {
        return StickerSource.folder("APhotoObjects/Neon", 12);
    }
}
