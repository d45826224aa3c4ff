package app.frame;

import app.ui.PaidSetupDialog;
import app.ui3.FrameAdapter;

import com.bean.FrameData;

import java.util.ArrayList;

public final class SaveCallback implements PaidSetupDialog.PaidSetupListener {
    public final PhotoEditorActivity owner;

    public final FrameData item;

    public SaveCallback(PhotoEditorActivity owner, FrameData item) {
        this.owner = owner;
        this.item = item;
    }

    /**
     * A completed purchase applies the frame directly.
     */
    @Override
    public final void onBill() {
        owner.applyFrame(item);
    }

    @Override
    public final void onNegative() {
        // no-op
    }

    /**
     * Every frame is prepared again, and then the adapter is refreshed so the list shows the new
     * state.
     */
    @Override
    public final void onPositive() {
        final PhotoEditorActivity self = owner;
        for (FrameData data : (ArrayList<FrameData>) self.frames) {
            data.prepare(self.getBaseContext());
        }
        ((FrameAdapter) self.frameList.getAdapter()).notifyDataSetChanged();
    }
}
