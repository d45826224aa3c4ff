/*
 * Option listener that opens TutorialActivity from the collage editor. A click is routed to the
 * long-click handler, so both start the same Intent with INDEX 1 and HIDERG true. onSelected does
 * nothing.
 */
package app.frame;

import android.content.Intent;
import android.view.View;

import com.bean.FrameData;
import com.main.TutorialActivity;

public final class TutorialItemListener implements FrameData.OptionListener {
   public final GridCollageActivity host;

   public TutorialItemListener(GridCollageActivity activity) {
      this.host = activity;
   }

   @Override
   public final void onSelected(int position) {
   }

   @Override
   public final void onItemClick(View view, FrameData frameData) {
      this.onItemLongClick(view, frameData);
   }

   @Override
   public final void onItemLongClick(View view, FrameData frameData) {
      Intent intent = new Intent(host.activity, TutorialActivity.class);
      intent = intent.putExtra("INDEX", 1);
      intent = intent.putExtra("HIDERG", true);
      host.startActivity(intent);
   }
}
