/*
 * Full-window dialog, with 0.8 passed to DialogUtils.setDimAmount, that shows frame photos in a
 * grid. Each cell loads its image with Glide and shows or hides a favorite marker. onCreate wires
 * a close view, an item click listener and a scroll listener onto the grid. show first scrolls the
 * grid to the position saved in the FrameEntry whose key matches currentKey. FramesAdapter reads
 * the dialog's photos list and its -111-marked color fields, so photos must be assigned before the
 * grid asks the adapter for its count.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bean.Note_Photo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.main.PhotoFramesItem_Activity.FramesItemCallback;

import io.objectbox.Box;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import app.gallery.util.DialogUtils;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.DataSource;
import app.ui3.ActionClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FramesDialog2 extends Dialog {

    public final FramesListener listener;
    public final Activity activity;
    public final Box<Note_Photo> photoSource;
    /**
     * The constructor fixes both of these at -111, which getView treats as not set: the cell gets
     * no background resource, and the placeholder falls back to a color resource.
     */
    public final int frameBackground;
    public final int highlightColor;
    public FramesAdapter adapter;
    public List<Note_Photo> photos;
    /**
     * Replaced with a color resource on the first getView call while it is still -111.
     */
    public int placeholderColor = -111;
    public final ArrayList<FrameEntry> entries = new ArrayList<>();
    public GridView grid;
    public final boolean autoScroll = true;
    public String currentKey = "";


    /**
     * Pairs a fixed key with the last grid position recorded for it; the position starts at 0 and
     * can change.
     */
    public static final class FrameEntry {
        public final String key;
        public int position = 0;
        public FrameEntry(final String key) {
            this.key = key;
        }
    }
    /**
     * The raw Box goes into a Box<Note_Photo> field unchecked, and passing the FramesItemCallback
     * to a FramesListener field compiles only because it is a subtype.
     */
    public FramesDialog2(Activity activity, Box photoSource, FramesItemCallback listener) {
        super(activity, com.atsdev.weddingpictureframes.R.style.DialogTheme2);
        this.photoSource = photoSource;
        this.frameBackground = -111;
        this.highlightColor = -111;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.atsdev.weddingpictureframes.R.layout.dialog_framesmain);
        DialogUtils.setDimAmount(this, 0.8F);
        if (this.getWindow() != null) {
            this.getWindow().setLayout(-1, -1);
        }
        View viewClose = this.findViewById(com.atsdev.weddingpictureframes.R.id.view1);
        if (viewClose != null) {
            // The close view is optional in the layout, so its ActionClickListener with index 2 is
            // attached only when the view is found.
            viewClose.setOnClickListener(new ActionClickListener(2, this));
        }

        this.grid = (GridView) this.findViewById(com.atsdev.weddingpictureframes.R.id.lvItem);
        this.grid.setOnItemClickListener(new ItemClickListener2(0, this));
        this.grid.setOnScrollListener(new ScrollPositionListener(this));
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * The scroll runs before super.show so the grid opens at the saved position, and it stops at
     * the first matching entry. On the first show the grid is still null, because Dialog.show runs
     * onCreate, so no position is restored then.
     */
    @Override
    public final void show() {
        if (this.grid != null) {
            try {
                Iterator iterator = this.entries.iterator();
                while (iterator.hasNext()) {
                    FrameEntry entry = (FrameEntry) iterator.next();
                    if (entry.key != null && entry.key.equals(this.currentKey)) {
                        this.grid.setSelection(entry.position);
                        break;
                    }
                }
            } catch (NullPointerException e) {
            }
        }
        super.show();
    }

    public interface FramesListener {
    }

    /**
     * Adapter over the dialog's photos list. getItem always yields null and ids equal positions,
     * so callers have to reach the record through photos.get(position).
     */
    public final class FramesAdapter extends BaseAdapter {
        public final FramesDialog2 dialog = FramesDialog2.this;
        public final DrawableCrossFadeFactory fadeTransition = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        public FramesAdapter() {}

        @Override
        public final int getCount() {
            // Throws a NullPointerException while photos is still null.
            return FramesDialog2.this.photos.size();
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
        public final View getView(final int position, View cell, ViewGroup parent) {
            final  FramesViewHolder holder;
            // View-holder reuse: a new cell is inflated and tagged with a fresh holder, while a
            // recycled cell hands back its holder from the tag.
            if (cell == null) {
                cell = FramesDialog2.this.getLayoutInflater().inflate(com.atsdev.weddingpictureframes.R.layout.item_dialog_frames, parent, false);
                holder = new FramesViewHolder();
                holder.image = (ImageView) cell.findViewById(com.atsdev.weddingpictureframes.R.id.img);
                holder.favoriteIcon = (ImageView) cell.findViewById(com.atsdev.weddingpictureframes.R.id.imgFavorite);
                cell.setTag(holder);
            } else {
                holder = (FramesViewHolder) cell.getTag();
            }

            if ((FramesDialog2.this.frameBackground != -111)) {
                cell.setBackgroundResource(FramesDialog2.this.frameBackground);
            }

            if (FramesDialog2.this.placeholderColor == -111) {
                FramesDialog2.this.placeholderColor = com.atsdev.weddingpictureframes.R.color.placeholderSialogFramesMain;
            }
            if ((FramesDialog2.this.photos != null) && (FramesDialog2.this.photos.size() != 0)) {
                final Note_Photo photo = FramesDialog2.this.photos.get(position);
                String path = photo.getPath();
                int background;

                // With highlightColor at -111, as the constructor sets it, the placeholder is the
                // placeholderSialogFramesMain color resource.
                background = FramesDialog2.this.highlightColor != -111 ? FramesDialog2.this.highlightColor : com.atsdev.weddingpictureframes.R.color.placeholderSialogFramesMain;
                // The marker is set in both directions because a recycled cell keeps the previous
                // photo's state; visibility is changed only when it differs.
                if(photo.isFavorite()){
                    if(holder.favoriteIcon.getVisibility()!=View.VISIBLE){
                        holder.favoriteIcon.setVisibility(View.VISIBLE);
                    }
                }
                else{
                    if(holder.favoriteIcon.getVisibility()!=View.GONE){
                        holder.favoriteIcon.setVisibility(View.GONE);
                    }
                }
                final FramesViewHolder holderRef = holder;
                // Loads the photo path through the application context at high priority, with a
                // 300 ms cross-fade and center-inside scaling, the chosen placeholder and a fixed
                // error drawable.
                Glide.with(activity.getApplicationContext())
                        .load(path)
                        .priority(Priority.HIGH).transition(DrawableTransitionOptions.withCrossFade(this.fadeTransition)).placeholder(background)
                        .error(com.atsdev.weddingpictureframes.R.drawable.bgimgloaderor2)
                        .centerInside()
                        .listener(new FramesLoadListener(this) {

                            @Override
                            public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide put the image into the target as
                                // usual.
                                return false;
                            }

                            @Override
                            public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Posts a PhotoLoadTask for this photo and holder to the main
                                // looper. Returning false still lets Glide show the error
                                // drawable.
                                new Handler(Looper.getMainLooper()).post(new PhotoLoadTask(this, photo, holderRef, 0));
                                return false;
                            }
                        })
                        .into(holder.image);
            }
            return cell;
    }
        public final class FramesViewHolder {
            public ImageView image;
            public ImageView favoriteIcon;
        }
    }

}
