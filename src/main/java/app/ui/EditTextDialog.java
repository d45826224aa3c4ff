/*
 * Shows a full-width dialog with one text field, centered on a dimmed screen. The field starts
 * with the stored text and hint, and a title appears only when one is set. The OK button hands the
 * dialog and its EditText to an ArgumentClickListener. The constructor fixes title to null, text
 * to empty and hint to a prompt, so the title view keeps the visibility its layout gives it.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui3.ArgumentClickListener;
import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;

public final class EditTextDialog extends Dialog {
    public static final int DEFAULT_MODE;
    public final Listener listener;
    public final String title;
    public final String text;
    public final String hint;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * The handler is assigned to a Listener field, so ItemActionHandler has to be a Listener type.
     */
    public EditTextDialog(Activity activity, ItemActionHandler listener) {
        super(activity, R.style.DialogTheme);
        this.listener = listener;
        this.title = null;
        this.text = "";
        this.hint = "Enter your message here";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_edittext);
        this.setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, gravity 17 is
            // Gravity.CENTER, and dimAmount 0.7 darkens the screen behind.
            window.setLayout(-1, -2);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0.7F;
            attributes.gravity = 17;
            window.setAttributes(attributes);
        }

        LinearLayout panel = (LinearLayout) this.findViewById(R.id.panel);
        // Each click listener is attached only when the layout contains that view.
        if (panel != null) {
            panel.setOnClickListener(new FallbackClickListener(1));
        }

        LinearLayout root = (LinearLayout) this.findViewById(R.id.root);
        if (root != null) {
            root.setOnClickListener(new ViewClickListener(2, this));
        }

        EditText editText = (EditText) this.findViewById(R.id.editText1);
        String value = this.text;
        // A null text gives an empty field. A null or empty hint leaves the layout's own hint in
        // place.
        if (value == null) {
            editText.setText("");
        } else {
            editText.setText(value);
        }

        value = this.hint;
        if (value != null && !value.equals("")) {
            editText.setHint(value);
        }

        FitButton okButton = (FitButton) this.findViewById(R.id.btnOk);
        okButton.setOnClickListener(new ArgumentClickListener(1, this, editText));
        TextView titleView = (TextView) this.findViewById(R.id.dialog_title);
        if (titleView != null) {
            String titleText = this.title;
            // A null or empty title leaves titleView untouched.
            if (titleText != null && !titleText.equals("")) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(titleText);
            }
        }

    }

    public interface Listener {
    }
}
