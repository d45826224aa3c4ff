/*
 * Reward-dialog listener tied to a frame activity and one FrameData tool item. Showing the ad
 * refreshes every tool item and the function list. A shown ad opens the frame if the item is now
 * enabled, and a failed ad unlocks the item. Close and cancel do nothing.
 */
package app.frame;

import com.bean.FrameData;

import java.util.ArrayList;

import app.ui.RewardDialog;
import app.ui3.FunctionAdapter;

public final class PhotoPendingCallback implements RewardDialog.Listener {
    public final FrameActivity pager;
    public final FrameData item;

    public PhotoPendingCallback(FrameActivity frameActivity, FrameData frameData) {
        pager = frameActivity;
        item = frameData;
    }

    @Override
    public final void onShowAd() {
        FrameActivity frameActivity = pager;
        // Every tool item reloads its state from the context before the function list redraws, so
        // the list shows the new state.
        for (FrameData frameData : (ArrayList<FrameData>) frameActivity.toolItems) {
            frameData.refresh(frameActivity.getBaseContext());
        }
        ((FunctionAdapter) frameActivity.functionList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public final void onAdShown() {
        FrameData frameData = item;
        // The frame opens only if the item is enabled by now; otherwise nothing happens.
        if (frameData.enabled) {
            FrameActivity frameActivity = pager;
            frameActivity.openFrame(frameData);
            ((FunctionAdapter) frameActivity.functionList.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailed() {
        // The item is unlocked even though the ad failed.
        item.unlock(pager.getBaseContext());
    }

    @Override
    public final void onCancelled() {
    }
}
