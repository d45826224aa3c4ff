package com.main;

import android.view.View;

import app.frame.GridCollageActivity;
import app.frame.StickerCatalog;
import app.frame.StickerDialogCallback;
import app.gallery.util.UriUtils;
import app.ui.StickerDialog;
import app.ui.TutorialDialog;

import com.bean.FrameData;

public class GridPhoto_Activity extends GridCollageActivity {
    @Override
    public final void setupExtras() {
        StickerCatalog.addCategories(this, functionItems, new FrameData.OptionListener() {
            @Override
            public final void onClick(View view, FrameData frame) {
                // Only locked frames open the frame dialog; a tap on an unlocked frame does
                // nothing here.
                if (!frame.locked) return;
                UriUtils.showFrameDialog(activity, frame, new GridPhotoItemListener(this, frame));
            }

            @Override
            public final void onLongClick(View view, FrameData frame) {
                // Long press only acts on the "MY" category. The sticker dialog is created once
                // and reused.
                if (frame.category.equals("MY")) {
                    if (stickerDialog == null) {
                        stickerDialog = new StickerDialog(GridPhoto_Activity.this,
                                new StickerDialogCallback(GridPhoto_Activity.this));
                    }
                    stickerDialog.show();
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
        // The tutorial appears on every findViews call while KEY_TUT_TAPHOLD is false or absent.
        if (!prefs.getBoolean("KEY_TUT_TAPHOLD", false)) {
            TutorialDialog dialog = new TutorialDialog(this);
            dialog.show();
        }
    }

}
