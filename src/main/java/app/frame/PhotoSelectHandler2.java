/*
 * Opens a picker for an enabled item of a GridCollageActivity. The chosen StickerItem reaches the
 * host's loadPhoto through ItemPickCallback2. Selection and long-click do nothing.
 */
package app.frame;

import android.view.View;

import app.gallery.util.UriUtils;
import com.bean.FrameData;

public final class PhotoSelectHandler2 implements FrameData.OptionListener {

     public final GridCollageActivity host;

     public PhotoSelectHandler2(GridCollageActivity host) {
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
          // Disabled items return before the picker opens.
          if (!item.enabled)
               return;
          UriUtils.showPicker(host.activity, item, new ItemPickCallback2(this));
     }
}
