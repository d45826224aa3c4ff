/*
 * Applies a border drawable picked from frameItems to the collage editor. A click opens a picker,
 * and the chosen position returns through FrameColorSelectListener into onSelected. onSelected
 * stores the item's resId as host.borderDrawable and sets it on the frame views. It then
 * multiplies host.tintColor into them, tints mainPanelSub the same way, and calls
 * setSaveVisible(false). The tint used is whatever tintColor holds when the border is chosen.
 */
package app.frame;

import android.graphics.PorterDuff;
import android.view.View;

import app.gallery.util.UriUtils;
import com.bean.FrameData;
import com.bean.FrameLayer;
import com.bean.CollageLayout;
import com.bean.StickerItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FrameItemListener implements FrameData.OptionListener {
   public final List frameItems;
   public final GridCollageActivity host;

   public FrameItemListener(GridCollageActivity activity, ArrayList arrayList) {
      this.host = activity;
      this.frameItems = arrayList;
   }

   @Override
   public final void onSelected(int position) {
      // position indexes frameItems. An index out of range throws before any editor state changes.
      int drawableRes = ((StickerItem)( this.frameItems.get(position) )).resId;
      GridCollageActivity instance = this.host;
      instance.borderDrawable = drawableRes;
      CollageLayout cell = instance.currentLayout;
      int type = cell.id;
      Iterator iterator;
      // For ids outside 1000 to 1100, every layer's frame view gets the drawable and the tint, and
      // each label gets tintColor as its background color. For ids 1000 to 1100, only layer 0 gets
      // the drawable, layers 0 and 1 get the tint, and labels are left untouched, so such layouts
      // need at least two layers.
      if( type < 1000 || type > 1100 ) {
         for( iterator = ((ArrayList)cell.getLayers()).iterator(); iterator.hasNext(); ) {
            FrameLayer frame = (FrameLayer)iterator.next();
            // setBackgroundResource comes before getBackground so the filter lands on the new
            // drawable. MULTIPLY scales each channel, so white areas take the full tint.
            frame.getFrameView(instance.activity).setBackgroundResource(instance.borderDrawable);
            frame.getFrameView(instance.activity).getBackground().setColorFilter(instance.tintColor, PorterDuff.Mode.MULTIPLY);
            frame.getLabelView(instance.activity).setBackgroundColor(instance.tintColor);
         }
      } else {
         ( (FrameLayer) ( (ArrayList) cell.getLayers() ).get(0) ).getFrameView(instance.activity).setBackgroundResource(instance.borderDrawable);
         ( (FrameLayer) ( (ArrayList) instance.currentLayout.getLayers() ).get(0) ).getFrameView(instance.activity).getBackground().setColorFilter(instance.tintColor, PorterDuff.Mode.MULTIPLY);
         ( (FrameLayer) ( (ArrayList) instance.currentLayout.getLayers() ).get(1) ).getFrameView(instance.activity).getBackground().setColorFilter(instance.tintColor, PorterDuff.Mode.MULTIPLY);
      }

      // mainPanelSub is tinted in both branches.
      instance.mainPanelSub.getBackground().setColorFilter(instance.tintColor, PorterDuff.Mode.MULTIPLY);
      instance.setSaveVisible(false);
   }

   @Override
   public final void onItemClick(View view, FrameData frameData) {
      // The picker's choice comes back through onSelected by way of
      // FrameColorSelectListener.
      UriUtils.showPicker( this.host.activity, frameData, (int[]) null, new FrameColorSelectListener( this ) );
   }

   @Override
   public final void onItemLongClick(View view, FrameData frameData) {
   }
}
