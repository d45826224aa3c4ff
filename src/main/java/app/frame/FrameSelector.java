/*
 * Controls the overlay of a GridCollageActivity from a list of sticker items. onItemClick opens a
 * picker, and SelectionCallback2 sends the chosen index back to onSelected. onSelected uses
 * lastOverlay and cropType on the host to tell a new pick from a repeated one. Both branches hide
 * the save control.
 */
package app.frame;

import android.view.View;

import app.gallery.util.UriUtils;
import app.ui.StickerDialog2;
import com.bean.FrameData;
import com.bean.StickerItem;

import java.util.ArrayList;
import java.util.List;

public final class FrameSelector implements FrameData.OptionListener {

     public final GridCollageActivity host;
     public final List items;

     public FrameSelector(GridCollageActivity host, ArrayList stickerCategories) {
          this.host = host;
          items = stickerCategories;
     }

     @Override
     public final void onItemLongClick(View view, FrameData frameData) {
     }

     @Override
     public final void onSelected(int position) {
          GridCollageActivity a = host;
          if (position == 0) {
               // Resetting lastOverlay to -1 makes the next nonzero pick count as new, so cropType
               // starts again at 2.
               a.lastOverlay = -1;
               androidx.activity.AppGlobals.setVisibility(a.overlayView, View.GONE);
               StickerDialog2 dialog = a.alphaDialog;
               if (dialog != null) {
                    // The alpha dialog may be null, and the loading flag is set only when it
                    // exists.
                    dialog.setLoading(false);
               }
               a.selectedPicture = null;
          } else {
               StickerDialog2 dialog = a.alphaDialog;
               if (dialog != null) {
                    dialog.setLoading(true);
               }
               // A new position always starts at cropType 2. Picking the same position again moves
               // to the next crop type.
               if (a.lastOverlay != position) {
                    a.lastOverlay = position;
                    a.cropType = 2;
               } else {
                    // selecting the same item again cycles 2 -> 3 -> 1 -> 2
                    int st = a.cropType;
                    if (st == 3) {
                         a.cropType = 1;
                    } else if (st == 1) {
                         a.cropType = 2;
                    } else if (st == 2) {
                         // If cropType holds a value other than 1, 2 or 3, it is left unchanged.
                         a.cropType = 3;
                    }
               }
               androidx.activity.AppGlobals.setVisibility(a.overlayView, View.VISIBLE);
               // position must be below items.size(). selectedPicture is assigned before
               // applyOverlay is called.
               a.selectedPicture = (StickerItem) items.get(position);
               a.applyOverlay();
          }
          a.setSaveVisible(false);
     }

     @Override
     public final void onItemClick(View view, FrameData frameData) {
          // The int array holding 0 goes to the picker together with the callback that routes the
          // choice back to onSelected.
          UriUtils.showPicker(host.activity, frameData, new int[]{0}, new SelectionCallback2(this));
     }
}
