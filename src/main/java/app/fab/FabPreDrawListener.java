/*
 * Keeps a FloatingActionButtonImpl in step with its view's rotation: before each frame it reads
 * the rotation from impl.r, and only when that differs from impl.l does it store the value and
 * call impl.k().
 */
package app.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

/**
 * 在每次绘制前把按钮当前的旋转角度同步给 {@link FloatingActionButtonImpl}。
 */
public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

  public final FloatingActionButtonImpl impl;

  public FabPreDrawListener(FloatingActionButtonImpl impl) {
    this.impl = impl;
  }

  @Override
  public final boolean onPreDraw() {
    FloatingActionButtonImpl impl = this.impl;
    float rotation = impl.r.getRotation();
    if (impl.l != rotation) {
      impl.l = rotation;
      impl.k();
    }
    // Returning true lets the pending draw go ahead every time, whether or not the rotation
    // changed.
    return true;
  }
}
