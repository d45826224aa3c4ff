package app.frame;

import android.content.Intent;
import android.view.View;

import com.bean.FrameData;
import com.main.TutorialActivity;

public final class TutorialLauncher implements FrameData.OptionListener {

     public final FrameActivity activity;

     public TutorialLauncher(FrameActivity photoEditorActivity) {
          this.activity = photoEditorActivity;
     }

     @Override
     public final void onSelected(int i) {
     }

     /**
      * Tapping and long-clicking both open the tutorial. selectItem does nothing.
      */
     @Override
     public final void onItemClick(View view, FrameData frameData) {
          onItemLongClick(view, frameData);
     }

     @Override
     public final void onItemLongClick(View view, FrameData frameData) {
          FrameActivity a = activity;
          Intent intent = new Intent(a.activity, TutorialActivity.class);
          // INDEX 0 and HIDERG true are the same for every launch.
          intent.putExtra("INDEX", 0);
          intent.putExtra("HIDERG", true);
          a.startActivity(intent);
     }
}
