/*
 * Shows saved images through an adapter and wires up the gallery button. GalleryAdapter resolves
 * each file name against the save folder, binds it to a rounded thumbnail loaded by Glide, and
 * attaches a GalleryOpenListener that opens that image in GalleryActivity2. loadGalleryImages runs
 * a BackgroundTask on a worker thread with a main-looper handler. setupGalleryButton hooks the
 * btnGallery click and tints GalleryPanel.
 */
package app.gallery.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.atsdev.weddingpictureframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.nikartm.button.FitButton;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ui.BackgroundTask;
import app.ui.ClickHandler3;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GalleryHelper {
    /**
     * Adapter over file names relative to AppGlobals.getSaveFolder(activity). getItem returns null, so callers read
     * paths directly.
     */
    public static final class GalleryAdapter extends BaseAdapter {
        /**
         * paths is kept by reference, not copied, so the caller's later changes show up after
         * notifyDataSetChanged.
         */
        public GalleryAdapter(Activity activity, List<String> paths) {
            this.paths = paths;
            this.activity = activity;
            this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public final List<String> paths;
        public final Activity activity;
        public final LayoutInflater inflater;

        @Override
        public final int getCount() {
            return this.paths.size();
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
        public final View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // Inflates a row only when no recycled view is offered, storing the ViewHolder in its
            // tag so recycled rows skip findViewById.
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.item_gallery_main,
                                                    parent,
                                                    false);
                holder = new ViewHolder();
                holder.imageView = (RoundedImageView) convertView.findViewById(R.id.imageView1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String path;
            try {
                path = (String) this.paths.get(position);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                return convertView;
            }

            // The name is appended to the save folder as it is, with no separator added here.
            String filePath = androidx.activity.AppGlobals.getSaveFolder(this.activity) + path;

            // Glide is given the application context, so the load is not tied to this activity's
            // lifecycle. The placeholder shows until the file decodes, and the image is then
            // center-cropped.
            RequestBuilder loadOptions = Glide.with(this.activity.getApplicationContext())
                                                .load("file://" + filePath)

                                                .placeholder(R.drawable.loading_rectange).centerCrop();
            loadOptions.into((RoundedImageView) holder.imageView);


            // A new listener is set on every bind, so a recycled view opens the position it now
            // shows.
            holder.imageView.setOnClickListener(new GalleryOpenListener(this,
                                                                         position));
            return convertView;
        }

        public static final class ViewHolder {
            public RoundedImageView imageView;
        }
    }

    /**
     * The list starts empty and is passed to BackgroundTask with a main-looper handler. A new
     * single-thread executor is created on every call and shut down once the task ends.
     */
    public static void loadGalleryImages(Activity activity) {
        final ArrayList paths = new ArrayList();

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new BackgroundTask(activity, paths, handler, 1));
        // shutdown does not wait: the task already queued still runs, and the executor's thread
        // ends after it.
        executor.shutdown();
    }

    public static void setupGalleryButton(Activity activity, String iconColor) {
        View galleryButton = (FitButton) activity.findViewById(R.id.btnGallery);
        if (galleryButton != null) {
            // Layouts without btnGallery simply skip the listener.
            galleryButton.setOnClickListener(new ClickHandler3(5, activity));
        }

        // When iconColor is given, it must be a string that Color.parseColor accepts, such as
        // "#RRGGBB", and the layout must contain GalleryPanel.
        if (iconColor != null) {
            ((LinearLayout) activity.findViewById(R.id.GalleryPanel))
                    .setBackgroundColor(Color.parseColor(iconColor));
        }
    }
}
