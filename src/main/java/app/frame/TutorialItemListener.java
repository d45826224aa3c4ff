package app.frame;

import android.content.Intent;
import android.view.View;

import com.bean.FrameData;
import com.main.TutorialActivity;

/**
 * Click and open both start the tutorial.
 */
public final class TutorialItemListener implements FrameData.OptionListener {
   public final EditorActivity host;

   public TutorialItemListener(EditorActivity activity) {
      this.host = activity;
   }

   @Override
   public final void onPositionChosen(int position) {
   }

   @Override
   public final void onItemClick(View view, FrameData frameData) {
      this.onItemOpen(view, frameData);
   }

   @Override
   public final void onItemOpen(View view, FrameData frameData) {
      EditorActivity editor = this.host;
      // Starts TutorialActivity with INDEX 1 and HIDERG true.
      Intent intent = new Intent(editor.activity, TutorialActivity.class);
      intent = intent.putExtra("INDEX", 1);
      intent = intent.putExtra("HIDERG", true);
      editor.startActivity(intent);
   }
}
