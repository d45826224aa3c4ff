/*
 * Returns the app-wide default SharedPreferences, the same store PreferenceManager gives every
 * caller in this package.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's one preferences file. */
public final class PrefsHelper {
    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
