/*
 * Window and status-bar setup for activities. applyFullscreenMode first refreshes two AppGlobals
 * flags from preferences. Then, depending on the integer resource fullscreen_type, it applies or
 * clears fullscreen according to the KEY_FULLSCREEN preference. applyTranslucentStatusBar and
 * applyLayoutParams extend the window into the display cutout on API 28 and later, and
 * setStatusBarColor paints the status bar with a parsed color.
 */
package app.gallery.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.AppGlobals;

import com.atsdev.weddingpictureframes.R;

import settings.PrefsHelper;

public final class WindowUtils {

    /**
     * Before touching the window, this copies two stored booleans into AppGlobals.hideStickerDialogAfterPick and AppGlobals.addCaptionsToRecent, whatever
     * fullscreen_type holds. When a key is absent, each keeps its current value.
     */
    public static void applyFullscreenMode(Activity activity) {
        // Only types 1 and 2 change the window; any other value leaves it as it was once the two
        // flags are copied.
        int type = activity.getResources().getInteger(R.integer.fullscreen_type);
        SharedPreferences prefs = PrefsHelper.getPrefs(activity);
        androidx.activity.AppGlobals.hideStickerDialogAfterPick = prefs.getBoolean("KEY_HIDE_DIALOGSTICKER_AFTERSELECTED",
                                                   AppGlobals.hideStickerDialogAfterPick);
        AppGlobals.addCaptionsToRecent = prefs.getBoolean("KEY_AUTO_ADDTEXT_TO_TEXTLIST",
                                 AppGlobals.addCaptionsToRecent);
        Log.e("AAA", "fullscreen_type : " + type);
        if (type == 1) {
            SharedPreferences prefs2 = PrefsHelper.getPrefs(activity);
            // With no stored KEY_FULLSCREEN, the default comes from the fullscreen_default
            // resource.
            boolean isFullscreen = prefs2.getBoolean("KEY_FULLSCREEN",
                                                    activity.getResources().getBoolean(
                                                            R.bool.fullscreen_default));
            // Fullscreen sets the decor view's system UI visibility and FLAG_FULLSCREEN. The other
            // branch clears FLAG_FULLSCREEN and also FLAG_TRANSLUCENT_STATUS.
            if (isFullscreen) {
                activity.getWindow()
                        .getDecorView()
                        .setSystemUiVisibility(5380);
                activity.getWindow()
                        .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                  WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                activity.getWindow()
                        .getDecorView()
                        .setSystemUiVisibility(4352);
                activity.getWindow()
                        .clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else {
            // Type 2 does the same as type 1, but it sets the flag before the visibility and does
            // not clear FLAG_TRANSLUCENT_STATUS.
            if (type == 2) {
                SharedPreferences prefs3 = PrefsHelper.getPrefs(activity);
                boolean isFullscreen = prefs3.getBoolean("KEY_FULLSCREEN",
                                                         activity.getResources().getBoolean(
                                                                 R.bool.fullscreen_default));
                if (isFullscreen) {
                    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                                  WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    activity.getWindow().getDecorView().setSystemUiVisibility(5380);
                } else {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    activity.getWindow().getDecorView().setSystemUiVisibility(4352);
                }
            }
        }
    }

    public static void applyTranslucentStatusBar(Activity activity) {
        // Below API 28 nothing is changed, not even the translucent flag.
        if (Build.VERSION.SDK_INT >= 28) {
            Window window = activity.getWindow();
            if (window == null) {
                return;
            }
            // Adds FLAG_TRANSLUCENT_STATUS, then hands the window's attributes to
            // applyLayoutParams for the cutout mode.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            WindowManager.LayoutParams winParams = window.getAttributes();
            applyLayoutParams(winParams);
        }
    }

    /** Lets the window draw into the display cutout on the short edges (API 28 and later). */
    @SuppressLint({ "NewApi" })
    public static void applyLayoutParams(WindowManager.LayoutParams params) {
        if (Build.VERSION.SDK_INT >= 28) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

    @SuppressLint({ "NewApi" })
    public static void setStatusBarColor(Activity activity, String color) {
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only with FLAG_TRANSLUCENT_STATUS cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, hence the two flag calls first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Any parse failure, for example a null, empty or malformed string, falls back to
        // "#313a48".
        try {
            window.setStatusBarColor(Color.parseColor(color));
        } catch (Exception error) {
            window.setStatusBarColor(Color.parseColor("#313a48"));
        }
    }
}
