package app.frame;

import android.view.View;

import app.gallery.util.UriUtils;
import com.bean.FrameData;

/**
 * Only randomItem does anything here. Selection and long-click events are ignored.
 */
public final class ItemSelectHandler implements FrameData.OptionListener {

     public final GridCollageActivity host;

     public ItemSelectHandler(GridCollageActivity host) {
          this.host = host;
     }

     @Override
     public final void onSelected(int i) {
     }

     @Override
     public final void onItemLongClick(View view, FrameData frameData) {
     }

     @Override
     public final void onItemClick(View random, FrameData mainRandom) {
          // A disabled option opens no picker.
          if (!mainRandom.enabled)
               return;
          UriUtils.showPicker(host.activity, mainRandom, new PhotoDeleteCallback(this));
     }
}
