/*
 * Click listener that uses the index given at construction to choose a constant to read:
 * ConfirmDialog.DEFAULT_STYLE for 0 and EditTextDialog.DEFAULT_MODE for any other index.
 */
package app.ui;

import android.view.View;

public final class FallbackClickListener implements View.OnClickListener {
    public final int index;

    public FallbackClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                int value = ConfirmDialog.DEFAULT_STYLE;
                break;
            }
            default: {
                int value = EditTextDialog.DEFAULT_MODE;
                break;
            }
        }
    }
}
