// Stand-in for TickSeekBar's SeekParams.
package com.warkiz.tickseekbar;

/**
 * Lacks the library's thumbPosition and tickText fields.
 */
public final class SeekParams {
    public final TickSeekBar seekBar;
    public final int progress;
    public final float progressFloat;
    public final boolean fromUser;

    SeekParams(TickSeekBar seekBar, float progressFloat, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = Math.round(progressFloat);
        this.progressFloat = progressFloat;
        this.fromUser = fromUser;
    }
}
