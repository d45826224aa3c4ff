/*
 * Full-window color picker dialog that offers a color seek bar, fourteen preset FitButtons and,
 * when showAlpha is set, an alpha bar. The constructor stores the activity, alpha flag and
 * listener and builds a DialogPresenter over the activity. onCreate inflates the layout, seeds the
 * alpha bar from the stored ColorAlpha setting and attaches listeners. Each listener receives this
 * dialog, and each button listener also receives its own button, so they can reach the dialog's
 * public fields.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.atsdev.weddingpictureframes.R;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.github.nikartm.button.FitButton;
import com.warkiz.tickseekbar.TickSeekBar;

import app.gallery.util.DialogPresenter;
import app.gallery.util.DialogUtils;

public final class ColorPickerDialog extends Dialog {

    public final Activity activity;
    public final boolean showAlpha;
    public final ColorPickListener listener;
    /**
     * Starts at 0xFFFFFFFF; nothing in this class changes it, so only code holding the dialog can.
     */
    public int selectedColor = 0xFFFFFFFF;
    /**
     * Assigned in onCreate, so it is null until the dialog has been created.
     */
    public TickSeekBar alphaBar;
    public final DialogPresenter settings;

    public interface ColorPickListener {
        void onColorPicked(int color);
    }

    public ColorPickerDialog(Activity activity, boolean showAlpha, ColorPickListener listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.showAlpha = showAlpha;
        this.listener = listener;
        this.settings = new DialogPresenter(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_color);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        DialogUtils.setDimAmount(this, 0f);

        alphaBar = findViewById(R.id.skAlpha);
        if (showAlpha) {
            alphaBar.setMin(0);
            alphaBar.setMax(255);
            // The alpha range is 0 to 255; with no stored ColorAlpha value the bar starts at 80.
            alphaBar.setProgress(settings.getInt("ColorAlpha", 80));
            alphaBar.setOnSeekChangeListener(new ColorPickerListener(this));
        } else {
            // Hides the bar's whole parent panel rather than the bar alone, so the surrounding row
            // disappears as well.
            View panel = (View) alphaBar.getParent();
            panel.setVisibility(View.GONE);
        }

        ColorSeekBar colorSeekBar = findViewById(R.id.color_seek_bar);
        colorSeekBar.setOnColorChangeListener(new MultiListener(this));
        View view = findViewById(R.id.view);
        // This view is optional in the layout, so its ClickListener with index 1 is attached only
        // when the view is found.
        if (view != null) view.setOnClickListener(new ClickListener(1, this));
        setupColorButton(R.id.btnBlack);
        setupColorButton(R.id.btnC1);
        setupColorButton(R.id.btnC2);
        setupColorButton(R.id.btnC3);
        setupColorButton(R.id.btnC4);
        setupColorButton(R.id.btnC5);
        setupColorButton(R.id.btnC6);
        setupColorButton(R.id.btnC7);
        setupColorButton(R.id.btnC8);
        setupColorButton(R.id.btnC10);
        setupColorButton(R.id.btnC11);
        setupColorButton(R.id.btnC12);
        setupColorButton(R.id.btnC13);
        setupColorButton(R.id.btnC14);
        setCanceledOnTouchOutside(true);
    }

    /**
     * The id must name a FitButton present in the layout; otherwise setOnClickListener throws a
     * NullPointerException.
     */
    public final void setupColorButton(int buttonId) {
        FitButton btn = findViewById(buttonId);
        btn.setOnClickListener(new ButtonClickListener(this, btn));
    }
}
