/*
 * Opens TutorialActivity on a click or a long click, passing the extras INDEX 1 and HIDERG true.
 * Selection events are ignored.
 */
package app.collage;

import android.content.Intent;
import android.view.View;

import com.bean.FrameData;
import com.main.TutorialActivity;

public final class TutorialListener implements FrameData.OptionListener {
    public final BlurCollageActivity activity;

    public TutorialListener(BlurCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int id) {

    }

    @Override
    public void onItemClick(View view, FrameData item) {
        onItemLongClick(view, item);
    }

    @Override
    public void onItemLongClick(View view, FrameData item) {
        // activity.activity serves as the intent's context, while startActivity is called on the
        // collage activity itself.
        Intent intent = new Intent(activity.activity, TutorialActivity.class);
        intent.putExtra("INDEX", 1);
        intent.putExtra("HIDERG", true);
        activity.startActivity(intent);
    }
}
