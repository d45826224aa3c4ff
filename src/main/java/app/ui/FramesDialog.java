/*
 * Bottom-anchored dialog showing a grid of frame thumbnails from the list given to the
 * constructor. onCreate sizes the window and attaches a FrameAdapter and an ItemClickListener, but
 * only when that list has items. A null or empty list leaves the grid without an adapter. The
 * adapter binds each cell through a view holder and picks the Glide source from the item's type.
 * The listener field starts null and is public, so it stays null unless something assigns it.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.atsdev.weddingpictureframes.R;
import com.bean.StickerItem;
import com.pickphotomulti.SquarePhoto;
import com.view.LoadingIMG;

import java.util.ArrayList;
import java.util.List;

public final class FramesDialog extends Dialog {
    public final Activity activity;
    public FrameAdapter adapter;
    public List<StickerItem> frames;
    public OnFrameSelectedListener listener;

    public interface OnFrameSelectedListener {
        void onFrameSelected(StickerItem stickerItem);
    }

    /**
     * Reads the outer dialog's frames field on every call, so it reflects whatever list that field
     * holds when the grid asks.
     */
    public final class FrameAdapter extends BaseAdapter {

        @Override // android.widget.Adapter
        public final int getCount() {
            return FramesDialog.this.frames.size();
        }

        @Override // android.widget.Adapter
        public final Object getItem(int position) {
            // Returns null for every position, so item data is only reachable by indexing frames
            // by position.
            return null;
        }

        @Override // android.widget.Adapter
        public final long getItemId(int position) {
            return position;
        }

        @Override // android.widget.Adapter
        public final View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            FramesDialog framesDialog = FramesDialog.this;
            // A new cell inflates the layout and stores its holder as the view tag. A recycled
            // cell reads the holder back, so the tag must stay a ViewHolder.
            if (view == null) {
                view = framesDialog.getLayoutInflater().inflate(R.layout.item_dialogframes, viewGroup, false);
                viewHolder = new ViewHolder();
                viewHolder.photo = (SquarePhoto) view.findViewById(R.id.img);
                viewHolder.progress = (LoadingIMG) view.findViewById(R.id.progressBar);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            StickerItem stickerItem = (StickerItem) framesDialog.frames.get(position);
            // Type 1 reads resId and type 4 reads altResId. Only the URL branch shows the spinner,
            // and FrameLoadListener hides it when that load ends.
            int kind = stickerItem.type;
            com.bumptech.glide.Priority priority = com.bumptech.glide.Priority.NORMAL;
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = null;
            Context context = framesDialog.activity;
            // A recycled cell may still show the spinner of a URL load that is now cancelled.
            viewHolder.progress.setVisibility(8);
            // Kind 1 and 4 are bundled drawables, kind 5 is skipped, others load from a URL
            if (kind != 1) {
                if (kind != 4) {
                    if (kind != 5) {
                        viewHolder.progress.setVisibility(0);
                        // On failure the error drawable is shown, and the listener still hides the
                        // spinner.
                        request = com.bumptech.glide.Glide.with(context.getApplicationContext()).load(stickerItem.getUrl()).priority(priority).error(R.drawable.dialogalert_error).centerInside().listener(new FrameLoadListener(viewHolder));
                    }
                } else {
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context.getApplicationContext());
                    int iconId = stickerItem.altResId;
                    request = requestManager.load(iconId).priority(priority).centerInside();
                }
            } else {
                com.bumptech.glide.RequestManager requestManager2 = com.bumptech.glide.Glide.with(context.getApplicationContext());
                int drawableId = stickerItem.resId;
                request = requestManager2.load(drawableId).priority(priority).centerInside();
            }
            // Kind 5 leaves request null, so the photo view is cleared of a recycled cell's image.
            if (request != null) {
                request.into(viewHolder.photo);
            } else {
                com.bumptech.glide.Glide.with(context.getApplicationContext()).clear(viewHolder.photo);
            }
            return view;
        }

        public final class ViewHolder {
            public SquarePhoto photo;
            public LoadingIMG progress;
        }
    }

    public FramesDialog(Activity activity, ArrayList arrayList) {
        super(activity, R.style.DialogTheme);
        this.frames = arrayList;
        this.activity = activity;
        this.listener = null;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_frames);
        Window window = getWindow();
        if (window != null) {
            // -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height. Gravity 80 is
            // Gravity.BOTTOM, and dimAmount 0 leaves the content behind undimmed.
            window.setLayout(-1, -2);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0.0f;
            attributes.gravity = 80;
            window.setAttributes(attributes);
        }
        // The layout must provide lvItem, which is used without a null check when the list has
        // items.
        GridView gridView = (GridView) findViewById(R.id.lvItem);
        List<StickerItem> list = this.frames;
        if (list != null && list.size() != 0) {
            this.adapter = new FrameAdapter();
            gridView.setAdapter(this.adapter);
            gridView.setOnItemClickListener(new ItemClickListener(this, 0));
        }
        // A tap outside the dialog dismisses it.
        setCanceledOnTouchOutside(true);
    }
}
