/*
 * Runnable that focuses photo 0, passing false, on the activity held by the bitmap target handler
 * when it runs.
 */
package app.collage;

public final class ApplyFilterTask implements Runnable {
    public final BitmapTargetHandler target;

    public ApplyFilterTask(BitmapTargetHandler target) {

        this.target = target;
    }

    @Override
    public void run() {
        BlurCollageActivity parent = target.host;
        parent.focusPhoto(0, false);
    }
}
