/*
 * Shows a sticker image in a dialog anchored to the bottom of the screen and tints it from a row
 * of colour buttons. onCreate wires the buttons, loadImage fetches the bitmap with Glide while a
 * placeholder spins, and applyColorFilter tints previewView, using colorMode to pick the blend.
 * pendingColor is applied again when a load completes, so a colour chosen before the bitmap
 * arrives still takes effect. cancel and dismiss share suppressCallback so that the callback's
 * onDismiss is reported once per close.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import app.ui2.DialogClickListener;
import com.atsdev.weddingpictureframes.R;
import com.bean.StickerItem;
import com.github.nikartm.button.FitButton;

public final class EditImageDialog extends Dialog {
    public final Activity activity;
    public final DialogCallback callback;
    public interface DialogCallback {
        void onImageSelected(Bitmap bitmap);

        void onDismiss();
    }
    public ImageView previewView;
    public Bitmap currentBitmap;

    public boolean suppressCallback;
    public static final int DEFAULT_STATE = 0;
    /**
     * Picks the blend in applyColorFilter: 0 uses the default tint mode, and any other value
     * multiplies.
     */
    public int colorMode;
    /**
     * Colour applied again after each image load; -1 means no colour is pending, and
     * onResourceReady tests for that before tinting.
     */
    public int pendingColor;

    public EditImageDialog(final Activity activity, final DialogCallback listener) {
        super(activity, R.style.DialogTheme);
        this.suppressCallback = false;
        this.pendingColor = -1;
        colorMode = -1;
        this.activity = activity;
        this.callback = listener;
        // colorMode ends at DEFAULT_STATE (0), overriding the -1 written above, so tints start in
        // the default filter mode.
        colorMode = DEFAULT_STATE;
    }

    @Override
    public final void onCreate(final Bundle b) {
        super.onCreate(b);
        this.setContentView(R.layout.dialog_edit2);
        final Window window = this.getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the window is full width and as tall as
            // its content.
            window.setLayout(-1, -2);
            final WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.7f;
            // 80 is Gravity.BOTTOM, so the dialog sits at the bottom of the screen.
            params.gravity = 80;
            window.setAttributes(params);
        }
        final FitButton okButton = (FitButton) this.findViewById(R.id.btnOk);
        okButton.setOnClickListener(new ClickHandler3(1, this));
        final ViewGroup root = (ViewGroup) this.findViewById(R.id.root);
        if (root != null) {
            root.setOnClickListener(new DispatchClickListener(1, this));
        }
        final ViewGroup panel = (ViewGroup) this.findViewById(R.id.panelDialog);
        if (panel != null) {
            // Giving the panel its own listener makes it clickable, so taps inside it are consumed
            // there and do not reach the root's listener.
            panel.setOnClickListener(new EmptyClickListener2());
        }
        final ImageView previewView = (ImageView) this.findViewById(R.id.img);
        this.previewView = previewView;
        ((FitButton) this.findViewById(R.id.btnC0)).setOnClickListener(new ClickHandler(this, previewView, 1));
        this.setupColorButton(R.id.btnBlack, this.previewView);
        this.setupColorButton(R.id.btnC1, this.previewView);
        this.setupColorButton(R.id.btnC2, this.previewView);
        this.setupColorButton(R.id.btnC3, this.previewView);
        this.setupColorButton(R.id.btnC4, this.previewView);
        this.setupColorButton(R.id.btnC5, this.previewView);
        this.setupColorButton(R.id.btnC6, this.previewView);
        this.setupColorButton(R.id.btnC7, this.previewView);
        this.setupColorButton(R.id.btnC8, this.previewView);
        this.setupColorButton(R.id.btnC10, this.previewView);
        // A view keeps only one click listener, so this replaces the ClickHandler3 set on btnOk
        // above, and only this DialogClickListener runs.
        okButton.setOnClickListener(new DialogClickListener(2, this));
        final FitButton btnColor = (FitButton) this.findViewById(R.id.btnColor);
        if (btnColor != null) {
            btnColor.setOnClickListener(new MenuClickListener(2, this));
        }
        this.setCanceledOnTouchOutside(true);
    }
    public final void setupColorButton(final int resId, final ImageView imgTarget) {
        final FitButton button = (FitButton) this.findViewById(resId);
        button.setOnClickListener(new ColorPickClickListener(this, button, imgTarget));
    }

    public final void applyColorFilter(final int color, final ImageView imageView) {
        // The one-argument setColorFilter uses SRC_ATOP. Both branches below set the filter again,
        // so the mode chosen by colorMode is the one that remains.
        imageView.setColorFilter(color);
        final int colorMode = this.colorMode;
        if (colorMode == 0) {
            imageView.setColorFilter(color);
        } else {
            // MULTIPLY keeps the image's shading and darkens it by the colour, unlike the flat
            // SRC_ATOP tint used for mode 0.
            final PorterDuff.Mode mode = PorterDuff.Mode.MULTIPLY;
            imageView.setColorFilter(color, mode);
        }
    }
    @Override
    public final void cancel() {
        // suppressCallback silences onDismiss once and is reset on every call, so it has to be set
        // again before each silent close. super.cancel() calls dismiss(), which is silenced here
        // so that onDismiss is reported once.
        if (!suppressCallback) {
            if (this.callback != null) {
                this.callback.onDismiss();
            }
        }
        suppressCallback = true;
        super.cancel();
    }

    @Override
    public final void dismiss() {
        if (!suppressCallback) {
            if (callback != null) {
                callback.onDismiss();
            }
        }
        // Resetting to false re-arms the callback for the next close, whichever path led here.
        suppressCallback = false;
        super.dismiss();
    }

    public final void loadImage(StickerItem sticker) {
        // Sticker types 1 and 4 load the bundled resource id, boxed as an Integer for Glide; all
        // other types load from getUrl().
        final Object stickerUrl = sticker.type == 1 || sticker.type == 4 ? (Object) sticker.resId : sticker.getUrl();

        int resBlur = R.drawable.img_loading_2;
        this.previewView.setImageResource(resBlur);
        // Pivot type 1 is RELATIVE_TO_SELF, so the placeholder spins about its centre. With no
        // repeat count set, it turns once in 500 ms.
        final RotateAnimation loadAnim = new RotateAnimation(0f, 360f, 1, 0.5f, 1, 0.5f);
        loadAnim.setDuration(500L);
        loadAnim.setInterpolator(new LinearInterpolator());
        this.previewView.startAnimation(loadAnim);
        // The request is tied to the application context, so Glide does not cancel it when the
        // activity stops.
        Context appContext = this.activity.getApplicationContext();
        // SIZE_ORIGINAL asks Glide for the bitmap at full size, with no downsampling to the view's
        // bounds.
        com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(appContext).asBitmap()
                .load(stickerUrl).override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL);
        request.into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
            @Override
            public final void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                EditImageDialog.this.previewView.clearAnimation();
                EditImageDialog.this.previewView.setImageBitmap(resource);
                // currentBitmap holds the untinted bitmap; the tint lives only in the view's
                // colour filter.
                EditImageDialog.this.currentBitmap = resource;
                final int color = EditImageDialog.this.pendingColor;
                if (color != -1) {
                    EditImageDialog.this.applyColorFilter(color, EditImageDialog.this.previewView);
                }
            }

            @Override
            public final void onLoadCleared(Drawable placeholder) {
            }

        });
    }

}
