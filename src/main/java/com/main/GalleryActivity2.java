/*
 * Shows a folder's photos one per page in a swipeable pager and lets the user delete, share, edit
 * or inspect the photo on screen. The launching intent supplies a list of file names, a folder
 * prefix and a start index, and every file path is built by plain concatenation of folderPath and
 * a list entry. The inner adapter reads photoPaths directly, so the list decides both the page
 * count and each page's image, and both deletion paths remove the entry from the list before
 * notifying the adapter. Deletion goes through a MediaStore delete request from API 30 up, and
 * through a ConfirmDialog answered by Checker below that.
 */
package com.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.frame.FinishIfEmptyTask;
import app.frame.GalleryPageChangeListener;
import app.gallery.util.EditorLauncher;
import app.gallery.util.FileUtils;
import app.gallery.util.WindowUtils;
import app.menu.OptionMenu;
import app.menu.OptionMenuItem;
import androidx.core.app.ActivityCompat;
import app.sticker.data.AppUtils;
import app.ui.ConfirmDialog;
import app.ui.ItemActionHandler;
import app.ui.SelectionRestoreTask;

import com.atsdev.weddingpictureframes.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import androidx.core.content.FileProvider;
import com.github.chrisbanes.photoview.PhotoView;
import com.view.LoadingIMG;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class GalleryActivity2 extends Activity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Starts empty and is replaced in onCreate by the list from the intent; entries are appended
     * to folderPath without a separator, so folderPath "dir/" and entry "a.jpg" give "dir/a.jpg".
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    public String folderPath;
    public int startIndex = 0;
    public ViewPager2 viewPager;
    public TextView infoText;
    public GalleryAdapter adapter;
    /**
     * Stays null until the first menu click builds it; later clicks show the same instance.
     */
    public OptionMenu popupMenu = null;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled system delete dialog leaves the list, the pager and the info text as they
        // were.
        if (resultCode == RESULT_CANCELED)
            return;

        switch (resultCode) {
            case RESULT_OK:
                // 502 is the request code onDeleteClick passes to startIntentSenderForResult, so
                // this branch handles the confirmed MediaStore delete request.
                if (requestCode == 502) {
                    // Xóa item khỏi dataset (đảm bảo đồng bộ)
                    int currentItem = viewPager.getCurrentItem();
                    // The entry is removed before the adapter is touched, because the adapter's
                    // getItemCount() reads photoPaths.size() live. Any later read of this index then sees the
                    // new list.
                    photoPaths.remove(currentItem);
                    // avoid null pointer exception
                    if (adapter != null) {
                        adapter.notifyItemRemoved(currentItem);
                    }
                    // Cập nhật ViewPager
                    viewPager.setCurrentItem(currentItem);
                    // The index is read back from the pager for the info text; if the list is now
                    // empty, showPhotoInfo returns without touching infoText.
                    showPhotoInfo(viewPager.getCurrentItem());
                    AppUtils.showToast(Toast.LENGTH_SHORT, 1, getBaseContext(), getString(R.string.delsucc));
                    // The task is posted to the pager's message queue with a 500 ms delay, so it
                    // runs after this method and the adapter update have finished.
                    viewPager.postDelayed(new FinishIfEmptyTask(this), 500L);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.applyFullscreenMode(this);
        WindowUtils.setStatusBarColor(this, "#000000");
        setContentView(R.layout.activity_savedphoto2);
        WindowUtils.applyTranslucentStatusBar(this);
        // ✅ REQUEST PERMISSIONS FOR ANDROID 6.0+
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            String permission;
            // The permission depends on API level: READ_MEDIA_IMAGES from API 33 (TIRAMISU),
            // WRITE_EXTERNAL_STORAGE on API 23 to 32, and nothing is requested at runtime below
            // 23.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // Android 13+ sử dụng granular media permissions
                permission = android.Manifest.permission.READ_MEDIA_IMAGES;
            } else {
                // Android 6-12 sử dụng WRITE_EXTERNAL_STORAGE
                permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
            }
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                String[] permissionsStr = {permission};

                // The request is asynchronous with request code 1; setup below continues without
                // waiting for the user's answer.
                ActivityCompat.requestPermissions(this, permissionsStr, 1);
            }
        }
        // getExtras() must not be null here; the list, the folder prefix and the start index all
        // come from the launching intent.
        Bundle extras = getIntent().getExtras();
        photoPaths = extras.getStringArrayList("listItem");
        folderPath = extras.getString("KEY_PATCH_PICTURE");
        startIndex = extras.getInt("index");
        viewPager = findViewById(R.id.pager);
        GalleryPageChangeListener pageChangeListener = new GalleryPageChangeListener(this);
        viewPager.registerOnPageChangeCallback(pageChangeListener);
        infoText = findViewById(R.id.textView2);
        // On a fresh instance adapter is null, so it is built here once; it keeps the base context
        // for inflating pages.
        if (adapter == null) {
            adapter = new GalleryAdapter(getBaseContext());
            viewPager.setAdapter(adapter);
        }
        viewPager.setCurrentItem(startIndex);

        // Only the index 0 case writes the info text directly here; other start indices get no
        // showPhotoInfo call from this method.
        if (startIndex == DEFAULT_INDEX) {
            showPhotoInfo(DEFAULT_INDEX);
        }
    }

    public void onDeleteClick(View view) {
        if (photoPaths == null || photoPaths.size() <= 0)
            return;
        // From API 30 the system shows its own delete confirmation, and the outcome arrives in
        // onActivityResult under request code 502.
        if (Build.VERSION.SDK_INT >= 30) {
            ArrayList<Uri> uriList = new ArrayList<>();
            String fileToDelete = photoPaths.get(viewPager.getCurrentItem());
            Uri contentUri = MediaStore.Images.Media.getContentUri("external");
            String filePath = folderPath + fileToDelete;
            // The full path is looked up in MediaStore to get the photo's row id, which is
            // appended to the external images content URI.
            uriList.add(ContentUris.withAppendedId(contentUri, FileUtils.getMediaId(getBaseContext(), filePath)));
            PendingIntent editPendingIntent = MediaStore.createDeleteRequest(getContentResolver(), uriList);
            try {
                startIntentSenderForResult(editPendingIntent.getIntentSender(), 502, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                // If the request cannot be started, only an error toast appears; the list and
                // pager are not changed.
                AppUtils.showToast(Toast.LENGTH_SHORT, 3, getBaseContext(), getString(R.string.deleror));
            }
        } else {
            // Below API 30 the app's own dialog asks for confirmation and Checker receives its
            // button callbacks.
            ConfirmDialog dialog = new ConfirmDialog(this, new Checker(), 0);
            dialog.show();
            dialog.setIconDrawable(R.drawable.ico_recbin);
            dialog.setIconColor("#FFEF5350");
            dialog.setTitleText(getString(R.string.Delete));

            dialog.setContentText(getString(R.string.confirmdelete));
            dialog.setPositiveText(getString(R.string.Yes));
            dialog.setNegativeText(getString(R.string.No));
        }
    }

    public void onMenuClick(View view) {
        if (photoPaths != null && photoPaths.size() > 0) {
            if (popupMenu == null) {
                popupMenu = new OptionMenu(this, 1);

                OptionMenuItem setWallpaperItem = new OptionMenuItem(1, R.drawable.ico_wallpaper_w, getString(R.string.SetWallpaper));
                OptionMenuItem detailItem = new OptionMenuItem(2, R.drawable.ico_detail, getString(R.string.Detail));
                OptionMenuItem folderItem = new OptionMenuItem(4, R.drawable.ico_file, "Open in File manager");
                popupMenu.addItem(setWallpaperItem);
                popupMenu.addItem(detailItem);
                popupMenu.addItem(folderItem);
                popupMenu.listener = new ItemActionHandler(3, this);
            }
            popupMenu.show(view);
        }
    }

    @SuppressLint({"SetTextI18n"})
    public final void showPhotoInfo(int position) {

        // With an empty list the previous text stays in infoText.
        if (photoPaths.size() == 0) {
            return;
        }
        try {
            String imgPath = photoPaths.get(position);
            File file = new File(folderPath + imgPath);
            // File.lastModified() returns 0 for a missing file, which formats as the epoch start
            // instead of throwing.
            Date lastModDate = new Date(file.lastModified());
            // Locale.US keeps weekday and month names in English whatever the device language; hh
            // with aa gives a 12-hour clock with AM/PM.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, MMMM dd, yyyy, hh:mm aa", Locale.US);
            String dateText = simpleDateFormat.format(lastModDate);

            BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
            // With inJustDecodeBounds only the image header is read: no bitmap is allocated and
            // decodeFile returns null, but outWidth and outHeight are filled in.
            bmpFactoryOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), bmpFactoryOptions);
            // The text has two lines: the date, then the formatted size, a bar and the dimensions,
            // for example "... | 4000 x 3000 pixels".
            infoText.setText(dateText + "\n" + FileUtils.formatFileSize(file.length()) + " | " + bmpFactoryOptions.outWidth + " x " + bmpFactoryOptions.outHeight + " pixels");
        } catch (NullPointerException e) {
        }
    }

    public void onBackClick(View view) {
        finish();
    }

    public void onEditorClick(View view) {
        if (photoPaths == null || photoPaths.size() <= 0) {
            return;
        }
        // The editor receives the full path of the photo on the current page.
        EditorLauncher.launchEditor(this, view, folderPath + photoPaths.get(viewPager.getCurrentItem()));
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    public void onShareClick(View view) {
        if (photoPaths == null || photoPaths.size() <= 0)
            return;
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            // The subject is the words Share from followed by the app name in double quotes.
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share from " + '\"' + getString(R.string.app_name) + '\"');
            sendIntent.putExtra(Intent.EXTRA_TEXT, "");
            // The MIME type is image/jpeg whatever the file's real format is.
            sendIntent.setType("image/jpeg");
            File shareFile = new File(folderPath + photoPaths.get(viewPager.getCurrentItem()));
            // FileProvider turns the file into a content URI; the authority, package name plus
            // ".provider", must match a provider the app declares, or getUriForFile throws and the
            // catch shows its message.
            sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", shareFile));
            // Lets the receiving app read that content URI without storage permission of its own.
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(sendIntent, getString(R.string.Share)));
        } catch (Exception e) {
            AppUtils.showToast(Toast.LENGTH_SHORT, 3, getBaseContext(), e.getMessage());
        }
    }

    /**
     * Delete confirmation below API 30. SelectionRestoreTask reaches the activity through outer.
     */
    public final class Checker implements ConfirmDialog.ButtonCallback {
        public final GalleryActivity2 outer = GalleryActivity2.this;

        /**
         * onExtra, onCancel and onConfirm do nothing, so only onAlternate and onNeutral react to
         * the dialog.
         */
        @Override
        public final void onExtra() {
        }

        @Override
        public final void onCancel() {
        }

        @Override
        public final void onConfirm() {
        }

        @Override
        public final void onAlternate() {
            // Xóa item khỏi dataset (đảm bảo đồng bộ)
            int currentItem = viewPager.getCurrentItem();
            // Mirrors the RESULT_OK branch of onActivityResult, but ends with a
            // SelectionRestoreTask instead of a FinishIfEmptyTask.
            photoPaths.remove(currentItem);
            // avoid null pointer exception
            if (adapter != null) {
                adapter.notifyItemRemoved(currentItem);
            }
            // Cập nhật ViewPager
            viewPager.setCurrentItem(currentItem);
            showPhotoInfo(viewPager.getCurrentItem());
            AppUtils.showToast(Toast.LENGTH_SHORT, 1, getBaseContext(), getString(R.string.delsucc));
            // The task is created with code 1 and this Checker and runs 500 ms later on the
            // pager's queue.
            viewPager.postDelayed(new SelectionRestoreTask(1, this), 500L);
        }

        @Override
        public final void onNeutral() {
            // Deletes the current page's file and asks the media scanner about it, but leaves
            // photoPaths and the pager unchanged; the list update happens in onAlternate.
            String fileToDelete = photoPaths.get(viewPager.getCurrentItem());

            String filePath = folderPath + fileToDelete;

            FileUtils.deleteFile(filePath);
            FileUtils.scanMediaFile(GalleryActivity2.this, folderPath + "/" + fileToDelete);
        }
    }

    // --- Custom Adapter cho ViewPager2 ---
    public final class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Used only to get the LayoutInflater for new pages.
         */
        public final Context context;

        public GalleryAdapter(Context context) {
            this.context = context;
        }

        @Override
        public final int getItemCount() {
            // Returns 0 for an empty list, and the pager then has no pages.
            return photoPaths.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the page view itself.
            View v = LayoutInflater.from(context)
                    .inflate(R.layout.item_savedphoto2, parent, false);
            return new PhotoViewHolder(v);
        }

        @SuppressLint("CheckResult")
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
            // Same folderPath-plus-entry concatenation as the other path builders in this
            // activity.
            String imagePath = folderPath + photoPaths.get(position);

            // Show loading
            holder.loadingImage.setVisibility(View.VISIBLE);

            RequestBuilder<Drawable> req = Glide.with(getApplicationContext())
                    .load("file://" + imagePath)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            // The listener receives the holder, which carries the loading view made visible above.
            req.listener(new DrawableLoadListener(holder))
                    .into(holder.photoView);
        }


        // ViewHolder chứa PhotoView + ProgressBar
        public final class PhotoViewHolder extends RecyclerView.ViewHolder {

            public final PhotoView photoView;
            public final LoadingIMG loadingImage;

            public PhotoViewHolder(View v) {
                super(v);
                // Both views are looked up once per holder and reused each time the holder is
                // bound to another page.
                photoView = v.findViewById(R.id.img);
                loadingImage = v.findViewById(R.id.progressBar);
            }
        }
    }
}
