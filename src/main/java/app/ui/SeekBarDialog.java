/*
 * Full-screen dialog with no dimming that holds a RubberSeekBar set to 0 to 127 and starting at 0,
 * with changes passed straight to the listener given at construction. The Callback is only stored
 * here. Taps on the two views go to DispatchClickListener kind 6 and DialogActionListener kind 2,
 * each given this dialog, and a touch outside cancels it.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.atsdev.weddingpictureframes.R;
import com.rubberpicker.RubberSeekBar;

import app.gallery.util.DialogUtils;

public final class SeekBarDialog extends Dialog {
    public interface Callback {}

    public final Callback callback;
    /**
     * These values are fixed in the constructor, so every instance shows the same range and
     * starting value.
     */
    public final int minValue, maxValue, currentValue;
    public final RubberSeekBar.OnRubberSeekBarChangeListener rubberListener;

    public SeekBarDialog(Activity activity, Callback callback, RubberSeekBar.OnRubberSeekBarChangeListener seekBarListener) {
        super(activity, R.style.DialogTheme);
        this.rubberListener = seekBarListener;
        this.callback = callback;
        this.minValue = 0;
        this.maxValue = 127;
        this.currentValue = 0;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_seekbar);
        if (getWindow() != null) {
            // -1 is MATCH_PARENT for both width and height, so the dialog fills the window.
            getWindow().setLayout(-1, -1);
        }
        // A dim amount of 0 leaves the content behind the dialog at full brightness.
        DialogUtils.setDimAmount(this, 0.0F);
        RubberSeekBar seekBar = findViewById(R.id.seekBar);
        seekBar.setMin(this.minValue);
        seekBar.setMax(this.maxValue);
        seekBar.setCurrentValue(this.currentValue);
        seekBar.setOnRubberSeekBarChangeListener(this.rubberListener);

        View rootView = findViewById(R.id.view);
        if (rootView != null) {
            // The listener's kind, not this class, decides what a tap here does.
            rootView.setOnClickListener(new DispatchClickListener(6, this));
        }
        View cancelButton = findViewById(R.id.view2);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new DialogActionListener(this, 2));
        }
        setCanceledOnTouchOutside(true);
    }
}
