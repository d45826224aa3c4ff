/*
 * Caption editor dialog that, in onCreate, restores caption text, font, text size and the shadow
 * flag from DialogPresenter preferences. It also hands its buttons, toggles, checkboxes and seek
 * bar to small listener classes, which receive this dialog and work on its public fields. The font
 * button opens one FontPickerDialog, built the first time and then kept, and the button's label
 * shows the font's list number and name. Closing by cancel or dismiss writes the edit text back
 * under KEY_CAPTIONTEXT2, so the next onCreate shows it again.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.atsdev.weddingpictureframes.R;
import com.bean.StickerItem;
import com.github.nikartm.button.FitButton;
import com.rubberpicker.RubberSeekBar;

import app.gallery.util.DialogPresenter;
import app.gallery.util.TextStyles;
import app.ui3.ActionClickListener;
import app.ui3.SwitchClickListener;

public final class CaptionDialog2 extends Dialog {
    
    public static final int DEFAULT_VALUE = 0;
    public final Activity activity;
    public final CaptionListener listener;
    public DialogPresenter prefs;
    public EditText captionEdit;
    public FontPickerDialog fontDialog;
    public ToggleButton boldToggle;
    public ToggleButton italicToggle;
    public FitButton fontNameButton;
    public StickerItem style;
    /**
     * Caption size in sp, loaded from KEY_TEXTSIZE2 in onCreate.
     */
    public int textSize = 0;
    public String fontName = null;
    public Typeface typeface;
    /**
     * Zero-based position in the font picker's sorted list; labels show it plus one.
     */
    public int fontIndex = 0;
    
    public CaptionDialog2(Activity activity, CaptionListener listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.listener = listener;
    }
    
    /**
     * Stores the style even before onCreate. The edit field takes the style's resId as background
     * and its id as text color only when captionEdit already exists, so a call made earlier leaves
     * the field unstyled until this is called again.
     */
    public void applyStyle(StickerItem style) {
        this.style = style;
        if (captionEdit != null) {
            captionEdit.setBackgroundResource(style.resId);
            captionEdit.setTextColor(style.id);
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        setCanceledOnTouchOutside(true);
        
        Window win = this.getWindow();
        if (win != null) {
            // -1 is MATCH_PARENT, so the window fills the screen; dimAmount 0.7 darkens the
            // activity behind it.
            win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, -1);
            WindowManager.LayoutParams params = win.getAttributes();
            params.dimAmount = 0.7f;
            params.gravity = Gravity.CENTER;
            win.setAttributes(params);
        }
        
        LinearLayout panel = (LinearLayout) findViewById(R.id.panel);
        if (panel != null) {
            panel.setOnClickListener(new IndexedClickListener(1));
        }
        
        LinearLayout root = (LinearLayout) findViewById(R.id.root);
        if (root != null) {
            root.setOnClickListener(new DispatchClickListener(4, this));
        }
        
        fontNameButton = findViewById(R.id.btnF);
        prefs = new DialogPresenter(activity);
        captionEdit = (EditText) findViewById(R.id.tvw);
        fontName = prefs.getString("KEY_FONTNAME2", TextStyles.getFontName());
        typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/" + fontName);
        
        String caption = prefs.getString("KEY_CAPTIONTEXT2", TextStyles.getMessageHint());
        // Text equal to the default hint, as when no caption was saved, goes in as hint text in
        // the theme color, so the field stays empty; anything else becomes editable text.
        if (caption.equals(TextStyles.getMessageHint())) {
            captionEdit.setHint(caption);
            captionEdit.setHintTextColor(TextStyles.getTextColor(activity.getBaseContext()));
        } else {
            captionEdit.setText(caption);
        }
        
        captionEdit.setTypeface(typeface);
        boldToggle = (ToggleButton) findViewById(R.id.tbB);
        italicToggle = (ToggleButton) findViewById(R.id.tbI);
        
        if (boldToggle != null) {
            boldToggle.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
        }
        if (italicToggle != null) {
            italicToggle.setOnCheckedChangeListener(new SelectionToggleListener(0, this));
        }
        
        FitButton btnLeft = findViewById(R.id.btnLeft);
        if (btnLeft != null) {
            btnLeft.setOnClickListener(new MenuClickListener(3, this));
        }
        
        FitButton btnCenter = findViewById(R.id.btnCenter);
        if (btnCenter != null) {
            btnCenter.setOnClickListener(new ClickListener(2, this));
        }
        
        FitButton btnRight = findViewById(R.id.btnRight);
        if (btnRight != null) {
            btnRight.setOnClickListener(new ActionClickListener(3, this));
        }
        
        FitButton btnTemplate = findViewById(R.id.btnTemplate);
        if (btnTemplate != null) {
            btnTemplate.setOnClickListener(new app.ui3.DispatchClickListener(3, this));
        }
        
        FitButton btnGradient = findViewById(R.id.btnGradient);
        if (btnGradient != null) {
            btnGradient.setOnClickListener(new ViewClickListener(3, this));
        }
        
        boolean showShadow = prefs.getBoolean("KEY_SHADOW_COLLAGE", false);
        CheckBox shadowCheck = (CheckBox) findViewById(R.id.tbShadowText);
        // The listener is attached before setChecked, so restoring a saved true fires it once
        // during onCreate; the hide-background box is not restored here, and show() clears it.
        shadowCheck.setOnCheckedChangeListener(new CheckChangeListener(this, 1));
        shadowCheck.setChecked(showShadow);
        
        CheckBox hideBgCheck = (CheckBox) findViewById(R.id.tbHideBG);
        hideBgCheck.setOnCheckedChangeListener(new CheckChangeListener(this, 0));
        
        // Created only when missing; later calls reuse it together with its scanned font list.
        if (fontDialog == null) {
            fontDialog = new FontPickerDialog(activity, new FontSelectListener(this));
        }
        fontIndex = fontDialog.findFontIndex(fontName);
        // findFontIndex gives 0 for an unknown name, so such a name is labelled as entry 1; e.g.
        // "Abc.ttf" at index 4 reads "5. Abc".
        fontNameButton.setText((fontIndex + 1) + ". " + fontName.replace(".ttf", "").replace(".otf", ""));
        
        FitButton randomBtn = findViewById(R.id.btnRandom);
        if (randomBtn != null) {
            randomBtn.setOnClickListener(new SwitchClickListener(3, this));
        }
        
        FitButton closeBtn = findViewById(R.id.dialog_close);
        if (closeBtn != null) {
            closeBtn.setOnClickListener(new SwitchClickListener2(1, this));
        }
        
        FitButton okBtn = findViewById(R.id.dialog_positive);
        if (okBtn != null) {
            okBtn.setOnClickListener(new DialogClickListener(this, 2));
        }
        
        textSize = prefs.getInt("KEY_TEXTSIZE2", TextStyles.getFontSize());
        RubberSeekBar seekBar = (RubberSeekBar) findViewById(R.id.seekBarFontSize);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP; the seek bar starts from the same stored size.
        captionEdit.setTextSize(2, textSize);
        if (seekBar != null) {
            seekBar.setCurrentValue(textSize);
            seekBar.setOnRubberSeekBarChangeListener(new SeekBarListener(this));
        }
        
        fontNameButton.setOnClickListener(new DialogClickListener2(this, 3));
        
        FitButton colorBtn = findViewById(R.id.btnColor);
        if (colorBtn != null) {
            colorBtn.setOnClickListener(new ClickHandler3(2, this));
        }
    }
    
    @Override
    public void cancel() {
        // The text is saved and the listener told only once onCreate has made the field; the
        // dialog actually closes only when a listener was supplied.
        if (captionEdit != null) {
            prefs.putString("KEY_CAPTIONTEXT2", captionEdit.getText().toString());
            listener.onCancel();
        }
        if (listener != null) {
            super.cancel();
        }
    }
    
    @Override
    public void dismiss() {
        // Saves the caption on each dismiss, including a completed cancel, which ends in dismiss.
        if (captionEdit != null) {
            prefs.putString("KEY_CAPTIONTEXT2", captionEdit.getText().toString());
        }
        super.dismiss();
    }
    
    @Override
    public void show() {
        super.show();
        // Looked up after super.show, because the first show runs onCreate, which sets the content
        // view; the option starts unchecked each time the dialog appears.
        CheckBox hideBg = (CheckBox) findViewById(R.id.tbHideBG);
        if (hideBg != null) hideBg.setChecked(false);
    }
    
    /**
     * Callbacks to the dialog's owner; cancel() calls onCancel.
     */
    public interface CaptionListener {
        void onBitmapReady(Bitmap result);
        void onCancel();
    }
}
