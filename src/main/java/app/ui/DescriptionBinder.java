/*
 * Pairs a description TextView with a settings callback, so SelectListDialog handlers can update
 * the text and notify the caller.
 */
package app.ui;

import android.widget.TextView;

public final class DescriptionBinder implements SelectListDialog.Listener {
	public final TextView textView;
	public final SettingDialog.SettingCallback listener;

	public DescriptionBinder(TextView textView, SettingDialog.SettingCallback listener) {
		this.textView = textView;
		this.listener = listener;
	}
}
