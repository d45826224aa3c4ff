/*
 * Home screen that applies the saved language, starts consent and ads setup, and routes each
 * feature button to a picker or editor screen. Pickers are started with request codes, and
 * onActivityResult maps each code to the next screen. Single photos end in
 * PhotoFramesItem_Activity, either directly or through Crop_Activity (code 7788). Multi-photo
 * picks go to GridPhoto_Activity or BlurPhoto_Activity. Reading images first needs the runtime
 * permission requested with code 78, and the KEY_METHOD_SELECTPHOTO preference picks the route.
 * refreshAdButtons restyles the remove-ads button on create and on each resume.
 */
package com.main;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.activity.AppGlobals;
import androidx.lifecycle.f0_2;

import com.atsdev.weddingpictureframes.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.gms.internal.ads.ConsentFailureListener;
import com.view.ScaleImageView;

import consent.ConsentForm;

import ads.ActivityHelper;

import app.ui.AdLoader;
import app.ui.TextOverlayUpdater;
import app.ui.ProgressDialog;
import app.ui.RewardDialog;
import app.ui.ExitDialog;

import app.gallery.util.WindowUtils;
import app.gallery.util.PhotoPicker;
import utils.MenuHelper;
import app.gallery.util.FileUtils;
import app.gallery.util.GalleryHelper;

import androidx.core.app.ActivityCompat;

import app.sticker.data.AppUtils;

import settings.PrefsHelper;

import startup.ConsentCallback;
import startup.InitListener;
import startup.ScreenInfo;

import app.ui2.DialogClickListener;
import app.ui2.PhotoClickListener;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Home screen activity.
 */
public class MainActivity extends Activity {

    /**
     * Passed as the first argument of every AppUtils.showToast call in this class.
     */
    public static final int TOAST_DURATION = 0;

    // Activity request codes
    private static final int PICK_BACKGROUND       = 170;
    private static final int REQUEST_RESULT_CODE_PHOTO_FRAME_ITEM = 180;
    private static final int REQUEST_CODE_GETIMAGE_BY_CAMERA      = 190;
    /**
     * REQUEST_PICK_GALLERY leads to Crop_Activity, whose result comes back under the literal code
     * 7788 rather than a named constant.
     */
    private static final int REQUEST_PICK_GALLERY                 = 2000;
    private static final int REQUEST_CODE_MULTI_PHOTO             = 300;
    private static final int REQUEST_BLUR                         = 400;
    private static final int REQUEST_HDPHOTO_EDITOR               = 305;

    public ExitDialog exitDialog;
    /**
     * Created on the first wallpaper click that needs it and reused afterwards, with its listener
     * replaced before each show.
     */
    public RewardDialog wallpaperDialog;

    /** URI of the last selected photo. */
    public Uri selectedUri;

    // ── Lifecycle ──────────────────────────────────────────────────────────

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Apply persisted language preference
        SharedPreferences prefs = PrefsHelper.getPrefs(this);
        prefs.edit();
        // The saved language code falls back to the device language. "pt" is widened to Brazilian
        // Portuguese, and any other code becomes a language-only Locale, e.g. "es" gives
        // Locale("es").
        String lang = prefs.getString("KEY_LANGUAGE", Locale.getDefault().getLanguage());
        Locale locale = lang.equals("pt") ? new Locale("pt", "BR") : new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // Applying the locale before setContentView makes the layout inflate with strings in the
        // chosen language; the Configuration passed holds only the locale.
        getResources().updateConfiguration(config, null);

        WindowUtils.applyFullscreenMode(this);
        WindowUtils.setStatusBarColor(this, "#436795");

        setContentView(R.layout.activity_main);
        WindowUtils.applyTranslucentStatusBar(this);
        ProgressDialog progressDialog = new ProgressDialog(this, true);
        progressDialog.durationMs = 2000;
        progressDialog.show();
        f0_2.d(this);

