/*
 * Handles the reward and picture dialogs for a grid collage function item. The constructor used
 * decides which callbacks can run. onPictureChosen goes through owner, which only the listener
 * constructor sets. onAdShown and onAdFailed read item, which only the (host, item) constructor
 * sets, and the other field is left null.
 */
package app.frame;

import app.ui.RandomPictureDialog;
import app.ui.RewardDialog;
import app.ui3.FunctionAdapter;
import com.bean.FrameData;
import com.bean.StickerItem;

public final class ItemDeleteCallback implements RewardDialog.Listener, RandomPictureDialog.OnPictureChosenListener {
    public final GridCollageActivity host;
    public final FrameData item;
    public final EditorItemListener owner;

    public ItemDeleteCallback(GridCollageActivity host, FrameData item) {
        this.host = host;
        this.item = item;
        this.owner = null;
    }

    public ItemDeleteCallback(EditorItemListener listener) {
        this.host = listener.editor;
        this.item = null;
        this.owner = listener;
    }

    @Override
    public final void onPictureChosen(int id, StickerItem sticker) {
        // The chosen sticker opens in the edit dialog.
        this.owner.editor.showStickerPicker(sticker);
    }

    @Override
    public void onShowAd() {
        GridCollageActivity h = host;
        for (FrameData item : h.functionItems) {
            // Every function item re-reads its state before the adapter redraws the list.
            item.refresh(h.getBaseContext());
        }
        ((FunctionAdapter) h.functionList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onAdClosed() {
        // No action required
    }

    @Override
    public void onAdShown() {
        FrameData frameData = item;
        // An item that is still locked opens no dialog after the ad.
        if (frameData.enabled) {
            GridCollageActivity h = host;
            h.showItemDialog(frameData);
            ((FunctionAdapter) h.functionList.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onCancelled() {
        // No action required
    }

    @Override
    public void onAdFailed() {
        FrameData item = this.item;
        // A failed ad still unlocks the item.
        item.unlock(host.getBaseContext());
    }
}
