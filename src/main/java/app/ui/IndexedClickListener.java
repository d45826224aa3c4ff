/*
 * Click listener that uses its constructor index to choose which DEFAULT_VALUE to read: 0
 * BillingDialog, 1 CaptionDialog2, 2 RandomPictureDialog, and any other index StickerDialog2.
 * StickerDialog2's alpha panel passes 3, which falls to that last case.
 */
package app.ui;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final int index;

    public IndexedClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                int value = BillingDialog.DEFAULT_VALUE;
                break;
            }
            case 1: {
                int value = CaptionDialog2.DEFAULT_VALUE;
                break;
            }
            case 2: {
                int value = RandomPictureDialog.DEFAULT_VALUE;
                break;
            }
            default: {
                int value = StickerDialog2.DEFAULT_VALUE;
                break;
            }
        }
    }
}
