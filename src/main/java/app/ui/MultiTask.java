/*
 * Runnable whose int code picks one of three jobs. The first loads a wallpaper url into the dialog
 * image with Glide and shows the dialog's buttons once the image is ready. The second fills an
 * activity's gallery strip from a list of photo items. Any other code appends a picked item to a
 * gallery picker's list and returns all paths as the activity result.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.atsdev.weddingpictureframes.R;
import com.bean.PhotoItem;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.Collections;

import app.gallery.util.FileDateComparator;
import app.gallery.util.GalleryHelper;
import gallery.BaseGalleryActivity;

public final class MultiTask implements Runnable {
    public final int type;
    public final Object target, payload;
    
    public MultiTask(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }
    
    @Override
    public void run() {
        switch (type) {
            case 0:
                ImageLoadListener2 listener = (ImageLoadListener2) target;
                String url = (String) payload;
                WallpaperDialog dialog = listener.dialog;
                // The application context ties the request to the app's lifecycle rather than the
                // dialog's; fitCenter scales the image to fit inside the view.
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(dialog.activity.getApplicationContext()).load(url);
                request.fitCenter()
                    .listener(new ImageLoadListener(listener, url))
                    .into(dialog.image);
                break;
                
            case 1:
                Activity activity = (Activity) target;
                ArrayList list = (ArrayList) payload;
                TextView tvw = activity.findViewById(R.id.tvwGalleryTitle);
                HListView hlGallery = activity.findViewById(R.id.hlGallery);
                ImageView imgPlus = activity.findViewById(R.id.imageView5);
                
                if (list.size() > 0) {
                    Collections.sort(list, new FileDateComparator(activity));
                    if (tvw != null) {
                        tvw.setText(activity.getString(R.string.Gallery) + " (" + list.size() + ")");
                    }
                    androidx.activity.AppGlobals.setVisibility(hlGallery, 0);
                    // The title shows the full count, but the strip gets only the first 8; e.g. 12
                    // sorted items show Gallery (12), eight thumbnails and no plus image.
                    hlGallery.setAdapter(list.size() > 8
                        ? new GalleryHelper.GalleryAdapter(activity, list.subList(0, 8))
                        : new GalleryHelper.GalleryAdapter(activity, list));
                    androidx.activity.AppGlobals.setVisibility(imgPlus, 8);
                } else {
                    // With no items, the plus image shows and the strip goes INVISIBLE (4), so it
                    // still keeps its space.
                    androidx.activity.AppGlobals.setVisibility(imgPlus, 0);
                    androidx.activity.AppGlobals.setVisibility(hlGallery, 4);
                    if (tvw != null) {
                        tvw.setText(R.string.Gallery);
                    }
                }
                break;
                
            default:
                BaseGalleryActivity.ItemClickListener itemListener = (BaseGalleryActivity.ItemClickListener) target;
                PhotoItem item = (PhotoItem) payload;
                BaseGalleryActivity pickerActivity = itemListener.owner;
                if (!pickerActivity.isFinishing()) {
                    ArrayList<PhotoItem> paths = pickerActivity.mediaList;
                    // The item joins the activity's mediaList before the array is built, so the
                    // result ends with it; a swallowed IndexOutOfBoundsException leaves the
                    // activity open with no result set.
                    paths.add(item);
                    try {
                        int i = paths.size();
                        String[] allPaths = new String[i];
                        for (int j = 0; j < i; j++) {
                            allPaths[j] = paths.get(j).path;
                        }
                        pickerActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("all_path", allPaths));
                        pickerActivity.finish();
                    } catch (IndexOutOfBoundsException ignored) {
                    }
                }
                break;
        }
    }
}
