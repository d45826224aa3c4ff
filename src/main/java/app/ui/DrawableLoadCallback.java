package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import i3.s;
import x3.g_2;

public final class DrawableLoadCallback implements g_2<Drawable> {
    public final ImageShowAction owner;

    public DrawableLoadCallback(ImageShowAction owner) {
        this.owner = owner;
    }

    /**
     * Hides the loading view once the drawable is ready. Failures do nothing here.
     */
    @Override public final void m(Drawable result) {
        androidx.activity.i_2.u(owner.owner.loadingView, View.GONE);
    }

    @Override public final void d(s e) {
    }
}
