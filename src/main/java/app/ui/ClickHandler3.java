package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameLayer;
import com.main.GalleryActivity;

import java.util.ArrayList;

import ads.AppLauncher;
import app.collage.BlurCollageActivity;
import app.gallery.util.DialogUtils;

/**
 * Click handler whose behaviour depends on type. target must be the class each case casts to: 0
 * CaptionDialog, 2 CaptionDialog2, 5 Activity, and any value above 5 BlurCollageActivity.
 */
public final class ClickHandler3 implements View.OnClickListener {
    
    public final int type;
    public final Object target;
    
    public ClickHandler3(int type, Object target) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public void onClick(final View view) {
        switch (type) {
            case 0: {
                CaptionDialog dialog = (CaptionDialog) target;
                Activity activity = dialog.activity;
                // The press animation runs while the recent-text dialog opens.
                view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.scale_press));
                
                TransportTask task = new TransportTask(0, dialog);
                (new RecentTextDialog(activity, task)).show();
                break;
            }
            case 1: {
                EditImageDialog dialog = (EditImageDialog) target;
                int despite = EditImageDialog.DEFAULT_STATE;
                DialogUtils.dismissDialog(dialog);
                break;
            }
            case 2: {
                CaptionDialog2 dialog = (CaptionDialog2) target;
                int despite = CaptionDialog2.DEFAULT_VALUE;
                // The color picker reports back to this caption dialog through TextColorListener.
                TextColorListener listener = new TextColorListener(dialog);
                Activity activity = dialog.activity;
                (new ColorPickerDialog(activity, false, listener)).show();
                break;
            }
            case 3: {
                PhotoEditorAdDialog dialog = (PhotoEditorAdDialog) target;
                Activity activity = dialog.activity;
                AppLauncher launcher = new AppLauncher(activity);
                String link = dialog.adInfo.packageName;
                launcher.openLink(link, link);
                break;
            }
            case 4: {
                TutorialDialog dialog = (TutorialDialog) target;
                int despite = TutorialDialog.DEFAULT_STATE;
                // The flag is stored before dismissal. apply() writes in the background, so the
                // dismissal does not wait on disk.
                SharedPreferences.Editor editor = settings.PrefsHelper.getPrefs(dialog.getContext()).edit();
                editor.putBoolean("KEY_TUT_TAPHOLD", true);
                editor.apply();
                DialogUtils.dismissDialog(dialog);
                break;
            }
            case 5: {
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, GalleryActivity.class));
                break;
            }
            default: {
                BlurCollageActivity activity = (BlurCollageActivity) target;
                // get(0) requires at least one item. An empty layout throws
                // IndexOutOfBoundsException.
                ArrayList<FrameLayer> items = (ArrayList<FrameLayer>) activity.currentLayout.getLayers();
                FrameLayer layer = items.get(0);
                activity.showBorderMenu(view, layer);
                break;
            }
        }
    }
}
