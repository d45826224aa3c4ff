package app.collage;

import android.view.View;

import com.bean.FrameData;

public final class EditDialogListener implements FrameData.OptionListener {
    public final PhotoFrameActivity activity;

    public EditDialogListener(PhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int id) {

    }

    @Override
    public void onItemClick(View view, FrameData item) {
        // Click and long click do the same thing: both capture the collage.
        onItemLongClick(view,item);
    }

    @Override
    public void onItemLongClick(View view, FrameData item) {
        activity.captureCollage();
    }
}
