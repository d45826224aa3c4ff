/*
 * Sets the background of a FrameActivity from a list of sticker items, or clears it. onItemClick
 * opens a picker whose callback passes the chosen index back into onSelected. onSelected then sets
 * backgroundView and hides the save control.
 */
package app.frame;

import android.graphics.Color;
import android.view.View;

import app.gallery.util.UriUtils;
import com.bean.FrameData;
import com.bean.StickerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class BackgroundSelector implements FrameData.OptionListener {

     public final FrameActivity activity;
     public final List items;

     public BackgroundSelector(FrameActivity activity, ArrayList stickerCategories) {
          this.activity = activity;
          items = stickerCategories;
     }

     @Override
     public final void onItemLongClick(View view, FrameData frameData) {

     }

     @Override
     public final void onSelected(int position) {
          FrameActivity a = activity;
          // Index 0 means no background, so the view is set to transparent instead of using an
          // item.
          if (position == 0) {
               a.backgroundView.setBackgroundColor(Color.TRANSPARENT);
          } else {
               int r = position;
               // -1 picks a random background
               if (r == -1) {
                    try {
                         r = new Random().nextInt(items.size());
                    } catch (IllegalArgumentException e) {
                         r = 1;
                    }
               }
               // Index 0 is kept for the transparent case, so a random roll of 0 becomes 1. With 5
               // items, position -1 and a roll of 0 gives item 1.
               if (r == 0) {
                    r = 1;
               }
               // An index past the list end falls back to item 1. With 5 items, position 7 loads
               // item 1.
               a.backgroundView.setBackgroundResource(((StickerItem) items.get(r < items.size() ? r : 1)).resId);
          }
          a.setSaveVisible(false);
     }

     @Override
     public final void onItemClick(View view, FrameData frameData) {
          UriUtils.showPicker(activity.activity, frameData, new BackgroundChangeCallback(this));
     }
}
