/*
 * Listener for the paid-setup dialog of one frame item, created by PhotoFrameItemListener. onBill
 * opens the item's dialog. onPositive refreshes every FrameData in toolItems against the base
 * context and redraws functionList. onNegative does nothing.
 */
package app.frame;

import app.ui.PaidSetupDialog;
import app.ui3.FunctionAdapter;
import com.bean.FrameData;
import com.main.PhotoFramesItem_Activity;

import java.util.Iterator;

public final class DownloadDialogListener implements PaidSetupDialog.PaidSetupListener {
   public final PhotoFramesItem_Activity activity;
   public final FrameData frameItem;

   public DownloadDialogListener(PhotoFramesItem_Activity activity, FrameData frameData) {
      this.activity = activity;
      this.frameItem = frameData;
   }

   @Override
   public final void onBill() {
      activity.showItemDialog(this.frameItem);
   }

   @Override
   public final void onNegative() {
   }

   @Override
   public final void onPositive() {
      PhotoFramesItem_Activity act = this.activity;
      Iterator iterator = act.toolItems.iterator();

      while (iterator.hasNext()) {
         ( (FrameData) iterator.next() ).refresh( act.getBaseContext() );
      }

      FunctionAdapter adapter = (FunctionAdapter) act.functionList.getAdapter();
      adapter.notifyDataSetChanged();
   }
}
