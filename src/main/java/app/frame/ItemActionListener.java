/*
 * Handles frame choices for a GridCollageActivity. onSelected turns a frame overlay on or off by
 * position, and onItemClick opens a picker whose choice comes back into onSelected through
 * SelectionCallback. All the state lives on the owner: lastFrame holds the shown position or -1,
 * and frameView, loadingView, alphaDialog and the save action follow it.
 */
package app.frame;

import android.view.View;

import androidx.activity.AppGlobals;

import app.ui.StickerDialog2;

import com.bean.FrameData;
import com.bean.StickerItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public final class ItemActionListener implements FrameData.OptionListener {
    public final GridCollageActivity owner;

    /**
     * Indexed directly by the selected position, so it must hold at least position + 1 items;
     * index 0 is never loaded because position 0 means no frame.
     */
    public final List<StickerItem> items;

    public ItemActionListener(GridCollageActivity owner, ArrayList<StickerItem> frames) {
        this.owner = owner;
        this.items = frames;
    }

    @Override public final void onSelected(int position) {
        StickerDialog2 dlg;
        final GridCollageActivity self = owner;
        // Position 0 clears the frame: the overlay is hidden, the save action hidden and the
        // dialog's loading state turned off.
        if(position == 0) {
            self.lastFrame = -1;
            AppGlobals.setVisibility(self.frameView, View.GONE);
            self.setSaveVisible(false);
            if((dlg = self.alphaDialog) != null) dlg.setLoading(false);
            return;
        }
        // A new position loads its frame, while choosing the current one again falls through to
        // the clear path below. For example, selecting 3 and then 3 again leaves lastFrame at -1,
        // and a third 3 loads the frame anew.
        if(self.lastFrame != position) {
            self.lastFrame = position;
            AppGlobals.setVisibility(self.frameView, View.VISIBLE);
            StickerItem item = items.get(position);
            String url = item.getUrl();
            dlg = self.alphaDialog;
            // The loading indicators stay on until ThumbnailLoadCallback reports the result.
            if(dlg != null) dlg.setLoading(true);
            AppGlobals.setVisibility(self.loadingView, View.VISIBLE);
            ((RequestBuilder) Glide.with(self.getApplicationContext())
                    .load(url)
                    .priority(Priority.HIGH))
                    .listener(new ThumbnailLoadCallback(this, position))
                    .into(self.frameView);
            return;
        }
        self.lastFrame = -1;
        AppGlobals.setVisibility(self.frameView, View.GONE);
        self.setSaveVisible(false);
        if((dlg = self.alphaDialog) != null) dlg.setLoading(false);
    }

    @Override public final void onItemLongClick(View view, FrameData item) {
        // no-op
    }

    /**
     * The picker receives the id array {0}, and its choice is routed back through onSelected.
     */
    @Override public final void onItemClick(View view, FrameData item) {
        app.gallery.util.UriUtils.showPicker(
                owner.activity,
                item,
                new int[]{0},
                new SelectionCallback(this));
    }
}
