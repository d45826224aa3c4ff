package com.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import com.atsdev.weddingpictureframes.R;

import app.gallery.util.WindowUtils;

import app.frame.TutorialRadioListener;

/**
 * Tutorial screen with a view-flipper slideshow and a radio-group page indicator.
 *
 * The INDEX and HIDERG extras are passed via the launching Intent:
 *   INDEX  — which slide to display first (default 0)
 *   HIDERG — whether to hide the radio group (default false)
 */
public class TutorialActivity extends Activity {

    public static final int DEFAULT_INDEX = 0;

    public int startIndex = 0;
    public boolean hideRadioGroup = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowUtils.applyFullscreenMode(this);
        WindowUtils.setStatusBarColor(this, "#3060b3");

        setContentView(R.layout.activity_tutorial);

        WindowUtils.applyTranslucentStatusBar(this);

        // Read launch parameters from the Intent extras
        Intent intent = this.getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // INDEX is passed as is. ViewFlipper wraps out-of-range values: too large shows the
            // first slide, negative shows the last.
            startIndex = extras.getInt("INDEX", DEFAULT_INDEX);
            hideRadioGroup = extras.getBoolean("HIDERG", false);
        }

        // Initialize the image slideshow at the requested slide
        ViewFlipper viewFlipper = findViewById(R.id.viewFlipper1);
        viewFlipper.setDisplayedChild(startIndex);

        // Page indicator — switches the ViewFlipper on selection
        RadioGroup radioGroup = findViewById(R.id.radioGroup1);
        // A hidden indicator gets no listener, so slides cannot be switched from it.
        if (hideRadioGroup == true) {
            radioGroup.setVisibility(View.GONE);
        } else {
            TutorialRadioListener listener = new TutorialRadioListener(viewFlipper);
            radioGroup.setOnCheckedChangeListener(listener);
        }
    }

    /** Back arrow button — closes this tutorial activity. */
    public void onBackClick(View v) {
        finish();
    }
}
