/*
 * Reward-dialog listener for one locked frame item on the frames screen. onShowAd refreshes every
 * FrameData in toolItems and redraws functionList. onAdFailed adds the item's id to
 * selectedFrameIds and unlocks the item, and onAdShown opens the item's dialog if the item is then
 * enabled. Cancel and close do nothing.
 */
package app.frame;

import app.ui.RewardDialog;
import app.ui3.FunctionAdapter;
import com.bean.FrameData;
import com.main.PhotoFramesItem_Activity;

import java.util.Iterator;

public final class DownloadCallback implements RewardDialog.Listener {
   public final PhotoFramesItem_Activity activity;
   public final FrameData frameItem;

   public DownloadCallback(PhotoFramesItem_Activity activity, FrameData frameData) {
      this.activity = activity;
      this.frameItem = frameData;
   }

   @Override
   public final void onShowAd() {
      PhotoFramesItem_Activity act = this.activity;
      Iterator iterator = act.toolItems.iterator();

      while (iterator.hasNext()) {
         ( (FrameData) iterator.next() ).refresh( act.getBaseContext() );
      }

      FunctionAdapter adapter = (FunctionAdapter) act.functionList.getAdapter();
      adapter.notifyDataSetChanged();
   }

   @Override
   public final void onCancelled() {
   }

   @Override
   public final void onAdFailed() {
      PhotoFramesItem_Activity act = this.activity;
      act.selectedFrameIds.add(this.frameItem.id);

      FrameData frame = this.frameItem;
      frame.unlock( act.getBaseContext() );
   }

   @Override
   public final void onAdClosed() {
   }

   @Override
   public final void onAdShown() {
      FrameData frame = this.frameItem;
      // If the item is still disabled, neither the dialog nor the list refresh happens.
      if( frame.enabled ) {
         PhotoFramesItem_Activity act = this.activity;
         act.showItemDialog(frame);
         ( (FunctionAdapter) act.functionList.getAdapter() ).notifyDataSetChanged();
      }
   }
}
