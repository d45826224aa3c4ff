/*
 * Option listener for the frame item list. A click on an enabled item passes a one-element list
 * holding its id to showRandomFrames. A long click on an enabled item opens its dialog. A long
 * click on a disabled item opens either a PaidSetupDialog with a trial counter or the shared
 * RewardDialog, each wired to a listener bound to that item.
 */
package app.frame;

import android.view.View;

import com.google.android.gms.internal.ads.wt0;
import com.main.PhotoFramesItem_Activity;

import app.ui.PaidSetupDialog;
import app.ui.RewardDialog;
import com.bean.FrameData;

import java.util.ArrayList;

public final class PhotoFrameItemListener implements FrameData.OptionListener {
   public final PhotoFramesItem_Activity activity;

   @Override
   public final void onSelected(int num) {

   }

   @Override
   public final void onItemClick(View v, FrameData frameItem) {
      if(!frameItem.enabled){
         return;
      }
      ArrayList frames = new ArrayList();
      frames.add(frameItem.id);
      activity.showRandomFrames(frames);
   }

   @Override
   public final void onItemLongClick(View v, FrameData frameItem) {
      PhotoFramesItem_Activity activity = this.activity;
      if(frameItem.enabled){
         activity.showItemDialog(frameItem);
      }else {
         String itemId = frameItem.id;
         // When wt0.b returns true for the id, the paid-setup dialog with DownloadDialogListener
         // is used; otherwise the reward dialog with DownloadCallback is used.
         if ( wt0.b(itemId) ) {
            PaidSetupDialog dialog = new PaidSetupDialog(activity, null, new DownloadDialogListener( activity, frameItem ) );
            dialog.show();
            dialog.showTrialCounter(itemId);
         } else {
            RewardDialog rewardDialog;
            // The RewardDialog is built once and kept in activity.rewardDialog. Each long click
            // only replaces its listener, so results go to the latest item.
            if ( activity.rewardDialog == null) {
               rewardDialog = new RewardDialog(activity);
               activity.rewardDialog = rewardDialog;
            }

            rewardDialog = activity.rewardDialog;
            rewardDialog.listener = new DownloadCallback( activity, frameItem );
            rewardDialog.show();
            activity.rewardDialog.setItems(null);
         }
      }
   }

   public PhotoFrameItemListener(PhotoFramesItem_Activity activity) {
      this.activity = activity;
   }
}
