/*
 * Mutable holder that lets the rotate action and its caller share one ImageView reference.
 */
package app.gallery.util;

import android.widget.ImageView;

/**
 * Holds the image that ActionClickListener2's rotate action turns a quarter at a time.
 */
public final class ImageViewHolder {
    public ImageView imageView;
}
