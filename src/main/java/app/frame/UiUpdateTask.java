/*
 * Applies a UI update whose mode picks the screen. Mode 0 refreshes the gallery grid from
 * fileNames. Any other mode resizes the grid collage's overlay, frame and photo panels. The
 * activity must match the mode, or the cast throws ClassCastException.
 */
package app.frame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.AppGlobals;
import com.atsdev.weddingpictureframes.R;
import com.main.GalleryActivity;

import java.util.Collections;
import java.util.ConcurrentModificationException;

public final class UiUpdateTask implements Runnable {
    public final int mode;
    public final Activity activity;

    public UiUpdateTask(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        int mode = this.mode;
        final Activity activity = this.activity;
        switch(mode) {
            case 0: {
                GalleryActivity gal = (GalleryActivity) activity;
                if (gal.gridView == null) {
                    gal.gridView = gal.findViewById(R.id.lvItem_ItemActivity);
                }

                if (gal.fileNames != null && gal.fileNames.size() > 0) {
                    try {
                        // Sorting happens before the adapter is bound or notified, so the grid
                        // shows the files in modification-date order.
                        Collections.sort(gal.fileNames, gal.new ModifiedDateComparator());
                    } catch (ConcurrentModificationException e) {
                        // the list is still being filled; keep the current order
                    }

                    AppGlobals.setVisibility(gal.gridView, View.VISIBLE);
                    // The adapter is created on the first run and only notified on later runs.
                    if (gal.gridView.getAdapter() == null) {
                        gal.adapter = gal.new FileAdapter(gal);
                        gal.gridView.setAdapter(gal.adapter);
                    } else {
                        gal.adapter.notifyDataSetChanged();
                    }

                    AppGlobals.setVisibility(gal.emptyView, View.GONE);
                } else {
                    AppGlobals.setVisibility(gal.emptyView, View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the grid's space in the layout.
                    AppGlobals.setVisibility(gal.gridView, View.INVISIBLE);
                }

                // loading is cleared after both the filled and the empty case.
                gal.loading = false;
            }
            break;
            default: {
                    GridCollageActivity host = (GridCollageActivity) activity;
                    FrameLayout.LayoutParams layoutParams;
                    if (host.layoutMode == 3) {
                        // Layout mode 3 gets the fixed panelSize height, the same height
                        // RandomFrameSelector gives the included panel in that mode; the third
                        // argument is gravity 0.
                        layoutParams = new FrameLayout.LayoutParams(-1, host.panelSize,0);
                    }else{
                        layoutParams = new FrameLayout.LayoutParams(-1, -1);
                    }
                    host.overlayView.setLayoutParams(layoutParams);
                    // One params object is shared by the overlay and frame views, so both get the
                    // same size.
                    host.frameView.setLayoutParams(layoutParams);
                    // mainPanelHeight is set in RandomFrameSelector.onSelected, e.g. 1280 for mode
                    // 1 with canvasSize 1080 and extraHeight 200; a null photoPanel is skipped.
                    FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(-1, host.mainPanelHeight);
                    if (host.photoPanel != null) {
                        host.photoPanel.setLayoutParams(p);
                    }

                }
            break;
        }

    }
}
