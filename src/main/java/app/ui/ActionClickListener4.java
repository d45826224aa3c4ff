package app.ui;

import android.view.View;
import android.widget.ImageView;

import gallery.BaseGalleryActivity;

import com.bean.Note_RecentText;
import com.bean.PhotoItem;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * One click listener with two roles picked by kind. 0 deletes a recent text, and any other
 * value picks a random photo selection in a FolderActivity. The casts of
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
                Box<Note_RecentText> box = dialog.recentTexts;
                box.remove(text);

                // Notify adapter that data has changed
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                BaseGalleryActivity activity = (BaseGalleryActivity) target;
                List<PhotoItem> photos = (List) data;
                ArrayList<PhotoItem> selectedItems = activity.mediaList;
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
                    if ( !BaseGalleryActivity.FIXED_COUNT ) {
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
                        activity.mediaList.add(selectedItem);
                        activity.addSelection(i, null, selectedItem); // Update the selected photo view

                        if (activity.mediaList.size() == 0) {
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
