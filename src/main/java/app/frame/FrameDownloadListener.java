package app.frame;

import android.view.View;

import app.gallery.util.UriUtils;
import com.bean.FrameData;

/**
 * Option listener for FrameActivity. The picker's choice goes to FrameSelectForwarder, which
 * applies the sticker.
 */
public final class FrameDownloadListener implements FrameData.OptionListener {
   public final FrameActivity owner;

   public FrameDownloadListener(FrameActivity activity) {
      this.owner = activity;
   }

   @Override
   public final void onPositionChosen(int position) {
   }

   @Override
   public final void onItemClick(View view, FrameData frameData) {
      // Locked frames ignore the click.
      if (frameData.unlocked) {
         UriUtils.openPicturePicker(this.owner.context, frameData, new FrameSelectForwarder(this));
      }
   }

   @Override
   public final void onItemOpen(View view, FrameData frameData) {
   }
}
