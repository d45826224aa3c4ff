/*
 * Click listener whose onClick does nothing when a view is tapped.
 */
package app.ui;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
	public EmptyClickListener() {
	}

	@Override
	public final void onClick(View view) {
	}
}
