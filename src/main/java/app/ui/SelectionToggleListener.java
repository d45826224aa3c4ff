/*
 * Toggle handler chosen by mode. Mode 0 is the italic switch of a CaptionDialog2: it combines its
 * state with the dialog's bold toggle and applies the matching style to the caption editor. Any
 * other mode switches a GalleryActivity in and out of selection mode. It shows or hides the delete
 * button, clears the selection on exit, refreshes the adapter and relabels the button with the
 * selection count.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import com.atsdev.weddingpictureframes.R;
import com.main.GalleryActivity;

import java.util.ArrayList;

public final class SelectionToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public SelectionToggleListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override public final void onCheckedChanged(CompoundButton buttonView,
                                           boolean isChecked) {
        switch (mode) {
            case 0:
                CaptionDialog2 dialog = (CaptionDialog2) target;
                buttonView.startAnimation(AnimationUtils.loadAnimation(dialog.activity, R.anim.scale_press));
                boolean isBold = dialog.boldToggle.isChecked();
                // Checked means italic here. With bold also on, the style is BOLD_ITALIC; with
                // neither, it is NORMAL.
                if (isChecked) {
                    if (isBold) {
                        dialog.captionEdit.setTypeface(dialog.typeface, Typeface.BOLD_ITALIC);
                    } else {
                        dialog.captionEdit.setTypeface(dialog.typeface, Typeface.ITALIC);
                    }
                } else {
                    if (isBold) {
                        dialog.captionEdit.setTypeface(dialog.typeface, Typeface.BOLD);
                    } else {
                        dialog.captionEdit.setTypeface(dialog.typeface, Typeface.NORMAL);
                    }
                }
                break;
            default:
                GalleryActivity gallery = (GalleryActivity) target;
                ArrayList<String> selectedFiles = gallery.selectedFiles;
                View deleteButton = gallery.deleteButton;
                if (isChecked) {
                    // Any hide animation still running is cleared first, so the button does not
                    // keep fading out after being shown.
                    deleteButton.clearAnimation();
                    androidx.activity.AppGlobals.setVisibility(
                        gallery.deleteButton,
                        View.VISIBLE);
                } else {
                    deleteButton.startAnimation(gallery.hideAnimation);

                    // Leaving selection mode discards every selected file, so the count below
                    // becomes 0.
                    selectedFiles.clear();
                }
                // selectionMode is set before notifyDataSetChanged so the adapter redraws items in
                // the new mode.
                gallery.selectionMode = isChecked;
                if (gallery.adapter != null) {
                    gallery.adapter.notifyDataSetChanged();
                }
                // The label is the Delete string, a newline and the count in brackets. For
                // example, three selected files give "(3)" on the second line.
                String message = gallery.getString(R.string.Delete)
                    + "\n("+selectedFiles.size()+")";
                gallery.deleteButton.setText(message);
                break;
        }
    }
}
