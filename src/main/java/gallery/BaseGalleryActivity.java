/*
 * Abstract picker activity. onCreate reads the limit, wires the views, and loads photos once read
 * permission is held: QueryTask queries MediaStore on a worker and posts the cursor to UiTask on
 * the main thread. Picks go through ItemClickListener into mediaList and the strip in container;
 * removeSelection undoes each step, and updateButtons keeps the counter and Done in line with
 * mediaList. Subclasses supply previewItem and may override prepareGrid, onLoadFinished,
 * onFolderChanged, afterFolderLoaded and refreshGrid.
 */
package gallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toolbar;
import android.widget.ViewFlipper;

import app.folder.FolderAdapter;
import app.folder.FolderListPopup;
import app.gallery.util.ViewFlipperAnimator;
import app.gallery.util.WindowUtils;
import app.menu.OptionMenu;
import app.menu.OptionMenuItem;
import app.ui.MultiListener;
import app.ui.MultiTask;
import app.ui.UiTask;
import app.ui3.DispatchClickListener;

import com.atsdev.weddingpictureframes.R;
import com.bean.PhotoFolder;
import com.bean.PhotoItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Photo picker over the device's MediaStore images, grouped by folder. Action at.ACTION_PICK takes
 * one photo; at.ACTION_MULTIPLE_PICK takes up to KEY_NUMBER_PHOTO. With a limit of one a tap
 * returns at once, otherwise taps fill the strip and Done returns it. The result is RESULT_OK
 * with the absolute paths in "all_path" (String[]).
 */
public abstract class BaseGalleryActivity extends Activity implements View.OnClickListener {
    /** When set, the random pick takes exactly limit photos instead of a random count. */
    public static boolean FIXED_COUNT = false;

    /**
     * items, folders and the adapter are filled by the load path; mediaList holds the picked
     * photos in tap order, and its size drives the counter and Done.
     */
    public final ArrayList<PhotoItem> items = new ArrayList<>();
    public final ArrayList<PhotoItem> mediaList = new ArrayList<>();
    public final List<PhotoFolder> folders = new ArrayList<>();
    public int limit;
    public FolderAdapter adapter;
    public GridView gridView;
    public ViewGroup container;
    public Counter countView;
    public View allButton;
    public ViewFlipperAnimator viewSwitcher;
    public Toolbar titleBar;
    public Loader loader;
    public FolderListPopup folderPopup;
    public OptionMenu columnMenu;

    /**
     * Long press on a photo: the subclass previews it.
     */
    public abstract void previewItem(PhotoItem item, int position);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.applyFullscreenMode(this);
        setContentView(R.layout.activity_picker);
        Intent intent = getIntent();
        // Any action other than at.ACTION_MULTIPLE_PICK, null included, gives a limit of 1,
        // because equals is called on the constant. A multiple pick without KEY_NUMBER_PHOTO also
        // gets 1 and behaves as a single pick.
        limit = "at.ACTION_MULTIPLE_PICK".equals(intent.getAction()) ? intent.getIntExtra("KEY_NUMBER_PHOTO", 1) : 1;
        String prompt = intent.getStringExtra("KEY_NUMBER_STR_PHOTO");
        if (prompt != null) {
            ((TextView) findViewById(R.id.tvwHint)).setText(prompt);
        }

        gridView = findViewById(R.id.gridView);
        container = findViewById(R.id.container);
        countView = new Counter((TextView) findViewById(R.id.tvwCount));
        allButton = findViewById(R.id.btnRandom);
        viewSwitcher = new ViewFlipperAnimator(this, (ViewFlipper) findViewById(R.id.vfSelected));
        titleBar = findViewById(R.id.titleBar);
        titleBar.setTitle(R.string.folder_all);
        loader = new Loader();
        findViewById(R.id.btnBack).setOnClickListener(this);
        findViewById(R.id.btnFolder).setOnClickListener(this);
        findViewById(R.id.btnColumns).setOnClickListener(this);
        findViewById(R.id.btnDone).setOnClickListener(new DispatchClickListener(8, this));
        // Runs once the counter exists, so the counter shows 0/limit and Done is disabled before
        // anything is picked.
        updateButtons();

