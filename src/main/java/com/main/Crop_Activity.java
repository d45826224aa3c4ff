/*
 * Crop screen built around CropImageView. onCreate loads the picture with Glide into the view and
 * wires back, rotate, done and seven ratio toggles to listener objects that receive this activity.
 * onClick starts the crop. The public fields are shared with those callbacks, so they must be set
 * in onCreate before any of them can fire.
 */
package com.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.activity.AppGlobals;

import app.frame.CropErrorCallback;
import app.frame.CropRatioCheckedListener;
import app.frame.CropRatioToggleListener;
import app.frame.CropRotateLoadCallback;
import app.gallery.util.WindowUtils;
import app.ui.ActionClickListener;
import app.ui.ProgressDialog;
import app.ui.SwitchClickListener2;
import app.ui3.SwitchClickListener;

import com.atsdev.weddingpictureframes.R;
import com.bumptech.glide.Glide;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * Crops and rotates the picture given as the intent data. Done writes the crop to the temp folder
 * under the name given by KEY_NAMEFILE_OUPUT_CROP (plus ".jpg") and returns its path as
 * "newpath".
 */
public class Crop_Activity extends Activity implements View.OnClickListener {
    public CropImageView cropImageView;
    public ProgressDialog progressDialog;
    /**
     * Every ratio container in registration order; index 0 is the free ratio, which onCreate
     * checks first.
     */
    public final ArrayList<RelativeLayout> ratioLayouts = new ArrayList<>();
    /**
     * Turn applied once the picture has loaded: 0, -90, -180 or -270.
     */
    public float rotation = 0;
    /**
     * Set once in onCreate; saveUri is the file the crop result is written to.
     */
    public Uri sourceUri;
    public Uri saveUri;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.applyFullscreenMode(this);
        setContentView(R.layout.activity_crop);

        Intent intent = getIntent();
        sourceUri = intent.getData();
        // The folder must exist before the crop is written into it. The name is appended to the
        // folder string directly, so that string needs a trailing separator. A missing extra gives
        // the file name null.jpg.
        new File(AppGlobals.getTempFolder()).mkdirs();
        saveUri = Uri.fromFile(new File(AppGlobals.getTempFolder() + intent.getStringExtra("KEY_NAMEFILE_OUPUT_CROP") + ".jpg"));

        cropImageView = findViewById(R.id.cropImageView);
        findViewById(R.id.btnBack).setOnClickListener(new ActionClickListener(4, this));
        findViewById(R.id.btnRotateRight).setOnClickListener(new SwitchClickListener2(5, this));
        findViewById(R.id.btnRotateLeft).setOnClickListener(new SwitchClickListener(6, this));
        findViewById(R.id.btnDone).setOnClickListener(this);

        // Modes with a fixed behaviour use the CropMode overload and fixed ratios use the x:y
        // overload; this order fixes ratioLayouts. Free is checked only after all listeners are
        // attached, so its listener runs and the view starts in the free ratio.
        addRatio(R.id.ratioFree, CropImageView.CropMode.FREE);
        addRatio(R.id.ratioFit, CropImageView.CropMode.FIT_IMAGE);
        addRatio(R.id.ratio11, CropImageView.CropMode.SQUARE);
        addRatio(R.id.ratio34, 3, 4);
        addRatio(R.id.ratio43, 4, 3);
        addRatio(R.id.ratio916, 9, 16);
        addRatio(R.id.ratio169, 16, 9);
        ((ToggleButton) ratioLayouts.get(0).getChildAt(0)).setChecked(true);

        // Glide decodes sourceUri into the crop view, and CropRotateLoadCallback is told when
        // loading ends.
        Glide.with(this).load(sourceUri).listener(new CropRotateLoadCallback(this)).into(cropImageView);
    }

    /**
     * Each ratio container's first child must be a ToggleButton, or the cast that follows throws.
     */
    public final void addRatio(int id, CropImageView.CropMode mode) {
        RelativeLayout layout = findViewById(id);
        ratioLayouts.add(layout);
        ((ToggleButton) layout.getChildAt(0)).setOnCheckedChangeListener(new CropRatioCheckedListener(this, layout, id, mode));
    }

    public final void addRatio(int id, int x, int y) {
        RelativeLayout layout = findViewById(id);
        ratioLayouts.add(layout);
        ((ToggleButton) layout.getChildAt(0)).setOnCheckedChangeListener(new CropRatioToggleListener(this, layout, id, x, y));
    }

    /**
     * Done: crops on a worker; CropErrorCallback then saves to saveUri and finishes with the path.
     */
    @Override
    public final void onClick(View view) {
        // Each tap creates and shows a new dialog and starts a new crop of sourceUri off the UI
        // thread, with the result reported to CropErrorCallback.
        progressDialog = new ProgressDialog(this, false);
        progressDialog.show();
        cropImageView.crop(sourceUri).execute(new CropErrorCallback(this));
    }
}
