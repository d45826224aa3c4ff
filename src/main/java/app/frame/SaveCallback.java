/*
 * Paid-setup dialog listener for one FrameData item. Billing opens that frame, the positive choice
 * refreshes every tool item and redraws the function list, and the negative choice does nothing.
 */
package app.frame;

import app.ui.PaidSetupDialog;
import app.ui3.FunctionAdapter;

import com.bean.FrameData;

import java.util.ArrayList;

public final class SaveCallback implements PaidSetupDialog.PaidSetupListener {
    public final FrameActivity owner;

    public final FrameData item;

    public SaveCallback(FrameActivity owner, FrameData item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onBill() {
        owner.openFrame(item);
    }

    @Override
    public final void onNegative() {
        // no-op
    }

    @Override
    public final void onPositive() {
        final FrameActivity self = owner;
        for (FrameData data : (ArrayList<FrameData>) self.toolItems) {
            // Every item is refreshed with the base context before the adapter is notified, so the
            // list redraws with the new state.
            data.refresh(self.getBaseContext());
        }
        ((FunctionAdapter) self.functionList.getAdapter()).notifyDataSetChanged();
    }
}