        // API 33 and later use READ_MEDIA_IMAGES, older versions READ_EXTERNAL_STORAGE. If the
        // permission is already granted, loading starts now; otherwise it starts from
        // onRequestPermissionsResult.
        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        } else {
            requestPermissions(new String[]{permission}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the request above. A denial or an empty result leaves the grid
        // empty, and nothing asks again.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        }
    }

    public final void loadPhotos() {
        // The query runs off the main thread, and each call starts its own query on a new
        // executor.
        Executors.newSingleThreadExecutor().execute(new QueryTask());
    }

    /**
     * Back, folder list, column menu, and the remove button of a picked photo (tagged with it).
     */
    @Override
    public void onClick(View view) {
        // The tag check comes first, so a strip remove button carrying its PhotoItem is handled
        // before the id tests.
        if (view.getTag() instanceof PhotoItem) {
            removeSelection((PhotoItem) view.getTag());
        } else if (view.getId() == R.id.btnBack) {
            finish();
        } else if (view.getId() == R.id.btnFolder) {
            // Tapping the folder button before loading has built folderPopup does nothing.
            if (folderPopup != null) {
                folderPopup.showAsDropDown(view);
            }
        } else if (view.getId() == R.id.btnColumns) {
            // The menu is built once, on the first tap, with choices for 2 to 5 columns. Each
            // item's first value is its column count, and MultiListener receives the choice.
            if (columnMenu == null) {
                columnMenu = new OptionMenu(this, 1);
                for (int columns = 2; columns <= 5; columns++) {
                    columnMenu.addItem(new OptionMenuItem(columns, 0, columns + " columns"));
                }
                columnMenu.listener = new MultiListener(this);
            }
            columnMenu.show(view);
        }
    }

    /**
     * Adds the photo's thumbnail to the strip; the caller has already put it in mediaList.
     */
    public final void addSelection(int position, Object view, PhotoItem item) {
        View cell = getLayoutInflater().inflate(R.layout.item_picker_selected, container, false);
        Glide.with(this).load(item.path).centerCrop().into((ImageView) cell.findViewById(R.id.img));
        View remove = cell.findViewById(R.id.btnDelete);
        // The remove button carries the item as its tag, which onClick uses to route the tap to
        // removeSelection. item.view keeps the cell so it can be taken out later.
        remove.setTag(item);
        remove.setOnClickListener(this);
        item.view = cell;
        container.addView(cell);
    }

    /**
     * Undoes a pick in order: the cell leaves the strip, both fields are cleared, the item leaves
     * mediaList, and the grid is redrawn to show it unpicked. When the last pick goes, the flipper
     * returns to child 0.
     */
    public final void removeSelection(PhotoItem item) {
        container.removeView(item.view);
        item.view = null;
        item.selected = false;
        mediaList.remove(item);
        adapter.notifyDataSetChanged();
        if (mediaList.size() == 0) {
            viewSwitcher.setDisplayed(0);
        }
        updateButtons();
    }

    public final void updateButtons() {
        // Done is enabled only with at least one pick, so it cannot be tapped with nothing picked.
        countView.setCount(mediaList.size());
        findViewById(R.id.btnDone).setEnabled(mediaList.size() > 0);
    }

    /** Before the adapter is set: taps and long presses on the grid. */
    public void prepareGrid() {
        // One listener object serves both taps and long presses.
        ItemClickListener listener = new ItemClickListener();
        gridView.setOnItemClickListener(listener);
        gridView.setOnItemLongClickListener(listener);
    }

    /** After the first load: the shown folder is "all". */
    public void onLoadFinished() {
        // folders must hold at least one entry here, or get(0) throws.
        titleBar.setSubtitle(folders.get(0).name);
    }

    public void onFolderChanged() {
        // folderPopup must already exist when this runs.
        folderPopup.dismiss();
    }

    public void afterFolderLoaded() {
        updateButtons();
    }

    /** After a column change: cells are measured again. */
    public void refreshGrid() {
        gridView.invalidateViews();
    }

    /** The number of picked photos, shown as "count/limit". */
    public final class Counter {
        public final TextView view;
        public int count;

        public Counter(TextView view) {
            this.view = view;
        }

        public final int getCount() {
            return count;
        }

        /**
         * Only the text shows limit, and count is stored as given with no cap; 3 picks with a
         * limit of 5 show "3/5".
         */
        public final void setCount(int count) {
            this.count = count;
            view.setText(count + "/" + limit);
        }
    }

    /** Shown while a folder's photos are put in the grid. */
    public final class Loader {
        /**
         * Uses DialogTheme and holds only a spinner. Because it is not cancelable, back and
         * outside taps leave it up until code dismisses it.
         */
        public final Dialog dialog = new Dialog(BaseGalleryActivity.this, R.style.DialogTheme);

        public Loader() {
            dialog.setContentView(new ProgressBar(BaseGalleryActivity.this));
            dialog.setCancelable(false);
        }
    }

    /**
     * Grid taps. With a limit of one the tap returns the photo (MultiTask); otherwise it picks or
     * unpicks it. A long press previews it.
     */
    public final class ItemClickListener implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
        public final BaseGalleryActivity owner = BaseGalleryActivity.this;

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes adapter.data, the list the grid shows, not items.
            PhotoItem item = adapter.data.get(position);
            // With a limit of 1 the item is never added to mediaList; MultiTask is posted to the
            // grid so it runs after the tap has finished.
            if (limit <= 1) {
                gridView.post(new MultiTask(2, this, item));
                return;
            }
            if (item.selected) {
                removeSelection(item);
            } else if (mediaList.size() < limit) {
                adapter.setChecked(position, view, true);
                mediaList.add(item);
                // The item joins mediaList before addSelection, then the flipper shows the strip
                // (child 1), then the counter updates with the new size.
                addSelection(position, view, item);
                viewSwitcher.setDisplayed(1);
                updateButtons();
            }
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            previewItem(adapter.data.get(position), position);
            // Returning true consumes the long press, so no tap follows it.
            return true;
        }
    }

    /**
     * Reads the device's images, newest first, and hands the cursor to UiTask on the UI thread.
     * The column order is the one UiTask reads.
     */
    public final class QueryTask implements Runnable {
        public final BaseGalleryActivity outer = BaseGalleryActivity.this;

        @Override
        public void run() {
            // Adding or reordering entries here shifts the indexes that UiTask reads.
            String[] projection = {
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.WIDTH,
                    MediaStore.Images.Media.HEIGHT,
                    MediaStore.Images.Media.ORIENTATION};
            // Sorted by DATE_ADDED, newest first; whatever query returns, null included, is passed
            // on to UiTask.
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            // The cursor goes through the main looper so UiTask touches views on the UI thread;
            // ownership of the cursor passes to UiTask.
            new Handler(Looper.getMainLooper()).post(new UiTask(2, this, cursor));
        }
    }
}
