package com.main;

import android.view.View;

import app.collage.BlurCollageActivity;
import app.collage.StickerCallback;
import app.frame.StickerCatalog;
import app.gallery.util.UriUtils;
import app.ui.StickerDialog;
import app.ui.TutorialDialog;

import com.bean.FrameData;

/**
 * Blur collage screen that adds sticker categories to the tool list and shows a tap-and-hold tip.
 */
public class BlurPhoto_Activity extends BlurCollageActivity {

	@Override
	public final void setupExtras() {
		StickerCatalog.addCategories(this, toolItems, new ItemHandler(this) {

					@Override
					public final void onSelected(int pageNumber) {
					}

					@Override
					public final void onItemClick(View v, FrameData item) {
						// Taps on disabled items are ignored.
						if (!item.enabled)
							return;

						BlurPhotoItemListener listener = new BlurPhotoItemListener(this,
								item);
						UriUtils.showPicker(BlurPhoto_Activity.this, item,
								listener);
					}

					@Override
					public final void onItemLongClick(View v, FrameData item) {
						// Long press only acts on the "MY" category. The picker dialog is created
						// once and then reused.
						if ("MY".equals(item.id)) {
							if (myStickerDialog == null) {
								myStickerDialog = new StickerDialog(BlurPhoto_Activity.this,
										new StickerCallback(BlurPhoto_Activity.this));
							}
							myStickerDialog.show();
						}

					}

				});
	}

	@Override
	public final void bindViews() {
		super.bindViews();
		// The tip shows whenever KEY_TUT_TAPHOLD is false. This method never sets the key.
		boolean foundKey = dialogPresenter.getBoolean("KEY_TUT_TAPHOLD", false);
		if (!foundKey) {
			new TutorialDialog(this).show();
		}
	}

	/** The sticker-group listener; its random picks reach the activity through {@link #activity}. */
	public abstract static class ItemHandler implements FrameData.OptionListener {
		public final BlurPhoto_Activity activity;

		public ItemHandler(BlurPhoto_Activity activity) {
			this.activity = activity;
		}
	}
}
