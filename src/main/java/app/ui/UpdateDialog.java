/*
 * Shows a dialog with the text of the callback's ad and two buttons. The positive button hands the
 * dialog to a DispatchClickListener, the negative one dismisses it, and a touch outside also
 * closes it. The constructor reads listener.ad.label once, so the callback must already hold its
 * ad when the dialog is built, and a later change to the label does not reach an open dialog.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.frame.MainActivityCallback;
import app.gallery.util.DialogUtils;

import com.atsdev.weddingpictureframes.R;
import com.main.MainActivity;

/**
 * Offers the update named by the house-ad list's "updateall" entry. The positive button opens it
 * through DispatchClickListener kind 7, the negative one closes the dialog.
 */
public final class UpdateDialog extends Dialog {
    public final Listener listener;
    public final String label;

    public UpdateDialog(MainActivity activity, MainActivityCallback listener) {
        super(activity, R.style.DialogTheme);
        this.listener = listener;
        this.label = listener.ad.label;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        setCanceledOnTouchOutside(true);
        DialogUtils.dimDialog(this);
        TextView content = findViewById(R.id.dialog_content);
        // If the layout has no content view, the dialog simply shows no text.
        if (content != null) {
            content.setText(label);
        }
        findViewById(R.id.dialog_positive).setOnClickListener(new DispatchClickListener(7, this));
        View later = findViewById(R.id.dialog_negative);
        if (later != null) {
            later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtils.dismissDialog(UpdateDialog.this);
                }
            });
        }
    }

    public interface Listener {
    }
}
