/*
 * Posted work that makes the given view clickable again and then closes the recent-text dialog
 * through DialogUtils.
 */
package app.ui;

import android.view.View;

import app.gallery.util.DialogUtils;

public final class DismissRunnable implements Runnable {
    public final RecentTextDialog dialog;
    public final View view;
    
    public DismissRunnable(RecentTextDialog dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }
    
    @Override
    public void run() {
        view.setClickable(true);
        DialogUtils.dismissDialog(dialog);
    }
}
