package app.frame;

import android.content.Intent;
import android.view.View;

import com.bean.FrameData;
import com.main.TutorialActivity;

public final class TutorialLauncher implements FrameData.OptionListener {

     public final PhotoEditorActivity activity;

     public TutorialLauncher(PhotoEditorActivity photoEditorActivity) {
          this.activity = photoEditorActivity;
     }

     @Override
     public final void selectItem(int i) {
     }

     /**
      * Tapping and long-clicking both open the tutorial. selectItem does nothing.
      */
     @Override
     public final void randomItem(View view, FrameData frameData) {
          onItemLongClick(view, frameData);
     }

     @Override
     public final void onItemLongClick(View view, FrameData frameData) {
          PhotoEditorActivity a = activity;
          Intent intent = new Intent(a.activity, TutorialActivity.class);
          // INDEX 0 and HIDERG true are the same for every launch.
          intent.putExtra("INDEX", 0);
          intent.putExtra("HIDERG", true);
          a.startActivity(intent);
     }
}
