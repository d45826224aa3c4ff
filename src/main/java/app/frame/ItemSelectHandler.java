/*
 * Opens a picker for an enabled item of a GridCollageActivity and sends the choice to
 * PhotoDeleteCallback.
 */
package app.frame;

import android.view.View;

import app.gallery.util.UriUtils;
import com.bean.FrameData;

/**
 * Only onItemClick does anything here. Selection and long-click events are ignored.
 */
public final class ItemSelectHandler implements FrameData.OptionListener {

     public final GridCollageActivity host;

     public ItemSelectHandler(GridCollageActivity host) {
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
          // Disabled items return at once, so no picker opens.
          if (!item.enabled)
               return;
          // The host's activity field is the picker's context.
          UriUtils.showPicker(host.activity, item, new PhotoDeleteCallback(this));
     }
}
