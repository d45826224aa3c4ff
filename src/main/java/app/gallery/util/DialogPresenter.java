/*
 * Typed wrapper over the SharedPreferences returned by PrefsHelper. Getters return the caller's
 * default when a key is absent. Each put goes through one shared editor and is applied at once,
 * without waiting for the disk write.
 */
package app.gallery.util;

import android.content.Context;
import android.content.SharedPreferences;

import settings.PrefsHelper;

/** Reads and writes the app's preferences for the dialogs and editors. */
public final class DialogPresenter {
    public final SharedPreferences preferences;
    /** One editor kept open; its callers apply it. */
    public final SharedPreferences.Editor editor;

    public DialogPresenter(Context context) {
        this.preferences = PrefsHelper.getPrefs(context);
        // The editor is created once and reused. Every put calls apply() right away, so no change
        // waits for a later commit.
        this.editor = preferences.edit();
    }

    /**
     * Like SharedPreferences itself, this throws ClassCastException if the key holds a value of
     * another type.
     */
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }
}
