/*
 * Builds the home screen's settings sheet row by row on a SettingDialog: checkboxes bound to
 * preference keys, an optional photo-method selector, a row of language flags and four action
 * buttons, with dividers between the groups. Rows appear in the order of the add calls.
 * Dialog-level events go through the SettingsHelper.DialogCallback given at construction, and
 * every language tap goes through one shared LanguageCallback.
 */
package utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.AppGlobals;

import app.gallery.util.ActionCallback;
import app.gallery.util.LanguageCallback;
import app.gallery.util.PhotoPickHandler;
import app.gallery.util.SettingsHelper;
import app.gallery.util.TextStyleSource;
import app.ui.ClickListener;
import app.ui.MenuClickListener;
import app.ui.SelectListDialog;
import app.ui.SelectPhotoClickListener;
import app.ui.SettingDialog;
import app.ui3.ActionClickListener;
import app.ui3.DispatchClickListener;

import com.atsdev.weddingpictureframes.R;
import com.bean.SelectItem;

import java.util.ArrayList;

/**
 * The menu of the home screen: a settings sheet whose rows store their values in the default
 * preferences.
 */
public final class MenuHelper {

    /**
     * showStickerOption and showTextOption add the editors' switches, showPhotoMethod the choice of
     * how the home screen picks a photo. The listener receives no callback.
     */
    public static void showPopup(Activity activity, boolean showStickerOption, boolean showPhotoMethod, boolean showTextOption, TextStyleSource.Listener listener) {
        SettingDialog dialog = new SettingDialog(activity, new SettingsHelper.DialogCallback(activity));
        // The rows go into the container and preferences that onCreate sets up.
        dialog.show();
        // The fullscreen default comes from a boolean resource, so it can differ by configuration;
        // the two optional checkboxes take the current AppGlobals values as their defaults.
        dialog.addCheckbox("KEY_FULLSCREEN", activity.getResources().getBoolean(R.bool.fullscreen_default), activity.getString(R.string.Fullscreen), null);
        if (showStickerOption) {
            dialog.addCheckbox("KEY_HIDE_DIALOGSTICKER_AFTERSELECTED", AppGlobals.hideStickerDialogAfterPick, activity.getString(R.string.HideStickerDialog), null);
        }
        if (showTextOption) {
            dialog.addCheckbox("KEY_AUTO_ADDTEXT_TO_TEXTLIST", AppGlobals.addCaptionsToRecent, activity.getString(R.string.AutoAddText), null);
        }
        if (showPhotoMethod) {
            addPhotoMethodRow(activity, dialog);
        }
        dialog.addDivider();

        // Inflated with attachToRoot false so the container supplies the layout params, then added
        // by hand; the flags are found on this view.
        View languages = activity.getLayoutInflater().inflate(R.layout.layer_setting_language, dialog.container, false);
        dialog.container.addView(languages);
        // One LanguageCallback serves all six flags; each flag passes its own language code.
        LanguageCallback languageCallback = new LanguageCallback(dialog);
        dialog.setImageClickListener(languages, R.id.flagEn, "en", languageCallback);
        dialog.setImageClickListener(languages, R.id.flagFr, "fr", languageCallback);
        dialog.setImageClickListener(languages, R.id.flagDe, "de", languageCallback);
        dialog.setImageClickListener(languages, R.id.flagEs, "es", languageCallback);
        dialog.setImageClickListener(languages, R.id.flagPt, "pt", languageCallback);
        dialog.setImageClickListener(languages, R.id.flagVi, "vi", languageCallback);
        dialog.addDivider();

        // Each button gets an empty second text, and its listener is wrapped in ActionCallback;
        // the numeric arguments go to the listeners as written.
        dialog.addButton(activity.getString(R.string.MoreApp), "", new ActionCallback(new ClickListener(6, dialog)));
        dialog.addButton(activity.getString(R.string.PrivacyPolicy), "", new ActionCallback(new MenuClickListener(5, dialog)));
        dialog.addButton(activity.getString(R.string.ShareApp), "", new ActionCallback(new DispatchClickListener(6, dialog)));
        dialog.addButton(activity.getString(R.string.Review), "", new ActionCallback(new ActionClickListener(6, dialog)));
    }

    /**
     * KEY_METHOD_SELECTPHOTO: 170 opens the frames right after the pick, 190 crops the photo first
     * (MainActivity.pickPhoto).
     */
    private static void addPhotoMethodRow(Activity activity, SettingDialog dialog) {
        // A missing key reads as 170. Any stored value other than 190, unexpected ones included,
        // marks the first item, so exactly one item is always selected.
        int method = dialog.presenter.getInt("KEY_METHOD_SELECTPHOTO", 170);
        ArrayList<SelectItem> items = new ArrayList<>();
        items.add(new SelectItem("170", activity.getString(R.string.PickDirectly), method != 190));
        items.add(new SelectItem("190", activity.getString(R.string.PickAndCrop), method == 190));
        String title = activity.getString(R.string.SelectPhotoMethod);

        // Inflated against the container for its layout params but attached by hand, like the
        // language row.
        View row = activity.getLayoutInflater().inflate(R.layout.layer_setting_button, dialog.container, false);
        dialog.container.addView(row);
        ((TextView) row.findViewById(R.id.tvwTitle)).setText(title);
        TextView label = row.findViewById(R.id.tvwContent);
        // The label shows the current choice; the same TextView and item list are handed to the
        // click listener below.
        label.setText(SelectListDialog.describeSelected(items));
        row.findViewById(R.id.button).setOnClickListener(new SelectPhotoClickListener(dialog, 0, title, items, label, new PhotoPickHandler()));
    }
}
