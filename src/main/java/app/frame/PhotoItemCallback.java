/*
 * Handles a RandomPhotoDialog for the photo frames screen. An image list runs seedWeddingFrames on
 * the given box once per entry, so an empty list runs nothing. A selected photo is stamped with
 * the current date, stored in noteBox and shown, and a null selection is ignored.
 */
package app.frame;

import io.objectbox.Box;
import app.ui.RandomPhotoDialog;
import com.bean.Note_Photo;
import com.main.PhotoFramesItem_Activity;

import java.util.Date;
import java.util.List;

public final class PhotoItemCallback implements RandomPhotoDialog.Callback {
    public final PhotoFramesItem_Activity activity;

    public PhotoItemCallback(PhotoFramesItem_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onImagesReady(List<String> uriList, Box<Note_Photo> photoSource) {
        for (String uri : uriList) {
            PhotoFramesItem_Activity.seedWeddingFrames(photoSource);
        }
    }

    @Override
    public void onNothingSelected() {
        // No action required
    }

    @Override
    public void onPhotoSelected(int template, Note_Photo model) {
        if (model == null) {
            return;
        }
        model.setDate(new Date());
        // ObjectBox put inserts the model or updates the stored one with the same id before it is
        // displayed.
        activity.noteBox.put(model);
        activity.showPhoto(model);
    }
}
