/*
 * Posted runnable that scrolls the StickerDialog2 grid owned by its SelectionRelay to the stored
 * position.
 */
package app.ui;

public final class SelectionTask implements Runnable {
    public final SelectionRelay owner;
    public final int position;

    public SelectionTask(SelectionRelay owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        owner.owner.stickerGrid.setSelection(this.position);
    }
}
