/*
 * Static helpers for files and the media store: turning a document, content or file uri into a
 * filesystem path, creating the app's folders, deleting, probing and scanning files, looking up a
 * media id by path, and formatting byte counts. getFilePathFromUri dispatches on the uri's
 * authority and scheme and hands most cases to getDataColumn, which reads the _data column of the
 * first matching row. The path lookups give null, and getMediaId gives 0, when nothing matches.
 */
package app.gallery.util;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import androidx.activity.AppGlobals;

import java.io.File;

public final class FileUtils {
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            Uri contentUri;
            String[] split;
            // External storage ids look like "primary:DCIM/a.jpg". Only the primary volume is
            // mapped, here to <external storage dir>/DCIM/a.jpg; other volumes fall through to
            // null.
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String[] split2 = DocumentsContract.getDocumentId(uri)
                                                .split(":");
                if ("primary".equalsIgnoreCase(split2[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split2[1];
                }
            } else {
                if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // Only a numeric id maps to a download row; any other id (such as
                    // "msf:31") gives null.
                    String tail = DocumentsContract.getDocumentId(uri);
                    try {
                        contentUri = ContentUris.withAppendedId(Uri.parse(
                                "content://downloads/public_downloads"), Long.parseLong(tail));
                    } catch (NumberFormatException e) {
                        return null;
                    }
                    return getDataColumn(context,
                                         contentUri,
                                         null,
                                         null);
                }

                // Media ids are "<type>:<row id>", such as "image:42", which queries the image
                // table for _id 42. Types other than image, video and audio return null.
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    split = DocumentsContract.getDocumentId(uri)
                                             .split(":");
                    String type = split[0];

                    contentUri = null;
                    if ("image".equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        if ("video".equals(type)) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else {
                            if ("audio".equals(type)) {
                                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                            }
                        }
                    }
                    if (contentUri == null) {
                        return null;
                    }
                    return getDataColumn(context,
                                         contentUri,
                                         "_id=?",
                                         new String[] {
                            split[1]
                    });
                }
            }
        } else {
            // Google Photos content uris carry the path in their last segment, so no query is
            // made; other content uris are asked for _data directly.
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                if ("com.google.android.apps.photos.content"
                        .equals(uri.getAuthority())) {
                    return uri.getLastPathSegment();
                }
                return getDataColumn(context,
                                     uri,
                                     null,
                                     null);
            }
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }
        return null;
    }

    /**
     * Creates the temp folder, then the save folder; a failure is only logged by ensureDirectory.
     */
    public static void createAppDirectories(Context ctx) {
        ensureDirectory(AppGlobals.getTempFolder());
        ensureDirectory(AppGlobals.getSaveFolder(ctx));
    }

    /**
     * Returns the File even when mkdirs fails, so callers must not assume the folder exists.
     */
    public static File ensureDirectory(String path) {
        File folder = new File(path);
        if (!folder.exists() && !folder.mkdirs()) {
            Log.e("", "Directory creation failed. " + path);
        }
        return folder;
    }

    /**
     * Returns false both when the file is absent and when delete fails.
     */
    public static boolean deleteFile(String fileName) {
        File file = new File(fileName);
        if (file.exists()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * Queries only the _data column and returns its value from the first row. A null cursor or no
     * rows gives null. An IllegalArgumentException, for example from getColumnIndexOrThrow when
     * the provider has no _data column, is printed and also gives null; other exceptions
     * propagate. The finally block closes the cursor on every path.
     */
    public static String getDataColumn(
            Context context,
            Uri uri,
            String selection,
            String[] selectionArgs
    ) {
        Cursor cursor = null;
        String column = "_data";
        String[] projection = new String[] {
                column
        };
        try {
            cursor = context.getContentResolver().query(uri,
                                                        projection,
                                                        selection,
                                                        selectionArgs,
                                                        null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                String result = cursor.getString(columnIndex);
                return result;
            } else {
                return null;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Searches the external files table for rows whose _data equals path. The loop reads every
     * row, so with several matches the last row's id wins; with no match or a null cursor the
     * result stays 0.
     */
    public static long getMediaId(Context context, String path) {
        long id = 0;
        Cursor cursor
                = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                                                      new String[] {
                "_id"
        },
                                                      "_data=?",
                                                      new String[] {
                path
        },
                                                      null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    id = Long.parseLong(cursor.getString(cursor.getColumnIndex("_id")));
                }
            } catch (Throwable error) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
        }

        if (cursor != null) {
            cursor.close();
        }
        return id;
    }

    /**
     * Sizes under 1024, negatives included, print as bytes. Otherwise the exponent is floor(log
     * base 1024 of size) and picks the unit letter at exponent - 1. For 1536 the exponent is 1,
     * giving "k" and "1.5 kB". For 5000000 it is 2, giving "M" and 5000000 / 1048576 = 4.77,
     * printed "4.8 MB". String.format uses the default locale, so the decimal separator may be a
     * comma.
     */
    public static String formatFileSize(long psize) {
        if (psize < 1024) {
            return psize + " B";
        }
        double size = psize;
        double log = Math.log(size);
        double unit = 1024;
        int exponent = (int) (log / Math.log(unit));
        String prefix = "" + "kMGTPE".charAt(exponent - 1);
        return String.format("%.1f %sB", Double.valueOf(size / Math.pow(unit, exponent)), prefix);
    }

    public static boolean fileExists(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * Asks the media scanner to index one path. Null MIME types let it infer the type from the
     * extension, no completion callback is registered, and exceptions are ignored.
     */
    public static void scanMediaFile(Activity activity,
                                     String photoPath)
    {
        try {
            MediaScannerConnection.scanFile(
                    activity,
                    new String[] {
                    photoPath
            }, null, null);
        } catch (Exception e) {
        }
    }
}
