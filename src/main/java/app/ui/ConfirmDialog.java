/*
 * Bottom-anchored confirmation dialog whose buttons report to a ButtonCallback. The setters fill
 * in text, icon and title once the layout exists. The positive button uses ConfirmClickListener,
 * which either calls onAlternate and dismisses, or, when rememberState is true, runs onNeutral on
 * a worker thread first. The negative button dismisses and then calls onConfirm, and cancelling
 * calls onCancel.
 */
package app.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gallery.util.DialogUtils;

import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;

public final class ConfirmDialog extends Dialog {
	public static final int DEFAULT_STYLE;
	public final Activity activity;
	public final ButtonCallback callback;
	public FitButton negativeButton;
	public FitButton positiveButton;
	public FitButton iconButton;
	/**
	 * Because this is true, outside taps cancel the dialog, which goes through cancel() and so
	 * reports onCancel.
	 */
	public final Boolean cancelable = true;
	public Boolean rememberChecked = false;
	/**
	 * Chooses the positive button's path: false in the two-argument constructor, where it is
	 * copied from rememberChecked, and true in the three-argument one.
	 */
	public Boolean rememberState;

	static {
		DEFAULT_STYLE = 0;
	}

	public interface ButtonCallback {
		void onConfirm();

		void onAlternate();

		void onNeutral();

		void onExtra();

		void onCancel();
	}

	public ConfirmDialog(Activity activity, ButtonCallback callback) {
		super(activity, R.style.DialogTheme);
		rememberState = rememberChecked;
		this.activity = activity;
		this.callback = callback;
	}

	public ConfirmDialog(Activity activity, ButtonCallback callback, int event) {
		super(activity, R.style.DialogTheme);
		rememberState = rememberChecked;
		this.activity = activity;
		this.callback = callback;
		rememberChecked = false;
		// Only this constructor turns on the background path in ConfirmClickListener; the checkbox
		// stays hidden because rememberChecked is false.
		rememberState = true;
	}

	@Override
	public final void cancel() {
		// The callback runs before the dialog closes. The spinning icon started by
		// ConfirmClickListener is stopped here, so a cancel during background work leaves no
		// animation running.
		this.callback.onCancel();
		if (iconButton != null) {
			this.iconButton.clearAnimation();
		}

		super.cancel();
	}

	public final void setContentText(String text) {
		// The view is looked up on each call, so nothing happens before onCreate has set the
		// layout.
		TextView content = findViewById(R.id.dialog_content);
		if (content != null) {
			content.setVisibility(View.VISIBLE);
			content.setText(text);
		}

	}

	/**
	 * The button fields stay null until onCreate runs, so the button setters do nothing if they
	 * are called before the dialog is shown.
	 */
	public final void setIconDrawable(int drawable) {
		if (iconButton != null) {
			iconButton.setVisibility(View.VISIBLE);
			Drawable icon = androidx.core.content.ContextCompat.getDrawable(activity, drawable);

			if (null != icon) {
				iconButton.setIcon(icon);
			}

		}
	}

	public final void setIconColor(String color) {
		if (iconButton != null) {
			iconButton.setVisibility(View.VISIBLE);
			iconButton.setButtonColor(Color.parseColor(color));
		}
	}

	public final void setNegativeText(String text) {
		if (negativeButton != null) {
			// A null text hides the negative button instead of clearing its label.
			if (text == null) {
				this.negativeButton.setVisibility(View.GONE);
			} else {
				this.negativeButton.setText(text);
			}
		}
	}

	public final void setPositiveText(String text) {
		if (positiveButton != null) {
			this.positiveButton.setText(text);
		}
	}

	public final void setTitleText(String text) {
		TextView title = this.findViewById(R.id.dialog_title);
		if (title != null) {
			title.setVisibility(View.VISIBLE);
			title.setText(text);
		}

	}

	public final void setClickableTitle(String title, final TitleClickListener listener) {
		TextView titleView = this.findViewById(R.id.dialog_title);
		if (titleView != null) {
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(title);
			// Opaque blue text with an underline makes the title look like a link; the click is
			// passed on through a type-1 SwitchClickListener from app.ui3.
			titleView.setTextColor(Color.parseColor("#FF2264CA"));
			titleView.setPaintFlags(titleView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			titleView.setOnClickListener(new app.ui3.SwitchClickListener(1, listener));
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_confirm);
		setCanceledOnTouchOutside(cancelable);
		Window window = this.getWindow();
		if (window != null) {
			// The window takes the full screen width with a height that fits its content, a 0.7
			// dim behind it, and gravity 80 (Gravity.BOTTOM) to pin it to the bottom edge.
			window.setLayout(ActionBar.LayoutParams.MATCH_PARENT,
					ActionBar.LayoutParams.WRAP_CONTENT);
			WindowManager.LayoutParams wlp = window.getAttributes();
			wlp.dimAmount = 0.7F;
			wlp.gravity = 80;
			window.setAttributes(wlp);
		}

		LinearLayout panel = findViewById(R.id.panel);
		if (null != panel) {
			panel.setOnClickListener(new FallbackClickListener(0));
		}

		LinearLayout root = findViewById(R.id.root);
		if (null != root) {
			root.setOnClickListener(new ViewClickAction(1, this));
		}

		iconButton = findViewById(R.id.dialog_icon);
		positiveButton = findViewById(R.id.dialog_positive);
		negativeButton = findViewById(R.id.dialog_negative);

		// rememberChecked is false in both constructors, so this branch runs only if a caller sets
		// the public field before show().
		if (rememberChecked) {
			CompoundButton rememberBox = (CheckBox) findViewById(R.id.ckbRemember);
			androidx.activity.AppGlobals.setVisibility(rememberBox, 0);
			rememberBox.setOnCheckedChangeListener(new CheckChangeListener(this, 2));
		}

		// Neither call is null-checked, so the layout must contain both buttons.
		positiveButton.setOnClickListener(new ConfirmClickListener(this));
		negativeButton.setOnClickListener(new NegativeClickListener());
	}

	public interface TitleClickListener {
		void onTitleClicked();
	}

	public final class NegativeClickListener implements android.view.View.OnClickListener {
		public NegativeClickListener() {
		}

		@Override
		public final void onClick(View view) {
			// The dialog is dismissed first, and only then is onConfirm reported.
			DialogUtils.dismissDialog(ConfirmDialog.this);
			callback.onConfirm();
		}
	}
}
