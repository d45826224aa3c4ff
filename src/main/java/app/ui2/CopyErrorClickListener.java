/*
 * Dialog button handler that copies the crash details carried by the error activity's launching
 * intent to the clipboard as plain text and confirms with a short toast.
 */
package app.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.atsdev.weddingpictureframes.R;

/**
 * Copies the error details to the clipboard.
 */
public final class CopyErrorClickListener implements DialogInterface.OnClickListener {
    public final DefaultErrorActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {

        String errorDetails = CustomActivityOnCrash.getAllErrorDetailsFromIntent(activity, activity.getIntent());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null, and then nothing is copied and no toast is shown.
        if (clipboard != null) {
            String label = activity.getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label);
            // The label names the clip, and the full details string is the copied text.
            clipboard.setPrimaryClip(ClipData.newPlainText(label, errorDetails));
            Toast.makeText(activity, R.string.customactivityoncrash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show();
        }
    }

    public CopyErrorClickListener(DefaultErrorActivity activity) {
        this.activity = activity;
    }
}
