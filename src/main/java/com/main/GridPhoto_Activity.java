/*
 * Adds tap and long-press handling for stickers and frames to a grid collage screen. In
 * setupExtras, StickerCatalog fills functionItems and gets a handler: a tap on an enabled frame
 * opens a picture picker, and a long press on the frame with id "MY" opens a sticker dialog that
 * is created once and reused. After the views are found, a tutorial dialog is shown until the
 * KEY_TUT_TAPHOLD preference is true.
 */
package com.main;

import android.view.View;

import app.frame.GridCollageActivity;
import app.frame.StickerCatalog;
import app.frame.GridPhotoListener;
import app.gallery.util.UriUtils;
import app.ui.StickerDialog;
import app.ui.TutorialDialog;

import com.bean.FrameData;

public class GridPhoto_Activity extends GridCollageActivity {
    @Override
    public final void setupExtras() {
        // The anonymous handler is built with this activity, which it keeps in its activity field
        // for use in the callbacks.
        StickerCatalog.addCategories(this, functionItems, new ItemHandler(this) {
            @Override
            public final void onItemClick(View view, FrameData frame) {
                // Only enabled frames open the picture dialog; a tap on a disabled frame does
                // nothing here.
                if (!frame.enabled) return;
                // Here this is the anonymous handler, not the activity, so GridPhotoItemListener
                // receives the handler together with the tapped frame.
                UriUtils.showPicker(activity, frame, new GridPhotoItemListener(this, frame));
            }

            @Override
            public final void onItemLongClick(View view, FrameData frame) {
                if ("MY".equals(frame.id)) {
                    // Created on the first long press of the MY frame and reused after that; long
                    // presses on other frames do nothing.
                    if (myStickerDialog == null) {
                        myStickerDialog = new StickerDialog(GridPhoto_Activity.this,
                                new GridPhotoListener(GridPhoto_Activity.this));
                    }
                    myStickerDialog.show();
                }
            }

            @Override
            public final void onSelected(int position) {

            }
        });
    }

    @Override
    public final void findViews() {
        super.findViews();
        // The tutorial appears each time findViews runs while KEY_TUT_TAPHOLD is missing or false;
        // this method never sets it.
        if (!dialogPresenter.getBoolean("KEY_TUT_TAPHOLD", false)) {
            TutorialDialog dialog = new TutorialDialog(this);
            dialog.show();
        }
    }

    /** The sticker-group listener; its random picks reach the activity through {@link #activity}. */
    public abstract static class ItemHandler implements FrameData.OptionListener {
        public final GridPhoto_Activity activity;

        public ItemHandler(GridPhoto_Activity activity) {
            this.activity = activity;
        }
    }
}
