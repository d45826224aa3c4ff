/*
 * A dialog with a path label, a name field, an OK button and a close button. folderPath and
 * folderName are copied into the views only in onCreate, which runs when the dialog is first
 * shown. Changing those fields afterwards does not update what is on screen. The listener may be
 * null, in which case OK only closes the dialog.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.gallery.util.DialogUtils;

import com.atsdev.weddingpictureframes.R;

/**
 * Asks for the name of the folder the photos are saved in. The caller sets folderPath and
 * folderName before show(); OK hands the trimmed new name to the listener.
 */
public final class FavoritesDialog extends Dialog implements View.OnClickListener {
    public final Activity activity;
    public final Listener listener;
    public String folderPath;
    public String folderName;
    public TextView pathText;
    public EditText nameText;

    public interface Listener {
        void onFolderNameChanged(String name);
    }

    public FavoritesDialog(Activity activity, Listener listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_foldername);
        pathText = findViewById(R.id.tvwPath);
        nameText = findViewById(R.id.editText1);
        pathText.setText(folderPath);
        nameText.setText(folderName);
        findViewById(R.id.btnOk).setOnClickListener(this);
        // The close button gets a DialogClickListener2 built with this dialog and 2, not this
        // dialog's own onClick.
        findViewById(R.id.dialog_close).setOnClickListener(new DialogClickListener2(this, 2));
        DialogUtils.dimDialog(this);
    }

    @Override
    public final void onClick(View view) {
        // The listener receives the trimmed text, so "  Wedding " arrives as "Wedding".
        String name = nameText.getText().toString().trim();
        // A blank name keeps the current folder.
        if (name.length() > 0 && listener != null) {
            listener.onFolderNameChanged(name);
        }
        // The dialog closes on every OK, whether or not a name was passed on.
        DialogUtils.dismissDialog(this);
    }
}
