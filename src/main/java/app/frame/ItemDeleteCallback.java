package app.frame;

import app.ui.RewardDialog;
import app.ui3.ItemAdapter;
import com.bean.FrameData;

/**
 * Reward dialog listener tied to one function item.
 */
public final class ItemDeleteCallback implements RewardDialog.RewardListener {
    public final GridCollageActivity host;
    public final FrameData item;

    public ItemDeleteCallback(GridCollageActivity host, FrameData item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void onShowAd() {
        GridCollageActivity h = host;
        // After the ad, every item reloads its state and the grid redraws.
        for (FrameData item : h.functionItems) {
            item.refresh(h.getBaseContext());
        }
        ((ItemAdapter) h.functionList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onAdShown() {
        // No action required
    }

    @Override
    public void onAdClosed() {
        FrameData frameData = item;
        // The item dialog opens only if the item ended up unlocked; otherwise closing does
        // nothing.
        if (frameData.unlocked) {
            GridCollageActivity h = host;
            h.showItemDialog(frameData);
            ((ItemAdapter) h.functionList.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onCancelled() {
        // No action required
    }

    @Override
    public void onAdFailed() {
        FrameData item = this.item;
        // A failed ad still unlocks this item.
        item.unlock(host.getBaseContext());
    }
}
