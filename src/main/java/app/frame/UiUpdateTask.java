package app.frame;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.activity.AppGlobals;
import com.atsdev.weddingpictureframes.R;
import com.main.GalleryActivity;

import java.util.Collections;
import java.util.ConcurrentModificationException;

/**
 * Runs on the UI thread. Mode 0 refreshes the gallery grid; any other mode resizes the collage
 * overlay views.
 */
public final class UiUpdateTask implements Runnable {
    public final int mode;
    public final Activity activity;

    public UiUpdateTask(Activity activity, int selectedPosition) {
        this.mode = selectedPosition;
        this.activity = activity;
    }

    @Override
    public void run() {
        int position = this.mode;
        final Activity activity = this.activity;
        switch(position) {
            case 0: {
                GalleryActivity gal = (GalleryActivity) activity;
                if (gal.gridView == null) {
                    // Looked up on demand in case the field is not yet set.
                    gal.gridView = gal.findViewById(R.id.lvItem_ItemActivity);
                }

                if (gal.fileNames != null && gal.fileNames.size() > 0) {
                    try {
                        Collections.sort(gal.fileNames, gal.new ModifiedDateComparator());
                    } catch (ConcurrentModificationException e) {
                        // the list is still being filled; keep the current order
                    }

                    AppGlobals.setVisibility(gal.gridView, 0);
                    // The adapter is created only once. Later runs notify gal.adapter, which must
                    // be set whenever the grid has an adapter.
                    if (gal.gridView.getAdapter() == null) {
                        gal.adapter = gal.new FileAdapter(gal);
                        gal.gridView.setAdapter(gal.adapter);
                    } else {
                        gal.adapter.notifyDataSetChanged();
                    }

                    // The values 0, 4 and 8 equal View.VISIBLE, INVISIBLE and GONE.
                    AppGlobals.setVisibility(gal.emptyView, 8);
                } else {
                    AppGlobals.setVisibility(gal.emptyView, 0);
                    AppGlobals.setVisibility(gal.gridView, 4);
                }

                // Cleared on both paths, whether or not names were found.
                gal.loading = false;
            }
            break;
            default: {
                    GridCollageActivity host = (GridCollageActivity) activity;
                    FrameLayout.LayoutParams layoutParams;
                    // Mode 3 pins overlay and frame to panelSize, the same height
                    // RandomFrameSelector gives the include panel; other modes match parent.
                    if (host.layoutMode == 3) {
                        layoutParams = new FrameLayout.LayoutParams(-1, host.panelSize,0);
                    }else{
                        layoutParams = new FrameLayout.LayoutParams(-1, -1);
                    }
                    host.overlayView.setLayoutParams(layoutParams);
                    host.frameView.setLayoutParams(layoutParams);
                    // Uses the mainPanelHeight set when the layout mode was chosen. photoPanel may
                    // be null.
                    FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(-1, host.mainPanelHeight);
                    if (host.photoPanel != null) {
                        host.photoPanel.setLayoutParams(p);
                    }

                }
            break;
        }

    }
}
