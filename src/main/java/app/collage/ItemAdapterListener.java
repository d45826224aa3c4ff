/*
 * Manages the frame drawn in frameView. onSelected toggles by index: 0, or the index already
 * selected, hides the frame and resets selectedFrame to -1. A new index loads that item's URL into
 * frameView through ThumbnailCallback, which falls back to a backup URL. A click opens a picker
 * whose choice returns through ItemSelectListenerTwo to onSelected.
 */
package app.collage;

import android.view.View;

import androidx.activity.AppGlobals;

import app.gallery.util.UriUtils;
import com.bean.FrameData;
import com.bean.StickerItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.List;

public final class ItemAdapterListener implements FrameData.OptionListener {
    public final BlurCollageActivity host;
    /**
     * Raw list of StickerItem indexed by the values onSelected receives. ThumbnailCallback and
     * LoadThumbnailTask read it by the same index.
     */
    public final List items;

    public ItemAdapterListener(BlurCollageActivity host, ArrayList<StickerItem> items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public void onSelected(int state) {
        // State 0 clears the selection and gives frameView GONE. Unlike the other paths, the
        // loading view is left as it is.
        if(state==0){
            host.selectedFrame = -1;
            AppGlobals.setVisibility(host.frameView, View.GONE);
            host.setSavedState(false);
            if (host.alphaDialog != null) {
                host.alphaDialog.setLoading(false);
            }
            return;
        }
        // Worked example: with 3 selected, choosing 5 loads item 5. Choosing 5 again hides the
        // frame and sets -1.
        if (host.selectedFrame != state) {
            // This branch does not mark the collage unsaved itself. ThumbnailCallback does that
            // once the load succeeds.
            host.selectedFrame = state;
            AppGlobals.setVisibility(host.frameView, View.VISIBLE);
            String url = ((StickerItem) items.get(state)).getUrl();
            if (host.alphaDialog != null) {
                host.alphaDialog.setLoading(true);
            }
            AppGlobals.setVisibility(host.loadingView, View.VISIBLE);
            // HIGH priority places the frame ahead of other pending loads. The index goes to the
            // listener so a retry can find the same item.
            Glide.with(host.getApplicationContext())
                    .load(url)
                    .priority(Priority.HIGH)
                    .listener(new ThumbnailCallback(this, state))
                    .into(host.frameView);
        } else {
            host.selectedFrame = -1;
            AppGlobals.setVisibility(host.frameView, View.GONE);
            host.setSavedState(false);
            if (host.alphaDialog != null) {
                host.alphaDialog.setLoading(false);
            }
        }
    }

    @Override
    public void onItemClick(View view, FrameData item) {
        int[] state = {0};
        UriUtils.showPicker(host.activity, item, state, new ItemSelectListenerTwo(this));
    }

    @Override
    public void onItemLongClick(View view, FrameData item) {

    }
}
