/*
 * Option listener for the collage editor whose click and long click both call
 * host.showTextPanel(); onSelected does nothing.
 */
package app.frame;

import android.view.View;

import com.bean.FrameData;

public final class FrameRefreshListener implements FrameData.OptionListener {
   public final GridCollageActivity host;

   public FrameRefreshListener(GridCollageActivity activity) {
      this.host = activity;
   }

   @Override
   public final void onSelected(int position) {
   }

   @Override
   public final void onItemClick(View view, FrameData frameData) {
      this.host.showTextPanel();
   }

   @Override
   public final void onItemLongClick(View view, FrameData frameData) {
      this.host.showTextPanel();
   }
}
