/*
 * Shows release notes read from the asset update.txt. When its button is pressed, it records the
 * app's current version name under "WN" in preferences and then closes. If the content view is
 * missing or setup throws, the version is recorded and the dialog closes straight away.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.widget.TextView;

import app.gallery.util.DialogUtils;

import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class WhatsNewDialog extends Dialog {
	public static final int DEFAULT_FLAG;
	public final Activity activity;

	static {
		DEFAULT_FLAG = 0;
	}

	public WhatsNewDialog(Activity activity) {
		super(activity, R.style.DialogTheme);
		this.activity = activity;
	}

	public final void saveVersionAndDismiss() {
		Context context = this.activity;
		// If the package lookup fails, nothing is stored, but the dialog is still dismissed.
		try {
			String versionName =
					context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			SharedPreferences.Editor editor = settings.PrefsHelper.getPrefs(context).edit();
			editor.putString("WN", versionName);
			editor.apply();
		} catch (PackageManager.NameNotFoundException ignored) {
		}
		DialogUtils.dismissDialog(this);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_whatnew);
		DialogUtils.dimDialog(this);

		FitButton positiveButton = this.findViewById(R.id.dialog_positive);
		if (null != positiveButton) {
			// Type 5 falls into DialogActionListener's default branch, which calls
			// saveVersionAndDismiss.
			positiveButton.setOnClickListener(new DialogActionListener(this, 5));
		}

		TextView contentView = this.findViewById(R.id.dialog_content);
		// Without a place to show the notes, the version is stored and the dialog closed at once
		boolean fallback = true;
		try {
			if (null != contentView) {
				StringBuilder sb = new StringBuilder();
				try {
					AssetManager assetManager = this.activity.getAssets();
					try (BufferedReader br =
									 new BufferedReader(new InputStreamReader(assetManager.open("update.txt")))) {
						String line;
						while ((line = br.readLine()) != null) {
							// A newline is added back to each line because readLine strips line
							// ends.
							sb.append(line).append("\n");
						}
					}
				} catch (IOException ignored) {
				}
				// A read failure leaves whatever text was read, which may be none, and the notes
				// still count as shown.
				String message = sb.toString();
				contentView.setText((CharSequence) message);
				fallback = false;
			}
		} catch (Exception ignored) {
		}

		if (fallback) {
			this.saveVersionAndDismiss();
		}

		// Outside taps do not close the dialog. A back-key cancel closes it without storing the
		// version, since only saveVersionAndDismiss writes "WN".
		this.setCanceledOnTouchOutside(false);
	}
}