        ConsentForm consentForm = new ConsentForm(this);
        f0_2.d(this);
        // The same flag object is handed to ConsentCallback below, so the consent response and the
        // check in the setup block share one value.
        AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
        ConsentRequestParameters consentRequestParameters = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        ConsentInformation consentManager = UserMessagingPlatform.getConsentInformation(getBaseContext());

        // Start the consent request
        ConsentCallback consentCallback = new ConsentCallback(this, consentForm, consentManager, isMobileAdsInitializeCalled);
        ConsentFailureListener consentFailureListener = new ConsentFailureListener();
        // The consent update is answered asynchronously through consentCallback or
        // consentFailureListener; the code below runs without waiting for it.
        consentManager.requestConsentInfoUpdate(this, consentRequestParameters, consentCallback, consentFailureListener);

        // Skipped entirely when the ads SDK setup has already been started
        setup: {
            // When ads can't be requested yet, initialize is skipped, but the screen metrics and
            // directory setup below still run.
            if (consentManager.canRequestAds()) {
                // getAndSet tests and marks the flag in one step. If the flag was already true,
                // the whole labelled block is left, which skips initialize, the metrics and the
                // directory creation.
                if (isMobileAdsInitializeCalled.getAndSet(true)) {
                    break setup;
                }
                MobileAds.initialize(this, new InitListener(consentForm));
            }

            // Any failure reading the metrics is swallowed, so startup continues with whatever
            // ScreenInfo already held.
            try {
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager windowManager = getWindowManager();
                Display display = windowManager.getDefaultDisplay();
                display.getMetrics(metrics);
                ScreenInfo.width = metrics.widthPixels;
                ScreenInfo.height = metrics.heightPixels;
                ScreenInfo.density = metrics.density;
                // aspect is height over width, e.g. 2400 / 1080 ≈ 2.22. A zero dimension keeps the
                // previous aspect rather than storing Infinity or NaN.
                if (ScreenInfo.width != 0 && metrics.heightPixels != 0) {
                    ScreenInfo.aspect = (float)ScreenInfo.height / ScreenInfo.width;
                }
            } catch (Exception e) {
            }

            // Create the app's directories
            FileUtils.createAppDirectories(this);
        }
        // Runs on every create, including when the setup block was left early.
        refreshAdButtons();

        ActivityHelper.loadAds(this, new AdLoader(this));
        Button btnRemoveAd = findViewById(R.id.btnRemoveAd);
        if (btnRemoveAd != null) {
            DialogClickListener listener = new DialogClickListener(6, this);
            btnRemoveAd.setOnClickListener(listener);
        }
        ScaleImageView logo1 = findViewById(R.id.logo1);
        // PhotoClickListener receives the logo view itself as well as the activity.
        logo1.setOnClickListener(new PhotoClickListener(3, this, logo1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repeated on each resume so the buttons are restyled every time the screen comes back to
        // the front.
        refreshAdButtons();
        GalleryHelper.setupGalleryButton(this, null);
        // Load gallery images only when the read permission is granted (API 23+)
        boolean hasPermission = true;
        // Below API 23 storage access is granted at install, so loading goes ahead. From API 33
        // the media-images permission takes the place of the storage one.
        if (Build.VERSION.SDK_INT >= 23) {
            String permission = Build.VERSION.SDK_INT >= 33
                    ? "android.permission.READ_MEDIA_IMAGES"
                    : "android.permission.READ_EXTERNAL_STORAGE";
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                hasPermission = false;
            }
        }
        if (hasPermission) {
            GalleryHelper.loadGalleryImages(this);
        }
    }

