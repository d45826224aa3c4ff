/*
 * Timer task for one frame item. When it fires on the timer's thread, it passes a
 * LoadImageRunnable with mode 2, this task and the item to runOnUiThread, so that work runs on the
 * activity's UI thread.
 */
package app.frame;

import app.ui.LoadImageRunnable;
import com.bean.FrameData;
import com.main.PhotoFramesItem_Activity;

import java.util.TimerTask;

public final class FrameDownloadTimerTask extends TimerTask {
   public final PhotoFramesItem_Activity activity;
   public final FrameData frameItem;

   public FrameDownloadTimerTask(PhotoFramesItem_Activity activity, FrameData frameData) {
      this.activity = activity;
      this.frameItem = frameData;
   }

   @Override
   public final void run() {
      LoadImageRunnable runnable = new LoadImageRunnable(2, this, this.frameItem);
      this.activity.runOnUiThread(runnable);
   }
}
