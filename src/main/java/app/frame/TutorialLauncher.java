/*
 * Opens TutorialActivity from a FrameActivity with the extras INDEX set to 0 and HIDERG set to
 * true.
 */
package app.frame;

import android.content.Intent;
import android.view.View;

import com.bean.FrameData;
import com.main.TutorialActivity;

public final class TutorialLauncher implements FrameData.OptionListener {

     public final FrameActivity activity;

     public TutorialLauncher(FrameActivity activity) {
          this.activity = activity;
     }

     @Override
     public final void onSelected(int position) {
     }

     /**
      * Tapping and long-clicking both open the tutorial. onSelected does nothing.
      */
     @Override
     public final void onItemClick(View view, FrameData frameData) {
          onItemLongClick(view, frameData);
     }

     @Override
     public final void onItemLongClick(View view, FrameData frameData) {
          // The Intent is built with the field activity.activity as its context, but it is started
          // from the FrameActivity itself.
          Intent intent = new Intent(activity.activity, TutorialActivity.class);
          intent.putExtra("INDEX", 0);
          intent.putExtra("HIDERG", true);
          activity.startActivity(intent);
     }
}
