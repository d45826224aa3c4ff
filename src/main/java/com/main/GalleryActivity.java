/*
 * Lists saved images from the app's save folder in a grid, with a date label per image and a
 * selection mode for deleting. Every onResume goes through checkPermissionAndLoad. That method
 * either requests the storage or media-image permission with code 2 or calls loadFiles, which
 * clears fileNames and runs a LoadImageRunnable on a background thread with a main-looper Handler.
 * FileAdapter reads fileNames, selectionMode and selectedFiles from the activity for each row.
 * Selection mode ends on the back key or on a RESULT_OK for request 502; that result also animates
 * the delete button away and updates the empty image.
 */
package com.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.activity.AppGlobals;

import app.frame.LongPressSelectListener;
import app.frame.OpenGalleryClickListener;
import app.frame.ResultCallback;
import app.frame.SelectCheckListener;
import app.gallery.util.WindowUtils;
import app.ui.FavoritesDialog;
import app.ui.LoadImageRunnable;
import app.ui.MenuClickListener;
import app.ui.SelectionToggleListener;

import com.atsdev.weddingpictureframes.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.github.nikartm.button.FitButton;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GalleryActivity extends Activity implements Animation.AnimationListener {

	/**
	 * Binds one grid cell per entry of the outer fileNames, resetting its image, date, checkbox
	 * and listeners on every bind.
	 */
	public final class FileAdapter extends BaseAdapter {
		public final class ItemHolder {
			public RoundedImageView image;
			public CheckBox checkBox;
			public TextView dateText;
		}

		public final LayoutInflater inflater;
		public final GalleryActivity activity;

		public FileAdapter(GalleryActivity activity) {
			this.activity = activity;
			inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public final int getCount() {
			// No null check here: fileNames is created at declaration, and loadFiles only clears
			// it.
			return fileNames.size();
		}

		@Override
		public final Object getItem(int position) {
			return null;
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

		@Override
		public final View getView(int position, View view, ViewGroup parent) {
			ItemHolder holder;
			if (view == null) {
				view = inflater.inflate(R.layout.item_savedphoto, parent, false);
				holder = new ItemHolder();
				holder.image = (RoundedImageView) view
						.findViewById(R.id.imageView1);
				holder.checkBox = (CheckBox) view.findViewById(R.id.ckb);
				holder.dateText = (TextView) view.findViewById(R.id.textView);
				view.setTag(holder);
			} else {
				holder = (ItemHolder) view.getTag();
			}

			// If the list shrank between getCount and this bind, for example because loadFiles
			// cleared it, the row is returned without being filled.
			String fileName;
			try {
				fileName = fileNames.get(position);

			} catch (IndexOutOfBoundsException exception) {
				exception.printStackTrace();
				return view;
			}
			
			// The path joins getSaveFolder's result and the file name with nothing between them,
			// and the same path feeds both Glide and the date label.
			String path = AppGlobals.getSaveFolder(getBaseContext()) + fileName;

			RequestBuilder<?> requestBuilder = Glide.with(getApplicationContext())
					                       .load("file://" + path)
					                       .placeholder(R.color.grey)
					                       .centerCrop();
			requestBuilder.into(holder.image);

			// The label comes from the file's last-modified time, formatted as the full US-English
			// weekday name followed by a two-digit day and month. A missing file gives
			// lastModified 0, so the label shows the epoch's day.
			java.io.File file = new java.io.File(path);
			Date date = new Date(file.lastModified());
			SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, dd/MM",
					Locale.US);
			String dateText = dateFormat.format(date);

			holder.dateText.setText(dateText);
			AppGlobals.setVisibility(holder.dateText, View.VISIBLE);

			// Listeners are replaced on every bind so that a recycled cell acts on this row's file
			// name and position, not on the previous row's.
			holder.checkBox.setOnCheckedChangeListener(new SelectCheckListener(this, fileName));
			holder.image.setOnClickListener(new OpenGalleryClickListener(this, position));
			holder.image.setOnLongClickListener(new LongPressSelectListener(this, fileName));

			// Outside selection mode the checkbox is hidden. Inside it, the checked state is
			// rebuilt from selectedFiles, because recycled cells carry no state of their own.
			if (selectionMode) {
				AppGlobals.setVisibility(holder.checkBox, View.VISIBLE);
				holder.checkBox.setChecked(selectedFiles.contains(fileName));
			} else {
				AppGlobals.setVisibility(holder.checkBox, View.GONE);
			}

			return view;
		}
	}

	/**
	 * Orders file names newest first by comparing the second file's modified time to the first's.
	 * For example, A at time 100 and B at time 200 give compare(A, B) > 0, so B sorts before A.
	 * Any exception leaves the result at 0, so the two names count as equal.
	 */
	public final class ModifiedDateComparator implements Comparator {

		@Override
		public final int compare(Object object, Object object2) {
			String first = (String) object;
			String second = (String) object2;
			String path1 = AppGlobals.getSaveFolder(getBaseContext()) + "/"
					+ first;
			String path2 = AppGlobals.getSaveFolder(getBaseContext()) + "/"
					+ second;
			int result = 0;						
			try {
				File file = new File(path1);
				Date date = new Date(file.lastModified());
				File file1 = new File(path2);
				result = (new Date(file1.lastModified())).compareTo(date);
			}

			catch (Exception localException) {
			}

			return result;
		}
	}

	public static final int DEFAULT_FLAGS = 0;
	/**
	 * Created lazily in onChangeNameClick and reused on later clicks.
	 */
	public FavoritesDialog renameDialog;
	public Animation hideAnimation;
	public FitButton deleteButton;
	public ToggleButton removeToggle;

	public GridView gridView;
	public FileAdapter adapter;

	/**
	 * Names relative to the save folder, in the order the grid shows them.
	 */
	public ArrayList<String> fileNames = new ArrayList();
	public boolean selectionMode = false;
	/**
	 * Guards loadFiles against starting a second background load while this is set.
	 */
	public boolean loading = false;
	/**
	 * Names currently checked; getView reads it to restore checkbox state.
	 */
	public final ArrayList selectedFiles = new ArrayList();

	public ImageView emptyView;

	public void onBackClick(View view) {
		finish();
	}

	/**
	 * Before showing, the dialog's folderPath and folderName are refreshed each time. The name is
	 * read from the KEY_FOLDERNAME preference, defaulting to "HD Photo". The text views are
	 * updated only when the dialog exposes them as non-null.
	 */
	public void onChangeNameClick(View view) {
		if (renameDialog == null) { 
			renameDialog = new FavoritesDialog(this, new ResultCallback(this));
		}
		
		String folderPath = renameDialog.folderPath = AppGlobals.getSaveFolder(getBaseContext());
		TextView pathText = renameDialog.pathText;
		if (pathText != null) {
			pathText.setText(folderPath);
		}

		SharedPreferences preferences = settings.PrefsHelper.getPrefs(getBaseContext());
		preferences.edit();
		String folderName = renameDialog.folderName = preferences.getString("KEY_FOLDERNAME", "HD Photo");
		TextView nameText = renameDialog.nameText;
		if (nameText != null) {
			nameText.setText(folderName);
		}

		renameDialog.show();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowUtils.applyFullscreenMode(this);
		WindowUtils.setStatusBarColor(this, "#4a2a13");
		setContentView(R.layout.activity_savedphoto);
		WindowUtils.applyTranslucentStatusBar(this);
		
		hideAnimation = AnimationUtils.loadAnimation(getBaseContext(),
				R.anim.scale_hide);
		hideAnimation.setAnimationListener(this);

		// createSaveFolder supplies the path shown on the folder button.
		String folderPath = AppGlobals.createSaveFolder(getBaseContext());
		Button folderButton = (Button) findViewById(R.id.tvwPath);
		folderButton.setText(folderPath);

		removeToggle = (ToggleButton) findViewById(R.id.tbRemove);
		deleteButton = (FitButton) findViewById(R.id.btn_del);

		removeToggle.setOnCheckedChangeListener(new SelectionToggleListener(1, this));
		deleteButton.setOnClickListener(new MenuClickListener(7, this));

		gridView = (GridView) findViewById(R.id.lvItem_ItemActivity);

		emptyView = (ImageView) findViewById(R.id.imageView1);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// Only RESULT_OK goes on to the request switch; a cancel or any other result returns.
		if (resultCode == RESULT_CANCELED)
			return;

		if (resultCode != RESULT_OK) {
			return;
		}

		switch (requestCode) {
		// A successful 502 result leaves selection mode. It restores the Delete label, animates
		// the button away, unchecks the toggle and rebinds the rows.
		case 502:
			deleteButton.setText(R.string.Delete);
			deleteButton.startAnimation(hideAnimation);
			removeToggle.setChecked(false);
			selectionMode = false;

			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}

			if (fileNames == null)
				return;

			// The empty image shows exactly when no file names remain.
			if (fileNames.size() > 0) {
				AppGlobals.setVisibility(emptyView, View.GONE);
			} else {
				AppGlobals.setVisibility(emptyView, View.VISIBLE);
			}
		}
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		deleteButton.setClickable(true);
		AppGlobals.setVisibility(deleteButton, View.GONE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		deleteButton.setClickable(false);
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first back press in selection mode only clears the selection. Returning true stops
		// the default back handling in both branches.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (selectionMode) {
				removeToggle.setChecked(false);
				selectedFiles.clear();
				selectionMode = false;
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Loading on every resume picks up files saved while the activity was away; the loading
		// flag prevents overlapping loads.
		checkPermissionAndLoad();
	}

	public final void loadFiles() {
		if (loading)
			return;
		
		loading = true;
		
		if (fileNames != null)
			fileNames.clear();

		// Each load gets its own single-thread executor, which ends once the load has run. Results
		// are posted back through the main-looper handler.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());
		executor.execute(new LoadImageRunnable(1, this, handler));
		executor.shutdown();
	}

	public final void checkPermissionAndLoad() {
		// Below Android 6.0 permissions are granted at install, so files load directly. Request
		// code 2 must match the case in onRequestPermissionsResult.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Android 13 and later read images through the media permission.
			String permission;
			if (Build.VERSION.SDK_INT >= 33) {
				permission = "android.permission.READ_MEDIA_IMAGES";
			} else {
				permission = "android.permission.WRITE_EXTERNAL_STORAGE";
			}
			if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{permission}, 2);
				return;
			}
		}
		loadFiles();
	}
	
	// Xử lý kết quả yêu cầu quyền
    @Override
    public final void onRequestPermissionsResult(int requestCode,
            String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, so nothing loads.
        if (grantResults.length == 0) return;
        
        switch (requestCode) {
            case 2:
                // On denial nothing loads, and the next resume asks
                // again.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                	loadFiles();
                }
                break;
        }
    }

}
