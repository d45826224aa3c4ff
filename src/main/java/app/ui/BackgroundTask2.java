package app.ui;

import com.atsdev.weddingpictureframes.R;

import gallery.BaseGalleryActivity;
import app.folder.FolderAdapter;
import app.gallery.util.DialogUtils;

import com.bean.PhotoFolder;
import com.bean.PhotoItem;

import java.util.ArrayList;

/**
 * Runnable with two roles. kind 0 reports a chosen recent text, and any other kind shows a
 * folder's photos in FolderActivity.
 */
public final class BackgroundTask2 implements Runnable {

    public final int kind;

    public final Object target;

    public final int mode;

    public final Object data;

    /**
     * The parameter order is mode, kind, target, data, which differs from the field order.
     * Swapping the first two picks the wrong branch.
     */
    public BackgroundTask2(int mode, int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.mode = mode;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                RecentTextDialog.RecentTextAdapter adapter = (RecentTextDialog.RecentTextAdapter) this.target;
                String text = (String) this.data;
                adapter.notifyDataSetChanged();
                RecentTextDialog dialog = adapter.dialog;
                dialog.callback.onTextChosen(text);
                DialogUtils.dismissDialog(dialog);
                return;
            }
            default: {
                BaseGalleryActivity activity = (BaseGalleryActivity) this.target;
                PhotoFolder folder = (PhotoFolder) this.data;
                ArrayList<PhotoItem> allPhotos = activity.items;
                // mode 0 shows every photo and sets the "all" title. Any other mode filters by
                // folder.id and leaves the title unchanged.
                if ( this.mode == 0 )// all photos
                {
                    // The adapter is created once on first use and reused for later folders.
                    if (activity.adapter == null) {
                        FolderAdapter folderAdapter = new FolderAdapter(activity.getApplicationContext());
                        activity.adapter = folderAdapter;
                        activity.gridView.setAdapter(folderAdapter);
                    }
                    activity.adapter.setPhotos(allPhotos);
                    // The random-pick button gets the same list the adapter shows. Kind 2 lands in
                    // ActionClickListener4's default branch.
                    activity.allButton.setOnClickListener(new ActionClickListener4(2, activity, allPhotos));

                    activity.titleBar.setTitle(R.string.folder_all);
                } else {

                    if (activity.adapter == null) {
                        FolderAdapter folderAdapter = new FolderAdapter(activity.getApplicationContext());
                        activity.adapter = folderAdapter;
                        activity.gridView.setAdapter(folderAdapter);
                    }
                    ArrayList<PhotoItem> arrayList = new ArrayList<>();
                    String str = folder.id;
                    for (PhotoItem next : allPhotos) {
                        // Every photo needs a non-null folderId here.
                        if (next.folderId.equals(str)) {
                            arrayList.add(next);
                        }
                    }
                    activity.adapter.setPhotos(arrayList);
                    activity.allButton.setOnClickListener(new ActionClickListener4(2, activity, arrayList));
                }


                // folder.name is read in both modes, so folder must be non-null even for mode 0.
                activity.titleBar.setSubtitle(folder.name);
                activity.onFolderChanged();
                activity.gridView.smoothScrollToPosition(0);
                activity.afterFolderLoaded();
                // The loader closes last, after the list, scroll and callbacks are done.
                activity.loader.dialog.dismiss();
                return;
            }
        }
    }
}
