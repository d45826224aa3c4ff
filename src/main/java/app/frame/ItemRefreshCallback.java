package app.frame;

import app.ui.PaidSetupDialog;
import app.ui3.FunctionAdapter;
import com.bean.FrameData;

/**
 * Listener for the paid setup dialog. A used trial (bill) reopens this item's dialog, and a purchase
 * (positive) refreshes all function items.
 */
public final class ItemRefreshCallback implements PaidSetupDialog.PaidSetupListener {
    public final GridCollageActivity host;
    public final FrameData item;

    public ItemRefreshCallback(GridCollageActivity host, FrameData item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void onBill() {
        host.showItemDialog(item);
    }

    @Override
    public void onPositive() {
        GridCollageActivity h = host;
        // Every item re-reads its state, then the adapter is notified so the grid redraws.
        for (FrameData frameData : h.functionItems) {
            frameData.refresh(h.getBaseContext());
        }
        ((FunctionAdapter) h.functionList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onNegative() {
        // No action required
    }
}
