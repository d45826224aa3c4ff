/*
 * Opens a picker for an enabled item of a GridCollageActivity so the user can pick a photo.
 */
package app.frame;

import android.view.View;

import app.gallery.util.UriUtils;
import com.bean.FrameData;

/**
 * Only onItemClick does anything. Its picker sends the choice to host.loadPhoto through
 * ItemPickCallback.
 */
public final class PhotoSelectHandler implements FrameData.OptionListener {

     public final GridCollageActivity host;

     public PhotoSelectHandler(GridCollageActivity host) {
          this.host = host;
     }

     @Override
     public final void onSelected(int position) {
     }

     @Override
     public final void onItemLongClick(View view, FrameData frameData) {
     }

     @Override
     public final void onItemClick(View view, FrameData item) {
          // A disabled item returns here, so no picker is shown and loadPhoto is never reached.
          if (!item.enabled)
               return;
          // The host's activity field is the context the picker uses.
          UriUtils.showPicker(host.activity, item, new ItemPickCallback(this));
     }
}
