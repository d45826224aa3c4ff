/*
 * Click listener with an empty handler, so taps on its views do nothing.
 */
package app.ui;

import android.view.View;

public final class PlaceholderClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
   }
}
