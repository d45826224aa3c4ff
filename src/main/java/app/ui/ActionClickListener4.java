package app.ui;

import android.view.View;
import android.widget.ImageView;

import app.folder.FolderActivity;
import app.gallery.util.FadeOutListener;
import app.gallery.util.OverlayHelper;

import com.bean.Note_RecentText;
import com.bean.PhotoItem;

import io.objectbox.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * One click listener with three roles picked by kind. 0 deletes a recent text, 1 fades out an
 * overlay, and any other value picks a random photo selection in a FolderActivity. The casts of
 * target and data depend on kind.
 */
public final class ActionClickListener4 implements View.OnClickListener
{
    public final int kind;
    public final Object target;
    public final Object data;

    @Override
    public final void onClick(View v)
    {
        switch (kind)
        {
            case 0: {
                RecentTextDialog.RecentTextAdapter adapter = (RecentTextDialog.RecentTextAdapter) target;
                Note_RecentText text = (Note_RecentText) data;
                // Remove from the list in memory first
                RecentTextDialog dialog = adapter.dialog;
                // The entry leaves the in-memory list before the box delete, and both happen
                // before notifyDataSetChanged, so the redraw no longer shows it.
                dialog.texts.remove(text);

                // Now remove from ObjectBox
                f9.a_2<Note_RecentText> box = dialog.recentTexts;
                Cursor<Note_RecentText> cursor = box.f();
                try {
                    long rowId = cursor.a(text);
                    Cursor.nativeDeleteEntity(cursor.k, rowId);
                    box.a(cursor);
                } finally {
                    // This runs in finally, so the cursor goes back to the box even when the
                    // lookup or delete throws.
                    box.j(cursor);
                }

                // Notify adapter that data has changed
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                OverlayHelper helper = (OverlayHelper) target;
                OverlayHelper.Callback callback = (OverlayHelper.Callback) data;
                ImageView imageView = helper.overlay;
                if (imageView != null) {
                    // The field is cleared before the fade starts, so a second click finds null
                    // and does nothing while the animation runs.
                    helper.overlay = null;
                    helper.clear();
                    // Fade the image out over 600 ms
                    u2.a_2 animator = new u2.a_2();
                    animator.c();
                    animator.j.j = 600L;
                    animator.b(new a3.a_2<>("alpha", new Float[]{0.0f}));
                    animator.o.a.add(new FadeOutListener(callback, imageView));
                    animator.e(imageView, null);
                }
                return;
            }
            default: {
                FolderActivity activity = (FolderActivity) target;
                List<PhotoItem> photos = (List) data;
                ArrayList<PhotoItem> selectedItems = activity.selected;
                // An IndexOutOfBoundsException anywhere below ends the click silently. Selections
                // already applied stay in place.
                try {
                    if (selectedItems != null && selectedItems.size() > 0) {
                        // Clear the previous selection
                        for (PhotoItem photo : selectedItems) {
                            activity.container.removeView(photo.view);
                            photo.selected = false;  // Mark as not selected
                            photo.view = null;  // Clear the view reference
                        }
                        selectedItems.clear();
                    }
                    // This is the smaller of limit and the list size. For example, limit 5 with 3
                    // photos gives 3.
                    int totalPhotos = activity.limit;
                    if (photos.size() < activity.limit) {
                        totalPhotos = photos.size();
                    }
                    if ( !FolderActivity.FIXED_COUNT ) {
                        Random random = new Random();
                        // Random count between 1 and the limit (0 counts as 1)
                        totalPhotos = random.nextInt(totalPhotos + 1);
                        if (totalPhotos == 0) {
                            totalPhotos = 1;
                        }
                    }
                    int maxIndex = photos.size();
                    ArrayList<Integer> randomIndices = new ArrayList<>();
                    try {
                        Random random = new Random();
                        // Generate unique random indices within the range of photos
                        for (int i = 0; i < totalPhotos; i++) {
                            int randomIndex;
                            // Keep generating a random number until it's not already in the list
                            do {
                                // The loop always ends when the list is non-empty, because
                                // totalPhotos never exceeds photos.size(), so enough distinct
                                // indices exist. With an empty list, nextInt(0) throws instead.
                                randomIndex = random.nextInt(maxIndex); // Random index between 0 and maxIndex-1
                            } while (randomIndices.contains(randomIndex)); // Check if the number is already in the list

                            randomIndices.add(randomIndex);
                        }
                    }catch (IllegalArgumentException e){
                        // An empty list cannot be drawn from
                        randomIndices.clear();
                        // With an empty list, index 0 makes photos.get throw
                        // IndexOutOfBoundsException, which the outer catch swallows.
                        randomIndices.add(0);
                    }

                    // Select photos based on randomly generated indices
                    for (int i : randomIndices) {
                        activity.adapter.setChecked(i, null, true); // Update UI based on the selected index
                        PhotoItem selectedItem = photos.get(i);
                        activity.selected.add(selectedItem);
                        activity.addSelection(i, null, selectedItem); // Update the selected photo view

                        if (activity.selected.size() == 0) {
                            if (activity.viewSwitcher.getDisplayed() != 0) {
                                activity.viewSwitcher.setDisplayed(0); // Show fallback view
                            }
                        } else {
                            if (activity.viewSwitcher.getDisplayed() != 1) {
                                activity.viewSwitcher.setDisplayed(1); // Show selection view
                            }
                        }

                        activity.updateButtons(); // Update buttons, etc.
                    }
                } catch (IndexOutOfBoundsException ignored) {
                }
                return;
            }
        }
    }

    public ActionClickListener4(int kind, Object target, Object data)
    {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }
}
