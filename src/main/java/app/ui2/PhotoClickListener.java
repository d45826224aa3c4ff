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
                DefaultErrorActivity ctx27 = (DefaultErrorActivity) this.primary;
                // Closes the error screen and ends the process with exit code 10, without
                // relaunching anything.
                ctx27.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
                break;
            case 1:
                BorderDialog me17 = (BorderDialog) this.primary;
                TextView borderColorText18 = (TextView) this.secondary;
                // The picked colour goes to the listener bound to this text view.
                BorderColorListener listener19 = new BorderColorListener(me17, borderColorText18);
                ColorPickerDialog picker20 = new ColorPickerDialog(me17.activity, false, listener19);
                picker20.show();
                break;
            case 2:
                RandomPhotoDialog me14 = (RandomPhotoDialog) this.primary;
                Note_Photo photo15 = (Note_Photo) this.secondary;
                // Flips the favourite state and stamps the update time. It persists the change
                // before refreshing the icon and notifying the callback.
                boolean newFavoriteState16 = !photo15.isFavorite();
                photo15.setFavorite(newFavoriteState16);
                photo15.setDate(new Date());
                me14.photoProvider.put(photo15);
                me14.updateFavoriteIcon(photo15);
                me14.callback.onNothingSelected();
                break;
            default:
                // Any kind other than 0 to 2 only plays the press animation.
                MainActivity me29 = (MainActivity) this.primary;
                ScaleImageView btnSave30 = (ScaleImageView) this.secondary;
                btnSave30.startAnimation(AnimationUtils.loadAnimation(
                        me29.getBaseContext(), R.anim.scale_press));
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
