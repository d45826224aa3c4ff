/*
 * Shows one saved image full screen. loadImage starts the loader animation and hands the loading
 * to BitmapLoadTask off the main thread. Once the image is ready, showButtons reveals the action
 * panel and wires the wallpaper, download, edit and share buttons with the image url. onCreate
 * must have run before either method, because it fills the loader and button fields they use.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.AppGlobals;

import app.frame.SavedPhotosActivity;
import app.gallery.util.DialogUtils;
import app.gallery.util.EditorLauncher;
import app.gallery.util.FileUtils;
import app.sticker.data.AppUtils;
import app.ui3.ArgumentClickListener;

import androidx.core.content.FileProvider;

import com.atsdev.weddingpictureframes.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.nikartm.button.FitButton;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Full-screen dialog for one saved image. fileName is appended to AppGlobals.getSaveFolder(activity) to build the
 * path used by open, share, wallpaper and download state, so it must be set before any of them
 * run.
 */
public final class WallpaperDialog extends Dialog{

    public final Activity activity;
    public String fileName;
    public View loader;
    public PhotoView image;
    public FitButton setWallpaperButton,downloadButton,shareButton,editButton;

    public WallpaperDialog(SavedPhotosActivity savedPhotosActivity) {
        // The system black full-screen theme without a title bar makes the dialog cover the whole
        // screen.
        super(savedPhotosActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        activity = savedPhotosActivity;
    }



    @Override //android.app.Dialog
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wallpaper);
        loader = findViewById(R.id.viewLoader);
        setWallpaperButton = findViewById(R.id.btnSetWallpaper);
        downloadButton = findViewById(R.id.btnDownload);
        shareButton = findViewById(R.id.btnShare);
        editButton = findViewById(R.id.btnEditor);
        image = findViewById(R.id.img);
        setCanceledOnTouchOutside(true);
        DialogUtils.dimDialog(this);
    }


    public final void openFile() {
        EditorLauncher.launchEditor(activity,null, AppGlobals.getSaveFolder(activity) + fileName);
    }

    public final void loadImage(String url, int width) {
        // Each call gets a fresh single-thread executor. Calling shutdown right after execute
        // still lets the queued task run, then lets the thread end, so no executor outlives the
        // load. The main-looper handler is passed so the task can reach the UI thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());


        AppGlobals.setVisibility(loader, View.VISIBLE);

        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.loadsound);
        loader.startAnimation(animation);
        executor.execute(new BitmapLoadTask(this,url, handler,width));
        executor.shutdown();
    }

    public final void setAsWallpaper() {
        Activity context = activity;
        try {
            // ATTACH_DATA offers the image to other apps through a chooser titled "Set as:". The
            // content URI comes from the FileProvider whose authority is the package name plus
            // ".provider". The read grant lets the chosen app open that URI.
            Intent intent = new Intent("android.intent.action.ATTACH_DATA")
                    .addCategory("android.intent.category.DEFAULT")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 일시적 권한.
                    .setDataAndType(FileProvider.getUriForFile(
                            context,
                            context.getPackageName() + ".provider",
                            new File(AppGlobals.getSaveFolder(context) + fileName)),
                            "image/jpeg");

            intent.putExtra("mimeType", "image/jpeg");
            context.startActivity(Intent.createChooser(
                    intent, "Set as:"));
        } catch (Exception e){
            AppUtils.showToast(0, 3, context, e.getMessage());
        }

    }

    /**
     * Unlike setAsWallpaper this method has no catch, so an exception from getUriForFile reaches
     * the caller.
     */
    public final void shareImage() {
        Intent intent = new Intent(Intent.ACTION_SEND);

        Activity context = this.activity;

        intent.putExtra(Intent.EXTRA_SUBJECT, "Share from \"" + context.getString(R.string.app_name) + "\"");
        intent.putExtra(Intent.EXTRA_TEXT, "");

        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider",
                        new File(AppGlobals.getSaveFolder(context) + fileName)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent,context.getString(R.string.Share)));
    }

    public final void showButtons(String url) {

        // The progress bar is hidden and the button panel slides in before the listeners are set.
        // Each listener receives this dialog and the url.
        AppGlobals.setVisibility(this, R.id.progressBar, View.GONE);
        AppGlobals.setVisibility(this, R.id.buttonPanel, View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.bottobar_in_animation);
        findViewById(R.id.buttonPanel).startAnimation(animation);

        updateDownloadButton();
        downloadButton.setOnClickListener(new ArgumentClickListener(2, this, url));
        setWallpaperButton.setOnClickListener(new ClickActionListener(0, this, url));
        editButton.setOnClickListener(new ActionClickListener2(0, this, url));
        shareButton.setOnClickListener(new MultiClickListener(3, this, url));
    }
    public final void updateDownloadButton() {
        // The download button is enabled only while the file is absent from the save folder, and
        // its icon shows which of the two states applies.
        if (!FileUtils.fileExists(AppGlobals.getSaveFolder(activity) + fileName)) {
            downloadButton.setEnabled(true);
            AppGlobals.setIcon(activity, downloadButton, R.drawable.ico_download_white);
        } else {
            downloadButton.setEnabled(false);
            AppGlobals.setIcon(activity, downloadButton, R.drawable.ico_download_ed);
        }
    }

}
