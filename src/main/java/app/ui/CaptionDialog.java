/*
 * Edits one caption of a meme view in a full-screen dialog. onCreate restores the caption's saved
 * size, font and shadow setting from preference keys that end in the caption index. It copies the
 * view's text, stroke and color or gradient into the text field, then wires each control to a
 * listener that holds this dialog. Those listeners read and change the public fields, so the
 * fields only hold the caption's state after onCreate has run. Closing by cancel or dismiss stores
 * any non-empty text under the caption's own key.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;
import com.rubberpicker.RubberSeekBar;
import com.view.MemeTextView;

import app.ui3.ActionClickListener;
import gradient.GradientUtils;
import app.gallery.util.DialogPresenter;
import app.gallery.util.TextStyles;

public final class CaptionDialog extends Dialog {

    /**
     * Suffix for every preference key this dialog reads or writes, so each caption index keeps
     * separate settings.
     */
    public final int captionIndex;
    public final MemeTextView memeView;
    public final Activity activity;
    public final CaptionStyleListener listener;
    public DialogPresenter prefs;
    public FitButton applyButton;
    public EditText input;
    public int textSize;
    public String fontName;
    public int textGravity;
    public Typeface typeface;
    public int fontIndex;
    /**
     * Created on the first onCreate and kept, so a later onCreate reuses the same picker.
     */
    public FontPickerDialog fontPicker;
    public boolean strokeEnabled;
    /**
     * Set only when the meme view has a gradient; it stays null otherwise.
     */
    public int[] gradientColors;
    /**
     * onCreate shows the auto-size checkbox only when this is true; the constructor sets it false.
     */
    public boolean autoSizeAllowed;

    public CaptionDialog(
            Activity activity, MemeTextView memeView, int captionIndex, CaptionStyleListener listener
    ) {
        super(activity, R.style.DialogTheme);

        // Field initialization
        this.fontIndex = 0;
        this.strokeEnabled = false;
        this.autoSizeAllowed = false;
        this.textSize = 0;
        this.fontName = null;
        this.textGravity = -1;

        this.captionIndex = captionIndex;
        this.activity = activity;
        this.autoSizeAllowed = false;
        this.memeView = memeView;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle state) {

        super.onCreate(state);

        // UI

        this.setContentView(R.layout.dialog_caption);

        this.setCanceledOnTouchOutside(true);

        Window dialogWindow = this.getWindow();

        if (dialogWindow != null) {
            // -1 is MATCH_PARENT for both width and height, 17 is Gravity.CENTER, and dimAmount
            // 0.7 darkens what lies behind the window.
            dialogWindow.setLayout(-1, -1);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.dimAmount = 0.7F;
            layoutParams.gravity = 17;
            dialogWindow.setAttributes(layoutParams);
        }

        LinearLayout panel = findViewById(R.id.panel);

        if (panel != null) {

            // Setting any click listener makes the panel clickable, so taps on it are consumed by
            // the panel itself.
            panel.setOnClickListener(new NoOpClickListener());
        }

        LinearLayout root = findViewById(R.id.root);

        if (root != null) {

            // MenuClickListener action 1 dismisses this dialog through DialogUtils, so a tap on
            // the root closes it.
            root.setOnClickListener(
                    new MenuClickListener(1, this)
            );
        }

        prefs = new DialogPresenter(activity);

        applyButton = findViewById(R.id.btnF);

        input = findViewById(R.id.tvw);

        // Restore saved text size and font

        textSize = prefs.getInt("KEY_TEXTSIZE" + captionIndex, TextStyles.getFontSize());

        // Like the size above, the key ends in the caption index: index 2 reads KEY_TEXTSIZE2 and
        // KEY_FONTNAME2, and a missing key falls back to the TextStyles default.
        fontName = prefs.getString("KEY_FONTNAME" + captionIndex, TextStyles.getFontName());

        AssetManager assets = activity.getAssets();

        // The font name is an asset file name, e.g. a stored Serif.ttf loads fonts/Serif.ttf.
        String fontPath = "fonts/" + fontName;

        typeface = Typeface.createFromAsset(assets, fontPath);

        String text = memeView.getText().toString();

        // A caption still equal to the hint text goes into the hint and leaves the field empty, so
        // cancel and dismiss then store nothing for it.
        if (text.equals(TextStyles.getMessageHint())) {

            // Show hint text instead of real content

            input.setHint(text);

            input.setHintTextColor(TextStyles.getTextColor(activity.getBaseContext()));

        } else {

            input.setText(text);
        }

        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the stored size is read as scaled pixels.
        input.setTextSize(2, textSize);
        input.setTypeface(typeface);

        // Any positive stroke width on the meme view counts as stroke on; this value seeds the
        // stroke checkbox below.
        strokeEnabled = memeView.getStrokeWidth() > 0.0F;

        // A gradient takes precedence over the view's color list; only one of the two is copied to
        // the field.
        if (memeView.getGradientArray() != null) {

            gradientColors = memeView.getGradientArray();

            GradientUtils.apply(input, gradientColors);

        } else {

            input.setTextColor(memeView.getTextColors());
        }

        ToggleButton boldButton = findViewById(R.id.tbB);

        ToggleButton italicButton = findViewById(R.id.tbI);

        if (boldButton != null && italicButton != null) {

            boldButton.setOnCheckedChangeListener(
                    new BoldItalicToggleListener(this, italicButton)
            );

            italicButton.setOnCheckedChangeListener(
                    new StyleToggleListener(this, boldButton)
            );
        }

        // Left align

        FitButton btnLeft = findViewById(R.id.btnLeft);

        if (btnLeft != null) {

            btnLeft.setOnClickListener(
                    new SwitchClickListener2(0, this)
            );
        }

        // Center align

        FitButton btnCenter = findViewById(R.id.btnCenter);

        if (btnCenter != null) {

            btnCenter.setOnClickListener(
                    new DialogClickListener(this, 0)
            );
        }

        // Right align

        FitButton btnRight = findViewById(R.id.btnRight);

        if (btnRight != null) {

            btnRight.setOnClickListener(
                    new DialogClickListener2(this, 0)
            );
        }

        FitButton btnTemplate = findViewById(R.id.btnTemplate);

        if (btnTemplate != null) {

            btnTemplate.setOnClickListener(
                    new ClickHandler3(0, this)
            );
        }

        FitButton btnGradient = findViewById(R.id.btnGradient);

        if (btnGradient != null) {

            btnGradient.setOnClickListener(
                    new DispatchClickListener(0, this)
            );
        }

        boolean shadowEnabled;

        // With no SHADOW key stored, caption index 3 defaults to no shadow and every other index
        // to shadow on.
        if (captionIndex == 3) {
            shadowEnabled = prefs.getBoolean("SHADOW" + captionIndex, false);
        } else {
            shadowEnabled = prefs.getBoolean("SHADOW" + captionIndex, true);
        }

        CheckBox shadowCheckBox = findViewById(R.id.tbShadowText);

        // The listener is attached before setChecked so the restored value runs through it;
        // setChecked notifies only when the state actually changes.
        shadowCheckBox.setOnCheckedChangeListener(
                new CheckedChangeListener(this, 1)
        );

        shadowCheckBox.setChecked(shadowEnabled);

        CheckBox strokeCheckBox = findViewById(R.id.tbStroke);

        strokeCheckBox.setOnCheckedChangeListener(
                new CheckedChangeListener(this, 0)
        );

        strokeCheckBox.setChecked(strokeEnabled);

        if (fontPicker == null) {

            fontPicker = new FontPickerDialog(activity, new FontSelectionListener(this));
        }

        // fontIndex is the picker's index for the current font name and becomes the 1-based number
        // on the font button.
        fontIndex = fontPicker.findFontIndex(fontName);

        // Both extensions are stripped for display: index 4 with Serif.ttf gives the label 5.
        // Serif.
        String fontLabel = fontName.replace(".ttf", "")
                .replace(".otf", "");

        applyButton.setText(
                (this.fontIndex + 1) + ". " + fontLabel
        );

        // Random font

        FitButton btnRandom = findViewById(R.id.btnRandom);

        if (btnRandom != null) {

            btnRandom.setOnClickListener(
                    new app.ui2.DialogClickListener(1, this)
            );
        }

        /* Close dialog */

        FitButton closeBtn = findViewById(R.id.dialog_close);

        if (closeBtn != null) {

            closeBtn.setOnClickListener(
                    new MenuClickListener(1, this)
            );
        }

        /* Positive button */

        FitButton positiveBtn = findViewById(R.id.dialog_positive);

        if (positiveBtn != null) {

            positiveBtn.setOnClickListener(
                    new ClickListener(0, this)
            );
        }

        /* Font size SeekBar */

        RubberSeekBar fontSizeSeekBar = findViewById(R.id.seekBarFontSize);

        if (fontSizeSeekBar != null) {

            // The slider runs from 10 to 110 and starts at the restored size.
            fontSizeSeekBar.setMin(10);
            fontSizeSeekBar.setMax(110);
            fontSizeSeekBar.setCurrentValue(textSize);
            fontSizeSeekBar.setOnRubberSeekBarChangeListener(
                    new TextSizeSeekListener(this)
            );
        }

        /* Auto text size toggle */

        CheckBox autoTextSizeCheckBox = findViewById(R.id.cbAutoTextSize);

        if (autoTextSizeCheckBox != null) {

            // Visibility 0 is View.VISIBLE and 8 is View.GONE. Auto-size type 0 means none, so the
            // box is unchecked and the size slider shown; any other type checks the box and hides
            // the slider.
            if (autoSizeAllowed) {

                autoTextSizeCheckBox.setVisibility(0);

                // From API 27 the type is read through TextViewCompat; below that the meme view's
                // own getAutoSizeTextType is used.
                if ((Build.VERSION.SDK_INT >= 27 ? androidx.core.widget.TextViewCompat.getAutoSizeTextType(memeView)
                        : memeView.getAutoSizeTextType()) == 0) {

                    autoTextSizeCheckBox.setChecked(false);

                    if (fontSizeSeekBar != null) {

                        fontSizeSeekBar.setVisibility(0);
                    }

                } else {

                    autoTextSizeCheckBox.setChecked(true);

                    if (fontSizeSeekBar != null) {

                        fontSizeSeekBar.setVisibility(8);
                    }
                }

                // The listener receives the slider, which may be null when the layout lacks it.
                autoTextSizeCheckBox.setOnCheckedChangeListener(
                        new VisibilityToggleListener(this, fontSizeSeekBar)
                );

            } else {

                autoTextSizeCheckBox.setVisibility(8);
            }
        }

        applyButton.setOnClickListener(
                new ActionClickListener(1, this)
        );

        FitButton colorBtn = findViewById(R.id.btnColor);

        if (colorBtn != null) {

            colorBtn.setOnClickListener(
                    new app.ui3.DispatchClickListener(2, this)
            );
        }
    }

    @Override
    public final void cancel() {
        // Non-empty text is written under KEY_CAPTIONTEXT plus the caption index before closing;
        // empty text writes nothing, so a caption stored earlier stays. input is null if onCreate
        // never ran, and then nothing is saved.
        EditText input = this.input;
        DialogPresenter prefs;

        if (input != null
                && !input.getText().toString().equals("")) {

            prefs = this.prefs;

            prefs.putString(
                    "KEY_CAPTIONTEXT" + this.captionIndex,
                    this.input.getText().toString()
            );
        }

        super.cancel();
    }

    @Override
    public final void dismiss() {
        // Same save as cancel, so closing by either path stores the text, e.g. caption 1 saves
        // under KEY_CAPTIONTEXT1.
        EditText input = this.input;

        if (input != null
                && !input.getText().toString().equals("")) {
            DialogPresenter prefs = this.prefs;

            // KEY_CAPTIONTEXT + index save

            prefs.putString(
                    "KEY_CAPTIONTEXT" + this.captionIndex,
                    this.input.getText().toString()
            );
        }

        super.dismiss();
    }

    /*  CaptionStyleListener interface

        Callback for applying caption style changes (font, color, etc).
     */

    public interface CaptionStyleListener {

        /**
         * The implementation passed to the constructor is kept in the listener field; its
         * arguments carry the edited field together with shadow, gravity, gradient, stroke and
         * size settings.
         */
        void onStyleChanged(
                EditText input,
                boolean shadow,
                int gravity,
                int[] gradientColors,
                boolean stroke,
                int textSize
        );
    }
}