    @Override
    public final void onDestroy() {
        // Clean up the temporary photo file
        if (FileUtils.deleteFile(AppGlobals.getTempFolder() + "temp.jpg")) {
            FileUtils.scanMediaFile(this, AppGlobals.getTempFolder() + "temp.jpg");
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the activity is not finished here; the exit
        // dialog is built once and reused.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitDialog == null) {
                exitDialog = new ExitDialog(this);
            }
            exitDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array arrives when the request is interrupted, so it is dropped before
        // index 0 is read.
        if (grantResults.length == 0) return;
        // Code 78 is the single-permission request sent by onStartClick, so only the first grant
        // result is checked, and a grant continues to pickPhoto.
        if (requestCode == 78 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickPhoto();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, cancel included, ends handling here.
        if (resultCode == Activity.RESULT_CANCELED) return;
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == PICK_BACKGROUND) {
            // User selected a photo from the gallery
            if (data != null) {
                String imagePath = data.getStringArrayExtra("all_path")[0];
                selectedUri = (imagePath != null && imagePath.equals(""))
                        ? data.getData()
                        : Uri.parse("file://" + imagePath);
            }
            // selectedUri is a field, so when data is null the URI from an earlier result is the
            // one sent on.
            if (selectedUri == null) return;
            Intent it = new Intent(MainActivity.this, PhotoFramesItem_Activity.class);
            it.setAction("android.intent.action.SEND");
            it.setData(selectedUri);
            startActivity(it);

        } else if (requestCode == REQUEST_RESULT_CODE_PHOTO_FRAME_ITEM) {
            // Unlike PICK_BACKGROUND, this route takes the URI straight from getData, and a
            // missing URI shows the CannotGetImage toast.
            if (data != null) {
                selectedUri = data.getData();
            }
            if (selectedUri != null) {
                Intent it = new Intent(MainActivity.this, PhotoFramesItem_Activity.class);
                it.setAction("android.intent.action.SEND");
                it.setData(selectedUri);
                startActivity(it);
            } else {
                AppUtils.showToast(TOAST_DURATION, 3, getBaseContext(), getString(R.string.CannotGetImage));
            }

        } else if (requestCode == REQUEST_CODE_GETIMAGE_BY_CAMERA) {
            // Photo stored in the temp file — open the frame picker screen
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) return;
            // Runs only when external storage is mounted, and the image is read from the fixed
            // temp.jpg that onDestroy later deletes.
            File file = new File(AppGlobals.getTempFolder() + "temp.jpg");
            Intent intent = new Intent(MainActivity.this, PhotoFramesItem_Activity.class);
            intent.setAction("android.intent.action.SEND");
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            startActivity(intent);


        } else if (requestCode == REQUEST_PICK_GALLERY) {
            if (data != null) {
                String path = data.getStringArrayExtra("all_path")[0];
                // "temp" is sent to Crop_Activity as the output file name under
                // KEY_NAMEFILE_OUPUT_CROP.
                String croppedFilename = "temp";
                Uri imageUri = (path != null && path.equals(""))
                        ? data.getData()
                        : Uri.parse("file://" + path);
                if (imageUri == null) {
                    AppUtils.showToast(TOAST_DURATION, 3, getBaseContext(), getString(R.string.getphotofail));
                    return;
                }
                Intent intent = new Intent(MainActivity.this, Crop_Activity.class);
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("KEY_NAMEFILE_OUPUT_CROP", croppedFilename);
                intent.setData(imageUri);
                // 7788 brings the crop result back to the branch below, which opens the frame
                // screen.
                startActivityForResult(intent, 7788);
            } else {
                AppUtils.showToast(TOAST_DURATION, 3, getBaseContext(), getString(R.string.getphotofail));
            }

        } else if (requestCode == 7788) {
            // Crop result returned with the new file path
            if (data != null) {
                String croppedPath = data.getStringExtra("newpath");
                Uri croppedUri;
                // An empty "newpath" means the cropped image is delivered through getData instead
                // of as a file path.
                if (croppedPath.equals("")) {
                    croppedUri = data.getData();
                } else {
                    croppedUri = Uri.parse("file://" + croppedPath);
                }
                if (croppedUri != null) {
                    Intent imageIntent = new Intent(MainActivity.this, PhotoFramesItem_Activity.class);
                    imageIntent.setAction("android.intent.action.SEND");
                    imageIntent.setData(croppedUri);
                    startActivity(imageIntent);
                } else {
                    AppUtils.showToast(TOAST_DURATION, 4, getBaseContext(), getString(R.string.CannotGetImage));
                }
            }

        } else if (requestCode == REQUEST_CODE_MULTI_PHOTO) {
            // Grid photo selection completed — open GridPhoto_Activity
            String[] pathArray = data.getStringArrayExtra("all_path");
            // The picked path array is forwarded unchanged as LIST_PHOTO, holding up to the nine
            // photos requested in onGridClick.
            Intent intent = new Intent(MainActivity.this, GridPhoto_Activity.class);
            intent.putExtra("LIST_PHOTO", pathArray);
            startActivity(intent);

        } else if (requestCode == REQUEST_BLUR) {
            // Blur photo selection completed — open BlurPhoto_Activity
            String[] pathArray = data.getStringArrayExtra("all_path");
            // The blur screen receives a single path, since onBlurClick asks for one photo.
            Intent intent = new Intent(MainActivity.this, BlurPhoto_Activity.class);
            intent.putExtra("LIST_PHOTO", pathArray);
            startActivity(intent);
        } else if (requestCode == REQUEST_HDPHOTO_EDITOR) {
            // If data is null, the previously stored selectedUri is the one converted to a file
            // path.
            if (data != null) {
                selectedUri = data.getData();
            }
            try {
                // The editor is reached through an implicit action string. When no installed app
                // handles it, ActivityNotFoundException is caught and shown as a toast.
                Intent intent = new Intent("go.com.atsdev.hdphotoeditor");
                intent.putExtra("patch", FileUtils.getFilePathFromUri(this, selectedUri));
                startActivity(intent);

            } catch (ActivityNotFoundException anf) {
                AppUtils.showToast(TOAST_DURATION, 3, getBaseContext(), "ActivityNotFoundException");
            }

        }
    }

    // ── onClick handlers ──────────────────────────────────────────────────

    public void onGridClick(View v) {
        Intent it = new Intent(MainActivity.this, MultiPhotoActivity.class);
        it.setAction("at.ACTION_MULTIPLE_PICK");
        // The picker is limited to nine photos, and the prompt fills choicephotomes with "1 to 9".
        // The selection returns under REQUEST_CODE_MULTI_PHOTO.
        it.putExtra("KEY_NUMBER_PHOTO", 9);
        it.putExtra("KEY_NUMBER_STR_PHOTO", String.format(getResources().getString(R.string.choicephotomes), "1 to 9"));
        startActivityForResult(it, REQUEST_CODE_MULTI_PHOTO);
    }

    public void onWallpaperClick(View v) {
        // When f0_2.h is set, the wallpaper screen opens at once; otherwise the WallpaperKey
        // preference decides whether the reward dialog comes first.
        if (f0_2.h) {
            Intent intent = new Intent(this, WallpaperActivity.class);
            startActivity(intent);
        } else {
            SharedPreferences prefs = PrefsHelper.getPrefs(getBaseContext());
            prefs.edit();

            if (!prefs.getBoolean("WallpaperKey", false)) {
                if (wallpaperDialog == null) {
                    wallpaperDialog = new RewardDialog(this);
                }
                // The listener is reassigned on each click because the dialog is reused. Once
                // WallpaperKey is true, later clicks skip the dialog entirely.
                wallpaperDialog.listener = new RewardDialog.Listener() {
                    @Override
                    public void onShowAd() {
                        SharedPreferences prefs = PrefsHelper.getPrefs(getBaseContext());
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("WallpaperKey", true);
                        editor.apply();

                        Intent intent = new Intent(MainActivity.this, WallpaperActivity.class);
                        startActivity(intent);
                        wallpaperDialog.dismiss();
                    }

                    @Override
                    public void onAdFailed() {
                        SharedPreferences prefs = PrefsHelper.getPrefs(getBaseContext());
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("WallpaperKey", true);
                        editor.apply();
                    }

                    @Override
                    public void onCancelled() {
                        SharedPreferences prefs = PrefsHelper.getPrefs(getBaseContext());
                        prefs.edit();
                        // For example, the ad fails, onAdFailed stores true, and then the user
                        // cancels: this check opens the wallpaper screen. A cancel with no earlier
                        // failure or shown ad opens nothing.
                        if (prefs.getBoolean("WallpaperKey", false)) {
                            Intent intent = new Intent(MainActivity.this, WallpaperActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onAdShown() {}

                    @Override
                    public void onAdClosed() {}
                };
                wallpaperDialog.show();
                wallpaperDialog.setItems(null);
            } else {
                Intent intent = new Intent(MainActivity.this, WallpaperActivity.class);
                startActivity(intent);
            }
        }
    }

    public void onBlurClick(View v) {
        Intent it = new Intent(MainActivity.this, MultiPhotoActivity.class);
        it.setAction("at.ACTION_MULTIPLE_PICK");
        // Only one photo is requested, and its path array comes back under REQUEST_BLUR.
        it.putExtra("KEY_NUMBER_PHOTO", 1);
        startActivityForResult(it, REQUEST_BLUR);
    }

    /**
     * Click handler for the [Start] button.
     * Checks the image read permission before opening the photo picker.
     * If permission was not yet granted, sends a runtime permission request.
     */
    public void onStartClick(View v) {
        String permission = null;
        if (Build.VERSION.SDK_INT >= 23) {
            if (Build.VERSION.SDK_INT >= 33) {
                permission = Manifest.permission.READ_MEDIA_IMAGES;
            } else {
                permission = Manifest.permission.READ_EXTERNAL_STORAGE;
            }
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = new String[]{permission};
                // Code 78 routes the answer to onRequestPermissionsResult, which calls pickPhoto
                // on a grant; a denial leaves the screen as it is.
                ActivityCompat.requestPermissions(this, permissions, 78);
                return;
            }
        }
        pickPhoto();
    }

    /**
     * Opens the photo picker with the request code chosen by the
     * KEY_METHOD_SELECTPHOTO setting.
     */
    public final void pickPhoto() {
        SharedPreferences prefs = PrefsHelper.getPrefs(getBaseContext());
        prefs.edit();
        // The stored method defaults to 170, and only 190 selects the crop route: 190 goes
        // REQUEST_PICK_GALLERY, then Crop_Activity (7788), then the frame screen. 170 or any other
        // value goes through PICK_BACKGROUND straight to the frame screen.
        boolean cropFirst = prefs.getInt("KEY_METHOD_SELECTPHOTO", 170) == 190;
        if (cropFirst) {
            // pickerMode is set to 4 only on the crop route and is left unchanged otherwise.
            AppGlobals.pickerMode = 4;
            PhotoPicker.launch(this, REQUEST_PICK_GALLERY);
        } else {
            PhotoPicker.launch(this, PICK_BACKGROUND);
        }
    }

    public void showMenu(View v) {
        MenuHelper.showPopup(this, false, true, false, new TextOverlayUpdater(this));
    }

    // ── Helpers ───────────────────────────────────────────────────────────

    public final void refreshAdButtons() {
        // The two checks are independent. When f0_2.h and f0_2.i are both set, the second block
        // runs last and its AllContentUnlocked text replaces AdsRemoved.
        if (f0_2.h) {
            Button btnRemoveAd = findViewById(R.id.btnRemoveAd);
            btnRemoveAd.setBackgroundResource(R.drawable.purchase_bt);
            btnRemoveAd.setText(R.string.AdsRemoved);
            // Only the f0_2.h branch hides the banner panel and the recommendation label, and
            // neither branch shows them again.
            AppGlobals.setVisibility(this, R.id.bannerPanel, View.GONE);
            AppGlobals.setVisibility(this, R.id.tvwRecomandforyou, View.GONE);
        }

        if (f0_2.i) {
            Button btnRemoveAd = findViewById(R.id.btnRemoveAd);
            btnRemoveAd.setBackgroundResource(R.drawable.purchase_bt);
            btnRemoveAd.setText(R.string.AllContentUnlocked);
        }
    }
}
