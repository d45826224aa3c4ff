/*
 * Builds a settings sheet whose rows are added at run time into a container view. onCreate has to
 * run first: it sets the layout, creates the DialogPresenter and finds the container. The add
 * methods use these to inflate and append divider, button and switch rows. Switch rows take their
 * start value from the presenter. Both switch changes and row-button taps go to listeners that
 * carry the setting name and the caller's OnToggleListener. dismiss tells the callback after the
 * dialog closes.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;
import com.rm.rmswitch.RMSwitch;

import app.gallery.util.ActionCallback;
import app.gallery.util.DialogPresenter;
import app.gallery.util.LanguageCallback;
import app.gallery.util.SettingsHelper;
import app.ui.DialogClickListener;
import app.widget.ImageClickEffect;

import java.util.ArrayList;

public final class SettingDialog extends Dialog {
    public final Activity activity;
    public final SettingCallback callback;
    /**
     * Null until onCreate. Each add method appends to it, so rows appear in the order of the
     * calls.
     */
    public LinearLayout container;
    /**
     * Created in onCreate. addCheckbox reads the setting value through it, so calling addCheckbox
     * before onCreate finds it null.
     */
    public DialogPresenter presenter;

    public SettingDialog(Activity activity, SettingsHelper.DialogCallback callback) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.callback = callback;
    }

    public void addDivider() {
        // The container is passed as parent with attachToRoot false, so the row gets the
        // container's layout params but is attached only by addView.
        View view = this.activity.getLayoutInflater().inflate(R.layout.layer_setting_divice, this.container, false);
        this.container.addView(view);
    }

    /**
     * title is the row title and content its content text. actionListener is handed to the row button's
     * click listener.
     */
    public void addButton(String title, String content, ActionCallback actionListener) {
        View view = this.activity.getLayoutInflater().inflate(R.layout.layer_setting_button, this.container, false);
        TextView tvwTitle = view.findViewById(R.id.tvwTitle);
        TextView tvwContent = view.findViewById(R.id.tvwContent);
        FitButton button = view.findViewById(R.id.button);
        this.container.addView(view);
        tvwTitle.setText(title);
        tvwContent.setText(content);
        // The caller's callback goes into the button's listener, so a tap reaches it through
        // ActionClickListener.
        button.setOnClickListener(new ActionClickListener(2, actionListener));
    }

    public void addCheckbox(String settingName, boolean defaultValue, String displayText, OnToggleListener onToggleListener) {
        // The switch starts from the presenter's value for settingName, with defaultValue passed
        // along.
        boolean value = this.presenter.getBoolean(settingName, defaultValue);
        View view = this.activity.getLayoutInflater().inflate(R.layout.layer_setting_checkbox, this.container, false);
        RMSwitch rMSwitch = view.findViewById(R.id.cb);
        TextView textView = view.findViewById(R.id.tvw);
        FitButton button = view.findViewById(R.id.button);
        this.container.addView(view);
        // setChecked runs before the observer is added, so setting the start value doesn't reach
        // the toggle listener.
        rMSwitch.setChecked(value);
        textView.setText(displayText);
        SettingToggleListener toggleListener = new SettingToggleListener(this, settingName, onToggleListener);
        // The listener goes straight into the switch's own listener list
        rMSwitch.addSwitchObserver(toggleListener);
        // The row button gets the switch itself, the setting name and the same OnToggleListener,
        // so a tap on the row can act on the switch as well.
        button.setOnClickListener(new SwitchClickListener(this, rMSwitch, settingName, onToggleListener));
    }

    public void setImageClickListener(View view, int imageViewId, String language, LanguageCallback callback) {
        ImageView imgFlag = view.findViewById(imageViewId);
        new ImageClickEffect(imgFlag);
        // The listener gets the flag image, its language and the callback.
        imgFlag.setOnClickListener(new LanguageClickListener(this, imgFlag, language, callback));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting_next);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.dimAmount = 0.7F;
            attrs.gravity = 80;
            window.setAttributes(attrs);
        }
        setCanceledOnTouchOutside(true);
        this.presenter = new DialogPresenter(this.activity);
        FitButton btnClose = this.findViewById(R.id.btnClose);
        this.container = this.findViewById(R.id.container);
        btnClose.setOnClickListener(new app.ui3.SwitchClickListener(5, this));
        LinearLayout root = this.findViewById(R.id.root);
        if (root != null) {
            root.setOnClickListener(new SwitchClickListener2(4, this));
        }
    }

    @Override
    public void dismiss() {
        // super.dismiss runs first, then onDismiss. Cancelling also goes through dismiss, so a tap
        // outside the sheet reports it as well.
        super.dismiss();
        this.callback.onDismiss();
    }

    // Listener Interfaces
    public interface OnToggleListener {
        void onToggled(boolean isChecked);
    }

    public interface ActionListener {
        void onAction();
    }

    public interface SettingCallback {
        void onConfirm();
        void onDismiss();
    }

}
