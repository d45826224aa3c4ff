/*
 * Positive-button handler for ConfirmDialog. It chooses, by rememberState, between calling
 * onAlternate and dismissing at once, or running onNeutral in the background first.
 */
package app.ui;

import android.view.View;

import app.gallery.util.DialogUtils;

public final class ConfirmClickListener implements View.OnClickListener {
	public final ConfirmDialog dialog;

	public ConfirmClickListener(ConfirmDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		if (dialog.rememberState) {
			// Spin the icon while the callback runs on a background thread
			android.view.animation.Animation animation =
					new android.view.animation.RotateAnimation(0.0F, 360.0F, 1, 0.5F,
							1, 0.5F);
			animation.setDuration(200L);
			animation.setInterpolator(new android.view.animation.LinearInterpolator());
			animation.setRepeatCount(-1);
			dialog.iconButton.startAnimation(animation);
			// The button is disabled so repeat taps cannot start a second worker; DeferredAction
			// type 0 enables it again.
			dialog.positiveButton.setEnabled(false);
			new Thread(new Runnable() {
				@Override
				public final void run() {
					synchronized (this) {
						dialog.callback.onNeutral();
						// Once onNeutral returns, the view work goes back to the activity's UI
						// thread.
						dialog.activity.runOnUiThread(new DeferredAction(0, ConfirmClickListener.this));
					}
				}
			}).start();
		} else {
			dialog.callback.onAlternate();
			DialogUtils.dismissDialog(dialog);
		}
	}
}
