package app.frame;

import android.view.View;

import app.gallery.util.UriUtils;
import com.bean.FrameData;

/**
 * Option listener for FrameActivity. Only item clicks do anything.
 */
public final class FrameClickListener implements FrameData.OptionListener {
   public final FrameActivity owner;

   public FrameClickListener(FrameActivity activity) {
      this.owner = activity;
   }

   @Override
   public final void onPositionChosen(int position) {
   }

   @Override
   public final void onItemClick(View view, FrameData frameData) {
      // Locked frames ignore the click. For unlocked ones, the picker's choice goes to
      // OptionDialogListener.
      if (frameData.unlocked) {
         UriUtils.openPicturePicker(this.owner.context, frameData, new OptionDialogListener(this));
      }
   }

   @Override
   public final void onItemOpen(View view, FrameData frameData) {
   }
}
