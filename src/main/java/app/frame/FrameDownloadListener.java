/*
 * Option listener for the frame screen. Clicking an enabled item opens a picker, and
 * FrameSelectForwarder hands the chosen sticker to FrameActivity.applySticker. Disabled items,
 * long clicks and onSelected do nothing.
 */
package app.frame;

import android.view.View;

import app.gallery.util.UriUtils;
import com.bean.FrameData;

public final class FrameDownloadListener implements FrameData.OptionListener {
   public final FrameActivity owner;

   public FrameDownloadListener(FrameActivity activity) {
      this.owner = activity;
   }

   @Override
   public final void onSelected(int position) {
   }

   @Override
   public final void onItemClick(View view, FrameData frameData) {
      if (frameData.enabled) {
         UriUtils.showPicker(this.owner.activity, frameData, new FrameSelectForwarder(this));
      }
   }

   @Override
   public final void onItemLongClick(View view, FrameData frameData) {
   }
}
