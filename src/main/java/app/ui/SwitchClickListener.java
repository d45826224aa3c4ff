/*
 * Click handler that flips a settings switch, saves its new state under key through the dialog's
 * presenter, and then passes that state to an optional listener.
 */
package app.ui;

import android.view.View;

import com.rm.rmswitch.RMSwitch;

public final class SwitchClickListener implements View.OnClickListener {
	public final SettingDialog owner;
	public final RMSwitch switchView;
	public final String key;
	public final SettingDialog.OnToggleListener listener;

	public SwitchClickListener(SettingDialog owner, RMSwitch switchView, String key,
										  SettingDialog.OnToggleListener listener) {
		this.owner = owner;
		this.switchView = switchView;
		this.key = key;
		this.listener = listener;
	}

	@Override
	public final void onClick(View view) {
		owner.getClass();
		switchView.setChecked(!switchView.isChecked());
		// The value is stored before the listener runs, so the listener is told only after the new
		// state is saved.
		owner.presenter.putBoolean(key, switchView.isChecked());
		if (this.listener != null) {
			this.listener.onToggled(switchView.isChecked());
		}
	}
}
