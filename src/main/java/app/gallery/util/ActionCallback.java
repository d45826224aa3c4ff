/*
 * Adapts a View.OnClickListener to SettingDialog.ActionListener by passing each onAction on as a
 * click with a null view.
 */
package app.gallery.util;

import android.view.View;

import app.ui.SettingDialog;

/**
 * Runs one of the settings sheet's fixed actions (more apps, privacy policy, share, rate) when its
 * row button is tapped.
 */
public final class ActionCallback implements SettingDialog.ActionListener {
    /**
     * Must not be null, because onAction calls it without a check.
     */
    public final View.OnClickListener action;

    public ActionCallback(View.OnClickListener action) {
        this.action = action;
    }

    @Override
    public void onAction() {
        // The wrapped listeners act on their SettingDialog and do not read the view.
        action.onClick(null);
    }
}
