/*
 * Full-screen drawing dialog built around a FreeDrawView canvas. onCreate sets up the window and
 * the canvas, with red paint and the small brush width. It wires the buttons with ids undobtn,
 * redobtn, save_btn, dialog_close and btnCleae, a horizontal list of twelve colors and three
 * brush-size buttons, each to a separate listener class that is given this dialog. setCanvasSize
 * stores the size and margin, and show() applies them and wipes the drawing, so each showing
 * starts blank. show() and dismiss() report to the PaintListener when one is set.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.gallery.util.DialogUtils;
import app.gallery.util.WindowUtils;
import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;
import com.rm.freedrawview.FreeDrawView;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;

public final class PaintDialog extends Dialog {
    /**
     * Added in setCanvasSize, and since it is 0 the stored values equal the arguments.
     */
    public static final int NO_VALUE = 0;
    public final Activity activity;
    public FitButton brushLarge;
    public FitButton brushNormal;
    public FitButton brushSmall;
    public FreeDrawView canvas;
    /**
     * Canvas width, height and top margin in pixels. The constructor starts them at 500, 500 and
     * 0.
     */
    public int canvasHeight;
    public int canvasWidth;
    /**
     * Brush widths in dp, read from integer resources in onCreate. They are 0 until then.
     */
    public float largeSize;
    public final PaintListener listener;
    public float mediumSize;
    public float smallSize;
    public int topMargin;

    public interface PaintListener {
        void onDismissed();

        void onSaved(Bitmap bitmap);

        void onShown();
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public final void dismiss() {
        // The listener is told only after the dialog has been dismissed.
        super.dismiss();
        PaintListener paintListener = this.listener;
        if (paintListener != null) {
            paintListener.onDismissed();
        }
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_panting);
        // The translucent status bar and the WindowUtils attributes are applied only from API 28.
        // Older versions get only the full-size layout below.
        if (Build.VERSION.SDK_INT >= 28) {
            Window window = getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                WindowUtils.applyLayoutParams(window.getAttributes());
            }
        }
        if (getWindow() != null) {
            getWindow().setLayout(-1, -1);
        }
        DialogUtils.setDimAmount(this, 0.0f);
        FreeDrawView freeDrawView = (FreeDrawView) findViewById(R.id.drawing);
        this.canvas = freeDrawView;
        freeDrawView.setPaintColor(Color.RED);
        Activity activity = this.activity;
        this.smallSize = activity.getResources().getInteger(R.integer.small_size);
        this.mediumSize = activity.getResources().getInteger(R.integer.medium_size);
        this.largeSize = activity.getResources().getInteger(R.integer.large_size);
        this.canvas.setPaintWidthDp(this.smallSize);
        // undobtn, redobtn and save_btn are used without null checks, so the layout must contain
        // them.
        findViewById(R.id.undobtn).setOnClickListener(new ClickListener(3, this));
        findViewById(R.id.redobtn).setOnClickListener(new app.ui3.ActionClickListener(4, this));
        findViewById(R.id.save_btn).setOnClickListener(new app.ui3.DispatchClickListener(4, this));
        FitButton fitButton = (FitButton) findViewById(R.id.dialog_close);
        if (fitButton != null) {
            fitButton.setOnClickListener(new ViewClickListener(4, this));
        }
        FitButton fitButton2 = (FitButton) findViewById(R.id.btnCleae);
        if (fitButton2 != null) {
            fitButton2.setOnClickListener(new ActionClickListener(0, this));
        }
        // These twelve ARGB color strings go to the color list's adapter, together with a
        // TextCallback bound to this dialog.
        ArrayList arrayList = new ArrayList();
        arrayList.add("#FF660000");
        arrayList.add("#FFFF0000");
        arrayList.add("#FFFF6600");
        arrayList.add("#FFFFCC00");
        arrayList.add("#FF009900");
        arrayList.add("#FF009999");
        arrayList.add("#FF0000FF");
        arrayList.add("#FF990099");
        arrayList.add("#FFFF6666");
        arrayList.add("#FFFFFFFF");
        arrayList.add("#FF787878");
        arrayList.add("#FF000000");
        ((HListView) findViewById(R.id.hlColor)).setAdapter(new app.ui3.ColorAdapter(getContext(), arrayList, new TextCallback(this)));
        this.brushSmall = (FitButton) findViewById(R.id.brush_small);
        this.brushNormal = (FitButton) findViewById(R.id.brush_normal);
        this.brushLarge = (FitButton) findViewById(R.id.brush_large);
        this.brushSmall.setOnClickListener(new SwitchClickListener2(2, this));
        this.brushNormal.setOnClickListener(new DialogClickListener(this, 4));
        this.brushLarge.setOnClickListener(new DialogClickListener2(this, 4));
        setCanceledOnTouchOutside(true);
    }

    /**
     * Call this before show(), because the values are copied into the canvas's layout params only
     * there. For example, (1080, 1440, 120) gives a 1080×1440 canvas, 120 px below the top and
     * centred horizontally.
     */
    public final void setCanvasSize(int width, int height, int margin) {
        this.canvasWidth = width;
        this.canvasHeight = NO_VALUE + height;
        this.topMargin = margin + NO_VALUE;
    }

    @Override // android.app.Dialog
    public final void show() {
        // super.show() runs onCreate on the first showing, which sets canvas before it is sized
        // below. The listener hears onShown before the canvas is laid out.
        super.show();
        PaintListener paintListener = this.listener;
        if (paintListener != null) {
            paintListener.onShown();
        }
        if (this.canvas != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.canvasWidth, this.canvasHeight);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.setMargins(0, this.topMargin, 0, 0);
            this.canvas.setLayoutParams(layoutParams);
            // A NullPointerException from clearDrawAndHistory() is swallowed so show() never fails because of it.
            try {
                this.canvas.clearDrawAndHistory();
            } catch (NullPointerException e) {
            }
        }
    }

    public PaintDialog(Activity activity, PaintListener paintListener) {
        super(activity, R.style.DialogThemeNoAnimaion);
        this.canvasWidth = 500;
        this.canvasHeight = 500;
        this.topMargin = 0;
        this.activity = activity;
        this.listener = paintListener;
    }
}
