package app.frame;

import app.ui.RewardDialog;
import adapter.FrameAdapter;
import com.bean.FrameData;
import com.main.PhotoFramesItem_Activity;

import java.util.Iterator;

/**
 * Listener for the reward dialog of one locked frame.
 */
public final class DownloadCallback implements RewardDialog.RewardListener {
   public final PhotoFramesItem_Activity activity;
   public final FrameData frameItem;

   public DownloadCallback(PhotoFramesItem_Activity activity, FrameData frameData) {
      this.activity = activity;
      this.frameItem = frameData;
   }

   @Override
   public final void onPurchased() {
      // After a purchase, every frame in the list is refreshed and the whole adapter redraws.
      PhotoFramesItem_Activity act = this.activity;
      Iterator iterator = act.frameList.iterator();

      while (iterator.hasNext()) {
         ( (FrameData) iterator.next() ).refresh( act.getBaseContext() );
      }

      FrameAdapter adapter = (FrameAdapter) act.recyclerView.getAdapter();
      adapter.notifyDataSetChanged();
   }

   @Override
   public final void onCancel() {
   }

   @Override
   public final void onRewarded() {
      PhotoFramesItem_Activity act = this.activity;
      // The id is recorded before the frame is unlocked.
      act.selectedFrameIds.add(this.frameItem.id);

      FrameData frame = this.frameItem;
      frame.unlock( act.getBaseContext() );
   }

   @Override
   public final void onFailed() {
   }

   @Override
   public final void onClosed() {
      // Only an unlocked frame, such as one unlocked by onRewarded, opens its item dialog when the
      // reward dialog closes. Otherwise closing does nothing.
      FrameData frame = this.frameItem;
      if( frame.unlocked ) {
         PhotoFramesItem_Activity act = this.activity;
         act.showItemDialog(frame);
         ( (FrameAdapter) act.recyclerView.getAdapter() ).notifyDataSetChanged();
      }
   }
}
