/*
 * Shows the photos list as a grid of rounded square thumbnails loaded with Glide, with a banner ad
 * that loads only when a global flag is off. The banner's ad view follows the activity lifecycle,
 * being paused, resumed and destroyed alongside it. When a cell fails to load, its item and view
 * holder go to a PhotoLoadTask on the main thread, and each tap goes to a ClickDispatcher with the
 * cell's position.
 */
package app.frame;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;

import app.gallery.util.WindowUtils;
import app.ui.PhotoLoadTask;

import com.ads.AdsBanner;
import com.atsdev.weddingpictureframes.R;
import com.bean.StickerItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.makeramen.roundedimageview.RoundedImageView;

import startup.ScreenInfo;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

import java.util.ArrayList;

public class SavedPhotosActivity extends Activity {
    /**
     * The adapter reads this list on every getCount and getView call, so its contents at that
     * moment decide what the grid shows.
     */
    public ArrayList<StickerItem> photos = new ArrayList<>();

    public final String folderName = "Photo";
    public AdsBanner adsBanner;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window mode and status bar colour are set before the content view is inflated.
        WindowUtils.applyFullscreenMode(this);
        WindowUtils.setStatusBarColor(this, "#4a2a13");

        setContentView(R.layout.activity_wallpaper);

        // setupViews is an overridable hook, empty here, that runs before the grid gets its
        // adapter.
        setupViews();

        final GridView gvShowMyCreation = (GridView) findViewById(R.id.lvItem_ItemActivity);
        gvShowMyCreation.setAdapter(new SavedPhotoAdapter(this));

        // The banner must exist in the layout, because loadAd is called on it without a null
        // check; the lifecycle methods check for null anyway.
        adsBanner = findViewById(R.id.bannerView);
        // No banner once ads are removed.
        if (!androidx.lifecycle.f0_2.h) {
            adsBanner.loadAd();
        }
    }

    public void onBackClick(View v) {
        finish();
    }

    public void setupViews() {
        // no-op
    }

    public final class SavedPhotoAdapter extends BaseAdapter {
        public final SavedPhotosActivity activity = SavedPhotosActivity.this;
        public final LayoutInflater inflater;
        /**
         * Cells are 40% of the screen width, for example 432 px on a 1080 px screen; large and
         * extra-large layouts switch to a third of the width, which is 360 px.
         */
        public int itemSize = (int) (ScreenInfo.width * 0.4f);

        public SavedPhotoAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // If reading the configuration throws, the 40% size is kept.
            try {
                int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE || screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                    itemSize = ScreenInfo.width / 3;
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            // No item object is exposed; callers work by position, which getItemId returns
            // unchanged.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            final ViewHolder holder;
            // Rows are recycled: a new view stores its image and checkbox in a ViewHolder tag, and
            // a reused view reads them back.
            if (view == null) {
                view = inflater.inflate(R.layout.item_savedphoto, parent, false);
                holder = new ViewHolder();
                holder.image = (RoundedImageView) view.findViewById(R.id.imageView1);
                holder.cb = (CheckBox) view.findViewById(R.id.ckb);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            final SavedPhotosActivity context = SavedPhotosActivity.this;

            // Thumbnails load from the item's path, scaled to an itemSize square and
            // centre-cropped, with a grey placeholder while loading.
            StickerItem item = photos.get(position);
            String url = item.getPath();
            ((RequestBuilder)
                    ((RequestBuilder)
                            Glide.with(context.getApplicationContext())
                                    .load(url)
                                    .placeholder(R.color.grey))
                            .override(itemSize, itemSize)
                            .centerCrop())
                    .listener(new SavedPhotoLoadListener(this) {
                        @Override
                        public final boolean onResourceReady(Drawable result, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // no-op
                            return false;
                        }

                        @Override
                        public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The fallback task is posted to the main looper, so it runs after
                            // Glide's callback; it receives 1 as its last argument.
                            final Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new PhotoLoadTask(this, item, holder, 1));
                            return false;
                        }
                    })
                    .into(holder.image);

            // The click listener is set on every bind, so a recycled view always points at its
            // current position and item.
            holder.image.setOnClickListener(new ClickDispatcher(position, 0, this, item));
            // The checkbox is hidden in every cell.
            holder.cb.setVisibility(View.GONE);
            return view;
        }

        public final class ViewHolder {
            public RoundedImageView image;
            public CheckBox cb;
        }
    }

    @Override
    public final void onDestroy() {
        // The ad view is destroyed before super.onDestroy and paused before super.onPause, but
        // resumed only after super.onResume.
        if (adsBanner != null && adsBanner.getmAdView() != null)
            adsBanner.getmAdView().destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (adsBanner != null && adsBanner.getmAdView() != null)
            adsBanner.getmAdView().pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adsBanner != null && adsBanner.getmAdView() != null)
            adsBanner.getmAdView().resume();
    }
}
