/*
 * Builds the cell's view tree once in the constructor. The getters ignore their Context argument
 * and always return the same views. Children are added in a fixed order (label, photo, frame view,
 * edit button), so each one is drawn above those before it.
 */
package com.bean;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * One cell of a collage template: a FrameLayout holding the label (the cell's backdrop), the photo
 * (in a HorizontalScrollView with a LinearLayout, unless it does not scroll), the frame view (the
 * border over the photo) and the edit button.
 */
public class FrameLayer {
    /** The cell's photo position. */
    public int index;
    /** The photo's width: 2 two thirds of the canvas, 3 half of it, any other value all of it. */
    public int shape;
    public final FrameLayout cell;
    private final TextView labelView;
    private final PhotoView imageView;
    private final View frameView;
    private final ImageView editView;

    public FrameLayer(Context context, int index, int shape) {
        // Cells built with this constructor put their photo in a horizontal scroll view.
        this(context, index, shape, true);
    }

    /** Without scrolling the photo sits straight in the cell and fills it (the blur collage's layers). */
    public FrameLayer(Context context, int index, int shape, boolean scrolling) {
        this.index = index;
        // index and shape are only stored here; none of the views built below depend on them.
        this.shape = shape;
        cell = new FrameLayout(context);
        labelView = new TextView(context);
        labelView.setGravity(Gravity.CENTER);
        cell.addView(labelView, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        imageView = new PhotoView(context);
        if (scrolling) {
            HorizontalScrollView scrollView = new HorizontalScrollView(context);
            LinearLayout row = new LinearLayout(context);
            // With scrolling, the photo sits in a LinearLayout inside a HorizontalScrollView, two
            // levels below the cell, so callers must not assume the PhotoView's parent is the
            // cell.
            row.addView(imageView, new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
            scrollView.addView(row, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
            cell.addView(scrollView, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        } else {
            cell.addView(imageView, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        }
        frameView = new View(context);
        // Added after the photo, the frame view covers it across the whole cell.
        cell.addView(frameView, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        editView = new ImageView(context);
        editView.setImageResource(android.R.drawable.ic_menu_edit);
        // Added last, the edit button lies above everything, at its own size in the cell's top end
        // corner.
        cell.addView(editView, new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public PhotoView getImageView(Context context) {
        return imageView;
    }

    public View getFrameView(Context context) {
        return frameView;
    }

    public TextView getLabelView(Context context) {
        return labelView;
    }

    public View getEditView(Context context) {
        return editView;
    }
}
