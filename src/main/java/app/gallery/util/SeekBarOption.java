/*
 * Holds the callback that receives slider values; it must be set before the slider first moves.
 */
package app.gallery.util;

/**
 * A settings value chosen with the SeekBarDialog slider (ClickActionListener's default kind).
 */
public final class SeekBarOption {
    public Callback callback;

    public interface Callback {
        void onValueChanged(int value);
    }
}
