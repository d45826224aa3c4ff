/*
 * Runs one of several UI-thread jobs chosen by kind, where kind also decides the types of target
 * and extra. Kind 0 closes a FontPickerDialog and re-enables a view. Kind 1 records the vertical
 * margin left around a collage canvas. Kind 2 turns a media cursor into the gallery's folder list
 * and photo grid. Any other kind puts a bitmap into the first frame layer and queues a filter pass
 * on it.
 */
package app.ui;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameLayer;
import com.bean.PhotoFolder;
import com.bean.PhotoItem;

import app.collage.ApplyFilterTask;
import app.collage.BitmapTargetHandler;
import app.folder.FolderListPopup;
import app.frame.GridCollageActivity;
import app.gallery.util.DialogUtils;
import app.listener.FolderClickListener;
import app.folder.FolderAdapter;
import gallery.BaseGalleryActivity;
import settings.PrefsHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public UiTask(final int kind, final Object target, final Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                final FontPickerDialog self = (FontPickerDialog) target;
                final View v = (View) extra;
                // Once the activity is finishing, the view stays disabled and no dismiss is
                // attempted.
                if (self.activity.isFinishing()) {
                    break;
                }
                v.setClickable(true);
                DialogUtils.dismissDialog(self);
                break;
            }
            case 1: {
                final GridCollageActivity self = (GridCollageActivity) target;
                final RelativeLayout layParent = (RelativeLayout) extra;
                // Half of the space the parent has beyond the canvas, using integer division. A
                // parent 1001 tall with canvasSize 720 gives 281 / 2 = 140, and a canvas larger
                // than the parent gives a negative value.
                self.extraHeight = (layParent.getHeight() - self.canvasSize) / 2;
                break;
            }
            case 2: {
                final BaseGalleryActivity.QueryTask self = (BaseGalleryActivity.QueryTask) target;
                final Cursor data = (Cursor) extra;
                // A null or empty cursor skips the grid setup and onLoadFinished, but the folder
                // popup below is still created if it is missing.
                if (data != null && data.getCount() > 0) {
                    // The "all" entry comes first and its count is the cursor's total row count,
                    // added before any row is read.
                    self.outer.folders.add(new PhotoFolder("all", self.outer.getString(R.string.folder_all), null, data.getCount()));
                    // Groups each queried photo into its folder and counts the photos per folder
                    while (data.moveToNext()) {
                        final String photoId = data.getString(0);
                        final String photoPath = data.getString(1);
                        final String folderName = data.getString(2);
                        final String folderId = data.getString(3);
                        data.getString(4);
                        final String sizeText = data.getString(5);
                        final String widthText = data.getString(6);
                        final String heightText = data.getString(7);
                        final String orientationText = data.getString(8);
                        // Folders are found by a linear scan comparing ids. For rows in folders A,
                        // A and B the list ends as all (3), A (2) and B (1).
                        PhotoFolder folder = null;
                        final Iterator<PhotoFolder> iterator = self.outer.folders.iterator();
                        while (iterator.hasNext()) {
                            final PhotoFolder next = iterator.next();
                            if (next.id.equals(folderId)) {
                                folder = next;
                                break;
                            }
                        }
                        if (folder == null) {
                            new File(photoPath).getParent();
                            // A new folder starts with a count of 1 and takes the path of the
                            // first photo seen in it.
                            self.outer.folders.add(new PhotoFolder(folderId, folderName, photoPath, 1));
                        } else {
                            ++folder.count;
                        }
                        if (sizeText != null) {
                            Long.parseLong(sizeText);
                        }
                        if (widthText != null) {
                            Integer.parseInt(widthText);
                        }
                        if (heightText != null) {
                            Integer.parseInt(heightText);
                        }
                        if (orientationText != null) {
                            Integer.parseInt(orientationText);
                        }
                        self.outer.items.add(new PhotoItem(photoId, photoPath, folderId));
                        self.outer.allButton.setOnClickListener(new ActionClickListener4(2, self.outer, self.outer.items));
                    }
                    // The adapter is built once and reused, so a second query replaces its photos
                    // instead of creating a new adapter.
                    if (self.outer.adapter == null) {
                        self.outer.adapter = new FolderAdapter(self.outer.getApplicationContext());
                    }
                    self.outer.adapter.setPhotos(self.outer.items);
                    // Column count comes from the "ColumnPhoto" preference and is 3 when that
                    // preference is unset.
                    self.outer.gridView.setNumColumns(PrefsHelper.getPrefs(self.outer.getBaseContext()).getInt("ColumnPhoto", 3));
                    self.outer.adapter.notifyDataSetChanged();
                    self.outer.prepareGrid();
                    self.outer.gridView.setAdapter(self.outer.adapter);
                    // The cursor is closed only after every row has been read, and before
                    // onLoadFinished runs.
                    data.close();
                    self.outer.onLoadFinished();
                } else if (data != null) {
                    data.close();
                }
                // The popup is built once with the folders list and the folder click listener, and
                // later runs keep the existing one.
                if (self.outer.folderPopup == null) {
                    self.outer.folderPopup = new FolderListPopup(self.outer, self.outer.folders, new FolderClickListener(self.outer));
                    break;
                }
                break;
            }
            default: {
                final BitmapTargetHandler self2 = (BitmapTargetHandler) target;
                final Bitmap src = (Bitmap) extra;
                // focusPhoto runs before the bitmap is set, then layer 0 of the current layout
                // receives it in its image view.
                self2.host.focusPhoto(0, false);
                ((FrameLayer) ((ArrayList) self2.host.currentLayout.getLayers()).get(0)).getImageView(self2.host.activity).setImageBitmap(src);
                ((FrameLayer) ((ArrayList) self2.host.currentLayout.getLayers()).get(0)).getImageView(self2.host.activity).postDelayed(new ApplyFilterTask(self2), 100L);
                break;
            }
        }
    }
}
