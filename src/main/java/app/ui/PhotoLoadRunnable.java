/*
 * Loads a photo's backup URL into the random-photo dialog's second view through Glide, using the
 * application context, high priority and centerInside. It reaches that dialog through the
 * PhotoLoadCallback it was built with.
 */
package app.ui;

import android.util.Log;

import app.view.util.ViewUtils;
import com.bean.Note_Photo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

public final class PhotoLoadRunnable implements Runnable {
    public final PhotoLoadCallback owner;
    public final Note_Photo photo;

    public PhotoLoadRunnable(PhotoLoadCallback owner, Note_Photo photo) {
        this.owner = owner;
        this.photo = photo;
    }

    @Override
    public final void run() {
        PhotoLoadCallback callback = this.owner;
        Log.e("AAA", "Load sever 2 : " + photo.getBackupUrl());
        RandomPhotoDialog dialog = callback.dialog;
        Glide.with(dialog.activity.getApplicationContext())
                .load(photo.getBackupUrl()).override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.HIGH).centerInside()
                .into(dialog.secondPhotoView);
        // The buttons are enabled as soon as the request is queued, not when the image arrives as
        // in BitmapTarget.
        ViewUtils.setButtonEnabled(dialog.favoriteButton, true);
        ViewUtils.setButtonEnabled(dialog.saveButton, true);
    }
}
