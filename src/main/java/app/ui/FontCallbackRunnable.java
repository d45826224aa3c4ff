/*
 * Deferred delivery of a font choice. When run, it reports the typeface, list position and asset
 * path to the picker's listener and closes the picker, but only while the dialog is still showing
 * and its activity isn't finishing; a run after that does nothing.
 */
package app.ui;

import android.graphics.Typeface;

import app.gallery.util.DialogUtils;

public final class FontCallbackRunnable implements Runnable {
    public final int position;
    public final Typeface typeface;
    public final FontPickerDialog.FontAdapter adapter;
    public final String fontPath;
    
    public FontCallbackRunnable(int position, Typeface typeface, FontPickerDialog.FontAdapter adapter, String fontPath) {
        this.adapter = adapter;
        this.typeface = typeface;
        this.position = position;
        this.fontPath = fontPath;
    }
    
    @Override
    public void run() {
        FontPickerDialog dialog = adapter.owner;
        if (dialog.isShowing() && !dialog.activity.isFinishing()) {
            dialog.listener.onFontPicked(typeface, position, fontPath);
            DialogUtils.dismissDialog(dialog);
        }
    }
}
