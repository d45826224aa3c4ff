/*
 * Drives the button's shadow through the view's own elevation and translationZ. On API 21, g()
 * sets both values directly from the current enabled, pressed, focused and hovered state. On every
 * other API level, h() installs a StateListAnimator whose per-state AnimatorSets do the same, most
 * of them built by createElevationAnimator. Padding is governed by needsPadding(), and d() fills
 * the padding rect either through the superclass or from the size dimension.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import java.util.ArrayList;

/**
 * 基于 elevation 和 translationZ 的 {@link FloatingActionButtonImpl} 实现。
 */
public final class PreLollipopFabImpl extends FloatingActionButtonImpl {
  public PreLollipopFabImpl(
      FloatingActionButton view, FloatingActionButton.ShadowDelegateImpl shadowViewDelegate) {
    super(view, shadowViewDelegate);
  }

  @Override
  public final float c() {
    return r.getElevation();
  }

  @Override
  public final void e() {
  }

  @Override
  public final void f() {
    l();
  }

  @Override
  public final void g(int[] states) {
    // Only API 21 sets the values by hand here; on other levels the StateListAnimator from h()
    // owns elevation and translationZ, so this method leaves them alone.
    if (Build.VERSION.SDK_INT == 21) {
      if (r.isEnabled()) {
        r.setElevation(d);
        // Pressed takes precedence over focused or hovered, and those take precedence over the
        // resting translationZ of 0.
        if (r.isPressed()) {
          r.setTranslationZ(f);
        } else if (r.isFocused() || r.isHovered()) {
          r.setTranslationZ(e);
        } else {
          r.setTranslationZ(0f);
        }
      } else {
        r.setElevation(0f);
        r.setTranslationZ(0f);
      }
    }
  }

  @Override
  public final void h(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
    final int sdk = Build.VERSION.SDK_INT;
    // On API 21 no animator is installed; the drawable state is refreshed instead so the new
    // values can be applied per state.
    if (sdk == 21) {
      r.refreshDrawableState();
    } else {
      StateListAnimator stateListAnimator = new StateListAnimator();

      AnimatorSet set;
      set = createElevationAnimator(elevation, pressedTranslationZ);
      // StateListAnimator uses the first state set that matches, so the order x, y, z, A, B, C is
      // also the priority order. Only x gets the pressed translationZ, while y, z and A share the
      // hovered/focused value.
      stateListAnimator.addState(x, set);

      set = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
      stateListAnimator.addState(y, set);

      set = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
      stateListAnimator.addState(z, set);

      set = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
      stateListAnimator.addState(A, set);

      // State B jumps to the elevation at once and then animates translationZ back to 0 over 100
      // ms; playSequentially keeps the steps in the order they were added.
      set = new AnimatorSet();
      ArrayList<Animator> animators = new ArrayList<>();
      animators.add(
          ObjectAnimator.ofFloat(r, "elevation", elevation).setDuration(0));

      // On API 22 to 24, a 100 ms step that animates translationZ to the value it had when h() ran
      // is played first, so the drop to 0 starts 100 ms later.
      if (sdk >= 22 && sdk <= 24) { // 22 <= SDK <= 24
        animators.add(ObjectAnimator
            .ofFloat(r, View.TRANSLATION_Z,
                r.getTranslationZ()).setDuration(100));
      }

      animators.add(ObjectAnimator
          .ofFloat(r, View.TRANSLATION_Z, 0f).setDuration(100));
      set.playSequentially(animators.toArray(new Animator[]{}));
      set.setInterpolator(w);
      stateListAnimator.addState(B, set);

      // State C drops both elevation and translationZ to 0.
      set = createElevationAnimator(0f, 0f);
      stateListAnimator.addState(C, set);

      r.setStateListAnimator(stateListAnimator);
    }

    // Padding is recomputed through l() only when needsPadding() is true.
    if (needsPadding()) {
      l();
    }
  }

  @Override
  public final void j() {
      /* empty */
  }

  @Override
  public final void k() {
      /*empty*/
  }

  /**
   * Builds a set that applies the elevation instantly (duration 0) while translationZ animates to
   * its target over 100 ms, both using interpolator w.
   */
  public final AnimatorSet createElevationAnimator(float elevation, float translationZ) {
    AnimatorSet set = new AnimatorSet();
    set.play(ObjectAnimator.ofFloat(r, "elevation", elevation).setDuration(0))
        .with(
            ObjectAnimator
                .ofFloat(r, View.TRANSLATION_Z, translationZ)
                .setDuration(100)
        );
    set.setInterpolator(w);
    return set;
  }

  @Override
  public final void d(Rect rect) {
    // When the delegate's r flag is set, the superclass computes the padding rect.
    if (((FloatingActionButton.ShadowDelegateImpl) s).this$0.r) {
      super.d(rect);
    } else //noinspection PointlessBooleanExpression
    {
      // Here padding is false only when b is set and the size dimension is negative; every side
      // then gets half its magnitude. For example, a size of -40 gives (0 - -40) / 2 = 20.
      // Otherwise all four sides are 0.
      boolean padding = (b && r.getSizeDimension() < 0) ? false : true;
      int offset = padding ? 0 : (0 - r.getSizeDimension()) / 2;
      rect.set(offset, offset, offset, offset);
    }
  }

  /**
   * True when the delegate's r flag is set, or when b is set and the size dimension is negative;
   * the same two conditions pick the branch and the offset in d().
   */
  public final boolean needsPadding() {
    return (((FloatingActionButton.ShadowDelegateImpl) s).this$0.r) ||
        (b && r.getSizeDimension() < 0);
  }
}
