/*
 * Dialog that previews a bitmap inside a solid border and lets the user change the border color by
 * tapping the swatch and the thickness with the seek bar. Color and size are read from
 * DialogPresenter preferences when the dialog is created. BorderColorListener and
 * BorderSizeListener write new values back to the public fields and to preferences, then redraw
 * the preview from the unbordered bitmap. The preview is a separate bitmap, so bitmap itself stays
 * without a border.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import app.gallery.util.DialogPresenter;
import app.gallery.util.DialogUtils;
import app.ui2.DialogClickListener;
import app.ui2.PhotoClickListener;

import com.ads.AdsBanner;
import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;
import com.view.ScaleImageView;

public final class BorderDialog extends Dialog {
	public static final int DEFAULT_FLAG;
	public final Activity activity;
	public ScaleImageView imageView;
	public final boolean needsRotation;
	public final BorderBitmapCallback callback;
	public Bitmap bitmap;
	/**
	 * -1 is opaque white as an ARGB int, and the size is in pixels per side. Both defaults apply
	 * only when no saved value exists.
	 */
	public int borderColor = -1;
	public int borderSize = 25;
	public DialogPresenter prefs;

	static {
		DEFAULT_FLAG = 0;
	}

	public interface BorderBitmapCallback {
		void onBitmapReady(Bitmap bitmap);
	}

	public BorderDialog(Activity activity, Bitmap bitmap,
										BorderBitmapCallback callback) {
		super(activity, R.style.DialogTheme);
		this.activity = activity;
		this.bitmap = bitmap;
		this.needsRotation = false;
		this.callback = callback;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_picimgborder);
		DialogUtils.dimDialog(this);
		// prefs must be created before the listeners are attached, because both listeners write to
		// it.
		this.prefs = new DialogPresenter(activity);

		borderColor = this.prefs.getInt("KEY_BORDERPic_COLOR", borderColor);
		borderSize = this.prefs.getInt("KEY_BORDERPic_SIZE", borderSize);

		imageView = this.findViewById(R.id.img);
		SeekBar seekBar1 = this.findViewById(R.id.seekBar1);
		TextView textView1 = this.findViewById(R.id.textView1);
		FitButton dialogPositive = this.findViewById(R.id.dialog_positive);
		FitButton dialogNegative = this.findViewById(R.id.dialog_negative);
		if (this.needsRotation) {
			// Rotate a quarter turn to the left; the original is kept if memory runs out
			Bitmap rotated;
			try {
				Matrix matrix = new Matrix();
				matrix.postRotate(-90.0F);
				rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
				rotated = null;
			}
			if (rotated != null) {
				bitmap = rotated;
			}
		}

		// The border is added on every side. For example, a 1000×800 bitmap with borderSize 25
		// becomes 1050×850, filled with the border color, with the image drawn at (25, 25).
		Bitmap output = Bitmap.createBitmap(this.bitmap.getWidth() + 2 * borderSize,
				this.bitmap.getHeight() + 2 * borderSize,
				this.bitmap.getConfig());
		Canvas canvas = new Canvas(output);
		canvas.drawColor(borderColor);
		canvas.drawBitmap(this.bitmap, borderSize, borderSize, null);
		imageView.setImageBitmap(output);
		// Seek bar progress equals the border size in pixels, so a saved size puts the thumb back
		// where it was.
		seekBar1.setProgress(borderSize);
		textView1.setBackgroundColor(borderColor);
		textView1.setOnClickListener(new PhotoClickListener(1, this, textView1));
		seekBar1.setOnSeekBarChangeListener(new BorderSizeListener(this));
		dialogPositive.setOnClickListener(new DialogClickListener(4, this));
		dialogNegative.setOnClickListener(new MenuClickListener(4, this));
		// bannerView must exist in the layout because it is not null-checked. No banner once ads
		// are removed.
		AdsBanner adsBanner = this.findViewById(R.id.bannerView);
		if (!androidx.lifecycle.f0_2.h) {
			adsBanner.loadAd();
		}
		this.setCanceledOnTouchOutside(true);
	}
}
