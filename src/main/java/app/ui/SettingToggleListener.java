/*
 * Each instance ties one preference key to one switch, and fires on every state change, including
 * changes made in code.
 */
package app.ui;

import com.rm.rmswitch.RMSwitch;

/**
 * Stores a settings switch under its key whenever it changes, then tells the row's listener, if
 * any.
 */
public final class SettingToggleListener implements RMSwitch.RMSwitchObserver {
    public final SettingDialog owner;
    public final String key;
    public final SettingDialog.OnToggleListener listener;

    public SettingToggleListener(SettingDialog owner, String key, SettingDialog.OnToggleListener listener) {
        this.owner = owner;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final void onCheckStateChange(RMSwitch switchView, boolean isChecked) {
        // The value is stored before the listener runs, so a listener that reads the setting sees
        // the new value. With a null listener the value is only stored.
        owner.presenter.putBoolean(key, isChecked);
        if (listener != null) {
            listener.onToggled(isChecked);
        }
    }
}
