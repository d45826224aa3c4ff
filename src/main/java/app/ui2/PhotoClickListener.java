/*
 * Runs one of four click actions chosen by kind. Kind 0 closes the app from the crash screen
 * without restarting it. Kind 1 opens a color picker whose listener updates a border dialog and a
 * text view, and kind 2 toggles a photo's favorite state. Any other kind only plays a press
 * animation on a save button.
 */
package app.ui2;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.atsdev.weddingpictureframes.R;
import com.bean.Note_Photo;
import com.main.MainActivity;
import com.view.ScaleImageView;

import app.ui.BorderColorListener;
import app.ui.BorderDialog;
import app.ui.ColorPickerDialog;
import app.ui.RandomPhotoDialog;

import java.util.Date;

/**
 * Click listener whose action is selected by {@link #kind}.
 */
public final class PhotoClickListener implements View.OnClickListener {
    public final Object primary;
    public final Object secondary;

    @Override
    public void onClick(View v) {

        switch (this.kind) {
            case 0:
                DefaultErrorActivity errorActivity = (DefaultErrorActivity) this.primary;
                errorActivity.finish();
                // The activity finishes before the process is killed, and exit(10) runs only if
                // killProcess returns.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
                break;
            case 1:
                BorderDialog borderDialog = (BorderDialog) this.primary;
                TextView colorText = (TextView) this.secondary;
                BorderColorListener colorListener = new BorderColorListener(borderDialog, colorText);
                ColorPickerDialog picker = new ColorPickerDialog(borderDialog.activity, false, colorListener);
                picker.show();
                break;
            case 2:
                RandomPhotoDialog photoDialog = (RandomPhotoDialog) this.primary;
                Note_Photo photo = (Note_Photo) this.secondary;
                boolean newFavoriteState = !photo.isFavorite();
                photo.setFavorite(newFavoriteState);
                // The date is reset to now on every toggle, in either direction.
                photo.setDate(new Date());
                // The photo is stored before the icon refresh and before the callback's
                // onNothingSelected notification.
                photoDialog.photoProvider.put(photo);
                photoDialog.updateFavoriteIcon(photo);
                photoDialog.callback.onNothingSelected();
                break;
            default:
                MainActivity mainActivity = (MainActivity) this.primary;
                ScaleImageView saveButton = (ScaleImageView) this.secondary;
                // Only animates; no saving happens in this listener.
                saveButton.startAnimation(AnimationUtils.loadAnimation(
                        mainActivity.getBaseContext(), R.anim.scale_press));
                break;
        }
    }

    public PhotoClickListener(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
    public final int kind;
}
