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
     public final void onSelected(int i) {
     }

     @Override
     public final void onItemLongClick(View view, FrameData frameData) {
     }

     @Override
     public final void onItemClick(View imgNo, FrameData mainRandom) {
          if (!mainRandom.enabled)
               return;
          UriUtils.showPicker(host.activity, mainRandom, new ItemPickCallback2(this));
     }
}
