/*
 * Receives a RandomPhotoDialog's choice for a FramesDialog2. It stamps the chosen Note_Photo with
 * the current date, writes it back to photoSource, refreshes the grid, shows the photo in the
 * PhotoFramesItem_Activity and closes the dialog. Closing with nothing chosen only refreshes the
 * grid.
 */
package app.ui;

import com.bean.Note_Photo;
import com.main.PhotoFramesItem_Activity;

import io.objectbox.Box;

import java.util.Date;
import java.util.List;

public final class PhotoSelectListener implements RandomPhotoDialog.Callback {
    public final FramesDialog2 dialog;
    /**
     * This fallback index into the dialog's photos is used when the chooser reports photoIndex -1.
     */
    public final int index;

    public PhotoSelectListener(FramesDialog2 dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onImagesReady(List<String> imagePaths, Box<Note_Photo> photoSource) {
    }

    @Override
    public final void onPhotoSelected(int photoIndex, Note_Photo selectedPhoto) {
        FramesDialog2 framesDialog = this.dialog;
        // With no photos there is nothing to choose, so the dialog simply closes.
        if (framesDialog.photos == null || framesDialog.photos.size() == 0) {
            framesDialog.dismiss();
            return;
        }

        Note_Photo photo;
        if (photoIndex == -1) {
            photo = framesDialog.photos.get(this.index);
        } else {
            photo = framesDialog.photos.get(photoIndex);
        }

        photo.setDate(new Date());
        // Putting the photo back into its box stores the new date.
        framesDialog.photoSource.put(photo);
        framesDialog.adapter.notifyDataSetChanged();

        // The cast requires the dialog's listener to be a
        // PhotoFramesItem_Activity.FramesItemCallback.
        PhotoFramesItem_Activity.FramesItemCallback frameCallback = (PhotoFramesItem_Activity.FramesItemCallback) framesDialog.listener;
        frameCallback.activity.showPhoto(photo);
        framesDialog.dismiss();
    }

    @Override
    public final void onNothingSelected() {
        this.dialog.adapter.notifyDataSetChanged();
    }
}
