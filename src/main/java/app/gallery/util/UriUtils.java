/*
 * Picture helpers: showing a RandomPictureDialog over an item's stickers, naming saved files after
 * the current time, and writing a bitmap to disk and reporting it to the media scanner.
 */
package app.gallery.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.ui.RandomPictureDialog;

import com.bean.FrameData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class UriUtils {

    /** Shows a random picture of the item's group; the listener receives the one saved. */
    public static void showPicker(Activity activity, FrameData item, RandomPictureDialog.OnPictureChosenListener listener) {
        // A null exclusion list means that no index is left out.
        showPicker(activity, item, null, listener);
    }

    /** The same, never picking the given indexes. */
    public static void showPicker(Activity activity, FrameData item, int[] excluded,
            RandomPictureDialog.OnPictureChosenListener listener) {
        new RandomPictureDialog(activity, item.stickers, item.name, excluded, listener).show();
    }

    /** A new file name for a saved picture. */
    public static String generateName() {
        // Locale.US keeps the digits Western whatever the device locale, and the pattern goes down
        // to milliseconds.
        return "Photo_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
    }

    /**
     * Writes the bitmap as a JPEG to folder + name (folder ends in "/"), adds it to the media store
     * and returns its file URI; null when there is no bitmap or the file cannot be written.
     */
    public static Uri saveBitmap(Activity activity, String folder, String name, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(folder + name);
        // Creates any missing folders. If this fails, opening the stream throws, and the
        // IOException is caught below.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting, which gives large files that keep the most
            // detail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return null;
        }
        // Scanning runs asynchronously with no callback, so the picture may not yet appear in the
        // gallery when the URI is returned.
        MediaScannerConnection.scanFile(activity, new String[] {file.getAbsolutePath()}, null, null);
        return Uri.fromFile(file);
    }
}
