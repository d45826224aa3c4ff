/*
 * Runnable that reaches the collage activity through the blur target's owner and focuses photo 0,
 * passing false, when run.
 */
package app.collage;

public final class ApplyBlurTask implements Runnable {
    public final RandomBlurTarget holder;

    public ApplyBlurTask(RandomBlurTarget holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        BlurCollageActivity parent = holder.owner.activity;
        parent.focusPhoto(0, false);
    }
}
