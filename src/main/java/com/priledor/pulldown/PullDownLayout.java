/*
 * Lets the user drag the content straight down and, past a threshold, dismiss the host through the
 * PhotoViewer callback. The constructor builds an s0.c_2 helper around DragCallback and scales its
 * field b eightfold. Single-pointer touch events on an enabled layout go to the helper's r and k.
 * On release, DragCallback either dismisses the activity or calls the helper's q(0, 0). While the
 * content moves, g lowers the host window's dim amount.
 */
package com.priledor.pulldown;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import ba.e;

import m0.h0_2;
import m0.y_2;

import s0.c_2;

import ui.PhotoViewer;

import app.gallery.util.DialogUtils;

import java.util.WeakHashMap;

public final class PullDownLayout extends FrameLayout {
    public final s0.c_2 dragHelper;
    public final int minFlingVelocity;
    public PullDownCallback callback;

    public PullDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        e.f(context, "context");
        DragCallback callback = new DragCallback();
        s0.c_2 dragHelper = new s0.c_2(getContext(), this, callback);
        // Raise the touch slop so small movements do not start a pull.
        dragHelper.b = (int) (dragHelper.b * 8.0F);
        this.dragHelper = dragHelper;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // A null configuration is reported through e.h and then rethrown, so the layout is never
        // built without a fling velocity.
        if (configuration == null) {
            IllegalStateException exc = new IllegalStateException("ViewConfiguration.get(context) must not be null");
            e.h(e.class.getName(), exc);
            throw exc;
        }
        // Minimum fling speed in pixels per second, scaled for the screen density; h compares the
        // release velocity against it.
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    @Override
    public final void computeScroll() {
        // When the helper's g reports true, y_2.d_2.k is called with this layout again on each
        // scroll pass.
        if (this.dragHelper.g()) {
            WeakHashMap<View, h0_2> animatorMap = y_2.a;
            y_2.d_2.k(this);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        e.f(motionEvent, "ev");
        // Multi-touch or a disabled layout is never intercepted, so children keep those events.
        return motionEvent.getPointerCount() <= 1 && this.isEnabled() ? this.dragHelper.r(motionEvent) : false;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent event) {
        e.f(event, "event");
        if (event.getPointerCount() <= 1 && this.isEnabled()) {
            try {
                // Exceptions from the helper are dropped so one bad event does not end the
                // gesture.
                this.dragHelper.k(event);
            } catch (Exception ignored) {
            }

            // Returning true keeps the rest of a single-pointer gesture coming to this layout.
            return true;
        } else {
            return false;
        }
    }

    /**
     * The callback must be a PhotoViewer.PullCallback, because h and g cast it to that type.
     */
    public final void setCallback(PullDownCallback callback) {
        e.f(callback, "callback");
        this.callback = callback;
    }

    public interface PullDownCallback {
    }

    public final class DragCallback extends s0.c_2.c_3 {
        @Override
        public final boolean i(View child, int pointerId) {
            e.f(child, "child");
            return true;
        }

        @Override
        public final int c(View child) {
            e.f(child, "child");
            return 0;
        }

        @Override
        public final int d(View child) {
            e.f(child, "child");
            return PullDownLayout.this.getHeight();
        }

        @Override
        public final int a(View child, int left) {
            e.f(child, "child");
            return 0;
        }

        @Override
        public final int b(View child, int top) {
            e.f(child, "child");
            // Keeps the top from going negative: -40 becomes 0, while 120 stays 120.
            return Math.max(0, top);
        }

        @Override
        public final void e(View capturedChild, int activePointerId) {
            e.f(capturedChild, "capturedChild");
            PullDownCallback current = PullDownLayout.this.callback;
        }

        @Override
        public final void h(View releasedChild, float xvel, float yvel) {
            e.f(releasedChild, "releasedChild");
            // A fast downward fling needs less distance to close.
            int threshold;
            // Example with height 1200: a fast downward release needs a top above 200, a slow one
            // above 400.
            if (yvel > minFlingVelocity) {
                threshold = PullDownLayout.this.getHeight() / 6;
            } else {
                threshold = PullDownLayout.this.getHeight() / 3;
            }

            if (releasedChild.getTop() > threshold) {
                PullDownCallback current = PullDownLayout.this.callback;
                // With no callback, a release past the threshold neither dismisses nor moves back.
                if (current != null) {
                    DialogUtils.dismiss(((PhotoViewer.PullCallback) current).activity);
                }
            } else {
                PullDownLayout.this.dragHelper.q(0, 0);
                PullDownLayout.this.invalidate();
            }

        }

        @Override
        public final void g(View changedView, int left, int top) {
            e.f(changedView, "changedView");
            PullDownCallback current = PullDownLayout.this.callback;
            if (current != null) {
                PhotoViewer.PullCallback pullCallback = (PhotoViewer.PullCallback) current;
                // Lighten the window dim as the content is pulled down.
                float itemAlpha = (float)top / PullDownLayout.this.getHeight();
                Window window = pullCallback.activity.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    layoutParams.dimAmount = 1f - itemAlpha * 2f;
                    window.setAttributes(layoutParams);
                }
            }

        }
    }
}
