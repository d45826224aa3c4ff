/*
 * Static helpers for the editors: a connectivity check and the builder of collage templates.
 * buildCollageLayouts picks the grid shapes for a photo count, and grid and largeFirst nest
 * LinearLayouts made by line. weighted gives each child an equal share along its parent's axis, so
 * the cells split the space evenly.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;

import com.atsdev.weddingpictureframes.R;
import com.bean.CollageLayout;
import com.bean.FrameLayer;

import java.util.ArrayList;

public final class AppUtils {

    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and the lack of an active network both count as offline.
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }

    /**
     * The grid templates for photoCount photos (at least one): the photos side by side, one above
     * the other, in a grid, and (from two photos) the first large on the left with the others
     * beside it. Each call builds new views.
     */
    public static ArrayList<CollageLayout> buildCollageLayouts(Activity activity, int photoCount) {
        // A count of zero or less is treated as one photo, which yields only the side-by-side
        // layout.
        int count = Math.max(1, photoCount);
        ArrayList<CollageLayout> layouts = new ArrayList<>();
        layouts.add(grid(activity, 1, count, count, R.drawable.stype_grid_vertical));
        if (count > 1) {
            layouts.add(grid(activity, 2, count, 1, R.drawable.stype_grid_horizontal));
            // columns is the smallest near-square width: 4 photos give 2 columns, and 5 give 3
            // (rows of 3 and 2). For 2 photos it equals the count, so this grid would repeat the
            // side-by-side one and is skipped.
            int columns = (int) Math.ceil(Math.sqrt(count));
            if (columns != count) {
                layouts.add(grid(activity, 3, count, columns, R.drawable.stype_grid_squarer));
            }
            layouts.add(largeFirst(activity, 4, count));
        }
        return layouts;
    }

    /** count cells in rows of columns cells. */
    private static CollageLayout grid(Activity activity, int id, int count, int columns, int thumbnail) {
        ArrayList<FrameLayer> layers = new ArrayList<>();
        LinearLayout root = line(activity, false);
        // Rows advance by columns, and the last row may hold fewer cells, which then stretch to
        // fill it. For example, with 5 photos in 3 columns the second row holds 2 cells, each half
        // the width.
        for (int index = 0; index < count; index += columns) {
            LinearLayout row = line(activity, true);
            root.addView(row, weighted(false));
            for (int column = index; column < Math.min(count, index + columns); column++) {
                // column runs over the overall photo position, so cells keep photo order.
                // Two-column grids get shape 3 and all others get 0.
                FrameLayer layer = new FrameLayer(activity, column, columns == 2 ? 3 : 0);
                layers.add(layer);
                row.addView(layer.cell, weighted(true));
            }
        }
        return new CollageLayout(id, thumbnail, root, layers);
    }

    /** The first cell takes the left half, the others share the right half. */
    private static CollageLayout largeFirst(Activity activity, int id, int count) {
        ArrayList<FrameLayer> layers = new ArrayList<>();
        LinearLayout root = line(activity, true);
        FrameLayer first = new FrameLayer(activity, 0, 3);
        layers.add(first);
        root.addView(first.cell, weighted(true));
        LinearLayout others = line(activity, false);
        root.addView(others, weighted(true));
        for (int index = 1; index < count; index++) {
            FrameLayer layer = new FrameLayer(activity, index, 3);
            layers.add(layer);
            others.addView(layer.cell, weighted(false));
        }
        return new CollageLayout(id, R.drawable.stype_grid_max, root, layers);
    }

    private static LinearLayout line(Context context, boolean horizontal) {
        LinearLayout line = new LinearLayout(context);
        line.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        line.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        return line;
    }

    private static LinearLayout.LayoutParams weighted(boolean horizontal) {
        // A size of zero on the weighted axis with weight 1 splits that axis equally among
        // siblings; -1 is MATCH_PARENT on the other axis.
        return horizontal ? new LinearLayout.LayoutParams(0, -1, 1f) : new LinearLayout.LayoutParams(-1, 0, 1f);
    }
}
