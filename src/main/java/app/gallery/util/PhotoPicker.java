/*
 * Drives a two-step photo flow. launch opens the multi-photo picker for one image.
 * handleActivityResult sends the chosen file to the crop screen under request 7788, and on the
 * crop result decodes the image with Glide into a BitmapPreviewTarget, which hands it to the
 * ResultCallback through a dialog. Only request codes 1011 and 7788 are handled, so launch must be
 * called with 1011 for the second step to follow.
 */
package app.gallery.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.sticker.data.AppUtils;

import com.atsdev.weddingpictureframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.main.Crop_Activity;
import com.main.MultiPhotoActivity;

import startup.ScreenInfo;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Objects;

public final class PhotoPicker {

    /** Opens the photo picker for one photo; its path comes back in the extra "all_path". */
    public static void launch(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiPhotoActivity.class);
        intent.setAction("at.ACTION_MULTIPLE_PICK");
        intent.putExtra("KEY_NUMBER_PHOTO", 1);
        activity.startActivityForResult(intent, requestCode);
    }

    public interface ResultCallback {
        void onPhotoReady(Bitmap bitmap);
    }

    public static void handleActivityResult(
            Activity activity,
            int requestCode,
            Intent data,
            ResultCallback callback
    ) {
        // For any request code, a null intent only shows the failure toast.
        if (data == null) {
            AppUtils.showToast(0, 3, activity, activity.getString(R.string.getphotofail));
            return;
        }

        if (requestCode == 1011) {
            String[] pathArray = data.getStringArrayExtra("all_path");
            // A result without "all_path" throws NullPointerException here; only the first entry
            // is used.
            Objects.requireNonNull(pathArray);
            String path = pathArray[0];

            Uri resultUri = null;
            // An empty path means the intent's data uri is used instead. With neither, only the
            // CannotGetImage toast appears, as in the second step.
            if (path != null && path.equals("")) {
                resultUri = data.getData();
            } else {
                resultUri = Uri.parse("file://" + path);
            }
            if (resultUri == null) {
                AppUtils.showToast(0, 4, activity, activity.getString(R.string.CannotGetImage));
                return;
            }

            Intent cropIntent = new Intent(activity, Crop_Activity.class);
            cropIntent.setAction(Intent.ACTION_SEND);
            cropIntent.putExtra("KEY_NAMEFILE_OUPUT_CROP", "temp");
            // The crop screen always receives a file uri rebuilt from the path of resultUri, and
            // writes its output under the name "temp".
            cropIntent.setData(Uri.parse("file://" + resultUri.getPath()));
            activity.startActivityForResult(cropIntent, 7788);
        } else if (requestCode == 7788) {
            Uri uri = null;
            // The crop result names its file in "newpath". An empty string falls back to the
            // intent's data uri, and a missing extra throws.
            String newPath = data.getStringExtra("newpath");
            Objects.requireNonNull(newPath);
            if (newPath.equals("")) {
                uri = data.getData();
            } else {
                uri = Uri.parse("file://" + newPath);
            }

            if (uri != null) {
                // Both the memory and the disk cache are skipped, so each result is decoded from
                // the file again rather than served from an earlier load of the same uri.
                RequestBuilder<Bitmap> requestBuilder = Glide.with(activity.getApplicationContext())
                                                .asBitmap()
                                                .load(uri)
                                                .priority(Priority.HIGH)
                                                .skipMemoryCache(true);

                // The decode is bounded to ScreenInfo.width on both sides; for example, 1080 gives
                // a bound of 1080 by 1080.
                int size = ScreenInfo.width;
                RequestBuilder<Bitmap> loadOptions = requestBuilder
                        .override(size, size).diskCacheStrategy(DiskCacheStrategy.NONE).listener(new PhotoLoadCallback(activity));

                loadOptions.into(
                        new BitmapPreviewTarget(
                                activity,
                                callback
                        )
                );
            } else {
                AppUtils.showToast(0, 4, activity, activity.getString(R.string.CannotGetImage));
            }
        }
    }
}
