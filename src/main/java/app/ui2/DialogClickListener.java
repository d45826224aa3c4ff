/*
 * Handles clicks for several dialogs, picking the action from kind and casting primary to the
 * owner it needs. Kind 0 shows the crash details in an alert with Close and Copy buttons, and 1
 * picks a random caption font. Kind 2 returns the edited image with an optional tint, 3 dismisses
 * the sticker dialog and 4 returns the image with a solid border. Kind 5 and any other kind open a
 * billing dialog with a callback bound to its owner.
 */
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
                DefaultErrorActivity errorActivity = (DefaultErrorActivity) this.primary;
                AlertDialog.Builder builder = new AlertDialog.Builder(errorActivity);
                builder.setTitle(R.string.customactivityoncrash_error_activity_error_details_title);
                builder.setMessage(CustomActivityOnCrash.getAllErrorDetailsFromIntent(errorActivity, errorActivity.getIntent()));
                Context builderContext = builder.getContext();
                // A null listener leaves Close with only the dialog's default dismissal.
                builder.setPositiveButton(builderContext.getText(R.string.customactivityoncrash_error_activity_error_details_close), null);
                CopyErrorClickListener copyListener = new CopyErrorClickListener(errorActivity);
                builder.setNeutralButton(builderContext.getText(R.string.customactivityoncrash_error_activity_error_details_copy), copyListener);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // The message view exists only after show builds the dialog, so the lookup follows
                // show.
                TextView messageView = (TextView) alertDialog.findViewById(android.R.id.message);
                if (messageView != null) {
                    // Unit 0 is pixels, which matches getDimension, so the size is not scaled
                    // twice.
                    messageView.setTextSize(0, errorActivity.getResources()
                            .getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size));
                }
                break;
            case 1:
                CaptionDialog captionDialog = (CaptionDialog) this.primary;
                Animation bounce = AnimationUtils.loadAnimation(
                        captionDialog.getContext(), R.anim.scale_bounce);
                v.startAnimation(bounce);
                Random random = new Random();
                // Yields 0 to size minus 1; an empty font list makes nextInt throw
                // IllegalArgumentException.
                int randomIndex = random.nextInt(captionDialog.fontPicker.fontPaths.size());
                captionDialog.fontIndex = randomIndex;
                String randomFont = (String) captionDialog.fontPicker.fontPaths.get(captionDialog.fontIndex);
                captionDialog.fontName = randomFont;
                // The prefix is stripped for the stored name and added back for the asset path, so
                // a listed "fonts/Foo.ttf" is stored as "Foo.ttf" and loaded from "fonts/Foo.ttf".
                captionDialog.fontName = randomFont.replace("fonts/", "");
                String fontName = captionDialog.fontName;
                captionDialog.memeView.fontName = fontName;
                String fontPath = "fonts/" + captionDialog.fontName;
                Typeface typeface = Typeface.createFromAsset(captionDialog.activity.getAssets(), fontPath);
                captionDialog.typeface = typeface;
                captionDialog.input.setTypeface(captionDialog.typeface);
                // The label is the 1-based position plus the name without "fonts2/", ".ttf" or
                // ".otf"; index 2 with "Foo.ttf" shows "3. Foo".
                int number = captionDialog.fontIndex + 1;
                String withoutFolder = captionDialog.fontName.replace("fonts2/", "");
                String withoutTtf = withoutFolder.replace(".ttf", "");
                String cleanFontName = withoutTtf.replace(".otf", "");
                captionDialog.applyButton.setText(number + ". " + cleanFontName);
                break;
            case 2:
                EditImageDialog imageDialog = (EditImageDialog) this.primary;
                int pendingColor = imageDialog.pendingColor;
                // A pending color of -1 skips tinting, so the current bitmap is returned as it is,
                // even when null.
                if (pendingColor == -1) {
                    Bitmap current = imageDialog.currentBitmap;
                    imageDialog.callback.onImageSelected(current);
                } else {
                    Bitmap bitmap = imageDialog.currentBitmap;
                    if (bitmap == null) {
                        AppUtils.showToast(0, 3, imageDialog.activity, "Error create bitmap");
                    } else {
                        // A mutable ARGB_8888 copy gives the canvas something to draw on and
                        // leaves currentBitmap untouched.
                        Bitmap tinted = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        Paint paint = new Paint();
                        int tint = imageDialog.pendingColor;
                        if (tint != -1) {
                            // Color mode 0 uses SRC_ATOP, which paints the tint over the pixels
                            // and keeps their alpha; any other mode multiplies.
                            PorterDuff.Mode mode = (imageDialog.colorMode == 0) ? PorterDuff.Mode.SRC_ATOP : PorterDuff.Mode.MULTIPLY;
                            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(tint, mode);
                            paint.setColorFilter(colorFilter);
                        }
                        Canvas tintCanvas = new Canvas(tinted);
                        // Drawing the copy onto itself through the filtered paint applies the tint
                        // in place.
                        tintCanvas.drawBitmap(tinted, 0f, 0f, paint);
                        imageDialog.callback.onImageSelected(tinted);
                    }
                }
                // Set before dismissing, in both branches.
                imageDialog.suppressCallback = true;
                DialogUtils.dismissDialog(imageDialog);
                break;
            case 3:
                StickerDialog stickerDialog = (StickerDialog) this.primary;
                DialogUtils.dismissDialog(stickerDialog);
                break;
            case 4:
                BorderDialog borderDialog = (BorderDialog) this.primary;
                BorderDialog.BorderBitmapCallback callback = borderDialog.callback;
                // Without a callback nothing happens and the dialog stays open.
                if (callback != null) {
                    Bitmap original = borderDialog.bitmap;
                    int borderSize = borderDialog.borderSize;
                    int borderColor = borderDialog.borderColor;
                    // Each side grows by the border size, so a 100x80 image with size 10 becomes
                    // 120x100, drawn at (10,10) over the border color.
                    int width = original.getWidth() + 2 * borderSize;
                    int height = original.getHeight() + 2 * borderSize;
                    Bitmap framedBitmap = Bitmap.createBitmap(width, height, original.getConfig());
                    Canvas canvas = new Canvas(framedBitmap);
                    canvas.drawColor(borderColor);
                    float left = (float) borderSize;
                    float top = (float) borderSize;
                    canvas.drawBitmap(original, left, top, null);
                    // The source is recycled once copied, so borderDialog.bitmap cannot be drawn
                    // again afterwards.
                    if (!original.isRecycled()) {
                        original.recycle();
                    }
                    callback.onBitmapReady(framedBitmap);
                    DialogUtils.dismissDialog(borderDialog);
                }
                break;
            case 5:
                PaidSetupDialog paidSetupDialog = (PaidSetupDialog) this.primary;
                // The billing dialog opens on the paid setup dialog's activity and reports through
                // a callback that wraps that dialog.
                DialogCloseCallback closeCallback = new DialogCloseCallback(paidSetupDialog);
                BillingDialog billingDialog = new BillingDialog(paidSetupDialog.activity, closeCallback);
                billingDialog.show();
                break;
            default:
                // Any kind other than 0 to 5 lands here and needs a MainActivity.
                MainActivity mainActivity = (MainActivity) this.primary;
                MainRefreshCallback refreshCallback = new MainRefreshCallback(mainActivity);
                BillingDialog mainBillingDialog = new BillingDialog(mainActivity, refreshCallback);
                mainBillingDialog.show();
                break;
        }
    }

    public DialogClickListener(int kind, Object primary) {
        this.kind = kind;
        this.primary = primary;
    }
    public final int kind;
}
