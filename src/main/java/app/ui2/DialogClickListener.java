package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import androidx.appcompat.app.AlertDialog;

import app.sticker.data.AppUtils;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.atsdev.weddingpictureframes.R;
import com.main.MainActivity;

import app.gallery.util.DialogUtils;

import app.ui.BillingDialog;
import app.ui.BorderDialog;
import app.ui.CaptionDialog;
import app.ui.EditImageDialog;
import app.ui.PaidSetupDialog;
import app.ui.StickerDialog;
import app.ui.DialogCloseCallback;

import app.frame.MainRefreshCallback;

import java.util.Random;

/**
 * Click listener whose action is selected by {@link #kind}.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object primary;

    @Override
    public void onClick(View v) {

        switch (this.kind) {
            case 0:
                DefaultErrorActivity ctx2 = (DefaultErrorActivity) this.primary;
                AlertDialog.Builder durpg4 = new AlertDialog.Builder(ctx2);
                // The builder's parameters are filled directly: title, error details read from the
                // intent, a close button and a copy button.
                durpg4.setTitle(R.string.customactivityoncrash_error_activity_error_details_title);
                durpg4.setMessage(CustomActivityOnCrash.getAllErrorDetailsFromIntent(ctx2, ctx2.getIntent()));
                Context context6 = durpg4.getContext();
                // With no listener, the close button only dismisses the dialog.
                durpg4.setPositiveButton(context6.getText(R.string.customactivityoncrash_error_activity_error_details_close), null);
                CopyErrorClickListener i2 = new CopyErrorClickListener(ctx2);
                durpg4.setNeutralButton(context6.getText(R.string.customactivityoncrash_error_activity_error_details_copy), i2);
                AlertDialog alertDialog6 = durpg4.create();
                alertDialog6.show();
                // The message view is looked up after show(); the null check covers a layout
                // without it.
                TextView message7 = (TextView) alertDialog6.findViewById(android.R.id.message);
                if (message7 != null) {
                    // Unit 0 is pixels, which matches getDimension(), so the size is not converted
                    // a second time.
                    message7.setTextSize(0, ctx2.getResources()
                            .getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size));
                }
                break;
            case 1:
                CaptionDialog me19 = (CaptionDialog) this.primary;
                Animation randomAnimation20 = AnimationUtils.loadAnimation(
                        me19.getContext(), R.anim.scale_bounce);
                v.startAnimation(randomAnimation20);
                Random r21 = new Random();
                // nextInt throws IllegalArgumentException if the font list is empty.
                int randomIndex22 = r21.nextInt(me19.fontPicker.fontPaths.size());
                me19.fontIndex = randomIndex22;
                String randomFont24 = (String) me19.fontPicker.fontPaths.get(me19.fontIndex);
                me19.fontName = randomFont24;
                // The stored name drops the "fonts/" prefix and the asset path adds it back, e.g.
                // "fonts/Abc.ttf" becomes "Abc.ttf" and then the path "fonts/Abc.ttf".
                me19.fontName = randomFont24.replace("fonts/", "");
                String fontName28 = me19.fontName;
                me19.memeView.fontName = fontName28;
                String path30 = "fonts/" + me19.fontName;
                Typeface typeface31 = Typeface.createFromAsset(me19.activity.getAssets(), path30);
                me19.typeface = typeface31;
                me19.input.setTypeface(me19.typeface);
                // The label shows a 1-based position without folder or extension, e.g. index 4 and
                // "Abc.ttf" give "5. Abc".
                int i32 = me19.fontIndex + 1;
                String name33 = me19.fontName.replace("fonts2/", "");
                String name34 = name33.replace(".ttf", "");
                String cleanFontName35 = name34.replace(".otf", "");
                me19.applyButton.setText(i32 + ". " + cleanFontName35);
                break;
            case 2:
                EditImageDialog me = (EditImageDialog) this.primary;
                int color2 = me.pendingColor;
                // -1 means no tint, so the bitmap is passed on unchanged. Since -1 is also opaque
                // white, white cannot be applied as a tint.
                if (color2 == -1) {
                    Bitmap current8 = me.currentBitmap;
                    me.callback.onImageSelected(current8);
                } else {
                    Bitmap bitmap10 = me.currentBitmap;
                    if (bitmap10 == null) {
                        AppUtils.showToast(0, 3, me.activity, "Error create bitmap");
                    } else {
                        // The tint is drawn on a mutable copy, so currentBitmap itself is left
                        // unchanged.
                        Bitmap tinted9 = bitmap10.copy(Bitmap.Config.ARGB_8888, true);
                        Paint paint11 = new Paint();
                        int _id12 = me.pendingColor;
                        if (_id12 != -1) {
                            // Colour mode 0 paints the colour over opaque pixels (SRC_ATOP); any
                            // other mode multiplies it with them.
                            PorterDuff.Mode _mode13 = (me.colorMode == 0) ? PorterDuff.Mode.SRC_ATOP : PorterDuff.Mode.MULTIPLY;
                            PorterDuffColorFilter colorFilter14 = new PorterDuffColorFilter(_id12, _mode13);
                            paint11.setColorFilter(colorFilter14);
                        }
                        Canvas microcanvas17 = new Canvas(tinted9);
                        microcanvas17.drawBitmap(tinted9, 0f, 0f, paint11);
                        me.callback.onImageSelected(tinted9);
                    }
                }
                // The flag is set before the dialog is dismissed, on both the tinted and untinted
                // paths.
                me.suppressCallback = true;
                DialogUtils.dismissDialog(me);
                break;
            case 3:
                StickerDialog me13 = (StickerDialog) this.primary;
                DialogUtils.dismissDialog(me13);
                break;
            case 4:
                BorderDialog me9 = (BorderDialog) this.primary;
                BorderDialog.BorderBitmapCallback callback13 = me9.callback;
                // Without a callback nothing happens and the dialog stays open.
                if (callback13 != null) {
                    Bitmap original10 = me9.bitmap;
                    int borderSize11 = me9.borderSize;
                    int borderColor12 = me9.borderColor;
                    // The border is added on every side, e.g. a 100x80 image with a border of 10
                    // becomes 120x100.
                    int width14 = original10.getWidth() + 2 * borderSize11;
                    int height15 = original10.getHeight() + 2 * borderSize11;
                    Bitmap framedBitmap16 = Bitmap.createBitmap(width14, height15, original10.getConfig());
                    Canvas canvas17 = new Canvas(framedBitmap16);
                    canvas17.drawColor(borderColor12);
                    float left18 = (float) borderSize11;
                    float top19 = (float) borderSize11;
                    canvas17.drawBitmap(original10, left18, top19, null);
                    // The source bitmap is recycled once it has been drawn, so it must not be used
                    // after this.
                    if (!original10.isRecycled()) {
                        original10.recycle();
                    }
                    callback13.onBitmapReady(framedBitmap16);
                    DialogUtils.dismissDialog(me9);
                }
                break;
            case 5:
                PaidSetupDialog me22 = (PaidSetupDialog) this.primary;
                DialogCloseCallback callback24 = new DialogCloseCallback(me22);
                BillingDialog dialog25 = new BillingDialog(me22.activity, callback24);
                dialog25.show();
                break;
            default:
                // Any kind other than 0 to 5 opens billing from the main screen with a refresh
                // callback.
                MainActivity me31 = (MainActivity) this.primary;
                MainRefreshCallback callback32 = new MainRefreshCallback(me31);
                BillingDialog dlgBilling33 = new BillingDialog(me31, callback32);
                dlgBilling33.show();
                break;
        }
    }

    public DialogClickListener(int kind, Object primary) {
        this.kind = kind;
        this.primary = primary;
    }
    public final int kind;
}
