package app.collage;

import android.view.View;

import com.bean.FrameData;

public final class EditDialogListener implements FrameData.OptionListener {
    public final BlurCollageActivity activity;

    public EditDialogListener(BlurCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int id) {

    }

    @Override
    public void onItemClick(View view, FrameData item) {
        // Click and long click do the same thing: both open the caption editor.
        onItemLongClick(view,item);
    }

    @Override
    public void onItemLongClick(View view, FrameData item) {
        activity.showTextDialog();
    }
}
