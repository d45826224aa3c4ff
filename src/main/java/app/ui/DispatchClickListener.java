package app.ui;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;

import ads.ActivityHelper;
import ads.AppLauncher;
import app.collage.BlurCollageActivity;
import app.frame.MainActivityCallback;
import app.gallery.util.DialogUtils;
import app.view.util.ViewUtils;
import com.atsdev.weddingpictureframes.R;
import com.bean.FrameLayer;
import com.main.MainActivity;
import gradient.GradientUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * kind picks the branch and target is cast per branch. Any kind above 7 is treated as a
 * BlurCollageActivity.
 */
public final class DispatchClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
         case 0:
            CaptionDialog caption = (CaptionDialog)this.target;
            view.startAnimation(AnimationUtils.loadAnimation(caption.activity, R.anim.scale_press));
            // After shuffling, the first two entries form the gradient, so the palette needs at
            // least two colors. Each tap picks a new random pair.
            ArrayList<Integer> palette = ViewUtils.createColorList();
            Collections.shuffle(palette);
            int[] gradientTwo = new int[]{(Integer)palette.get(0), (Integer)palette.get(1)};
            caption.gradientColors = gradientTwo;
            GradientUtils.apply(caption.input, gradientTwo);
            break;
         case 1:
            EditImageDialog editDialog = (EditImageDialog)this.target;
            int state = EditImageDialog.DEFAULT_STATE;
            DialogUtils.dismissDialog(editDialog);
            break;
         case 2:
            FontPickerDialog fontDialog = (FontPickerDialog)this.target;
            int pos = FontPickerDialog.DEFAULT_POSITION;
            // Made unclickable before the 100 ms delay, so further taps can't queue another
            // UiTask.
            view.setClickable(false);
            view.startAnimation(AnimationUtils.loadAnimation(fontDialog.activity, R.anim.scale_press));
            (new Handler(Looper.getMainLooper())).postDelayed(new UiTask(0, fontDialog, view), 100L);
            break;
         case 3:
            SelectListDialog selectDialog = (SelectListDialog)this.target;
            int id = SelectListDialog.DEFAULT_ID;
            DialogUtils.dismissDialog(selectDialog);
            break;
         case 4:
            CaptionDialog2 captionDialog = (CaptionDialog2)this.target;
            int value = CaptionDialog2.DEFAULT_VALUE;
            DialogUtils.dismissDialog(captionDialog);
            break;
         case 5:
            Dialog dialog = (PaidSetupDialog)this.target;
            int unset = PaidSetupDialog.UNSET;
            dialog.dismiss();
            break;
         case 6:
            SeekBarDialog seekBarDialog = (SeekBarDialog)this.target;
            int seekBar = SeekBarDialog.defaultFlag;
            DialogUtils.dismissDialog(seekBarDialog);
            break;
         case 7:
            UpdateDialog actionDialog = (UpdateDialog)this.target;
            UpdateDialog.Listener actionListener = actionDialog.listener;
            // With no listener the tap does nothing. A present listener must be a
            // MainActivityCallback, and its ad link is opened.
            if (actionListener != null) {
               MainActivityCallback callback = (MainActivityCallback)actionListener;
               int zero = MainActivity.TOAST_DURATION;
               MainActivity activity = callback.activity;
               new AppLauncher(activity).openLink(callback.ad.packageName, callback.ad.packageName);
            }
            break;
         default:
            BlurCollageActivity collage = (BlurCollageActivity)this.target;
            // Uses the layout's second item, so the layout must hold at least two.
            collage.showBorderMenu(view, (FrameLayer)((ArrayList)collage.currentLayout.getLayers()).get(1));
            break;
      }

   }

   public DispatchClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }
}
