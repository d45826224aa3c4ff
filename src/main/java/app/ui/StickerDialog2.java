/*
 * Sticker picker dialog, with its dim-behind flag cleared, that shows a group's stickers in a grid
 * alongside an alpha slider, a column menu and buttons wired to listeners that receive this
 * dialog. showGroup records the key and, for a group with a new id, copies its stickers into
 * items, resets selection and rebinds the adapter. StickerAdapter draws each cell from items. It
 * uses highlightedPosition together with the loading flag to layer a frame and either a progress
 * view or a success icon onto one cell, and setLoading flips that flag and redraws. The column
 * count comes from the ColumnSticker setting.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bean.FrameData;
import com.bean.StickerItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.github.nikartm.button.FitButton;
import com.rubberpicker.RubberSeekBar;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import app.gallery.util.DialogPresenter;
import app.gallery.util.DialogUtils;
import app.menu.OptionMenu;
import app.menu.OptionMenuItem;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.DataSource;
import app.ui3.ActionClickListener;
import app.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StickerDialog2 extends Dialog {
    /**
     * IndexedClickListener reads this for any index other than 0, 1 or 2.
     */
    public static final int DEFAULT_VALUE = 0;

    public final Activity activity;
    public StickerAdapter adapter;
    public FrameData group;
    /**
     * Raw list of StickerItem copied from the current group; getCount reports 0 while group is
     * null, even if this list holds entries.
     */
    public ArrayList items = new ArrayList();
    public RubberSeekBar alphaSeekBar;
    public GridView stickerGrid;
    public DialogPresenter settings;
    public final StickerSelectListener listener;
    /**
     * Grid height in pixels, computed once in onCreate from the screen size class.
     */
    public int gridHeight = 0;
    /**
     * Keys passed to showGroup, each kept once in first-seen order.
     */
    public final ArrayList<StickerEntry> history = new ArrayList<>();
    public OptionMenu menu;
    /**
     * -1 means no selection; showGroup resets it.
     */
    public int selectedIndex = -1;

    /**
     * When true, the highlighted cell shows a progress view instead of the success icon.
     */
    public boolean loading = false;
    public String currentKey = "";

    public static final class StickerEntry {
        public final String key;
        public int position = 0;
        public StickerEntry(final String key) {
            this.key = key;
        }
    }

    public interface StickerSelectListener {
        void onStickerSelected(StickerItem item, int index, FrameData group);
    }

    public StickerDialog2(Activity activity, StickerSelectListener listener) {
        super(activity, com.atsdev.weddingpictureframes.R.style.DialogTheme3);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.atsdev.weddingpictureframes.R.layout.dialog_sticker);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = 80;
            params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND; // Clear dim flag
            window.setAttributes(params);
        }
        DialogUtils.setDimAmount(this, 0f);
        // Created here rather than in the constructor, so settings stays null until onCreate has
        // run; showGroup reads it.
        this.settings = new DialogPresenter(this.activity);
        View viewClose = this.findViewById(com.atsdev.weddingpictureframes.R.id.view1);
        if (viewClose != null) viewClose.setOnClickListener(new DialogActionListener(this, 4));
        this.stickerGrid = this.findViewById(com.atsdev.weddingpictureframes.R.id.lvItem);
        int screenSize = this.activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Large screens get 280 dp, extra-large screens 380 dp and every other size class 220 dp,
        // converted to pixels by ViewUtils.dpToPx.
        this.gridHeight = ViewUtils.dpToPx(this.activity, screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE ? 280 : screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE ? 380 : 220);
        this.adapter = new StickerAdapter();
        this.stickerGrid.setAdapter(this.adapter);
        // Grid clicks go to index 1, the menu button to 6, and the random button and menu bar to
        // 8. Each listener receives this dialog, and optional views are wired only when present.
        this.stickerGrid.setOnItemClickListener(new ItemClickListener(this, 1));
        this.stickerGrid.setOnScrollListener(new ScrollStateListener(this));
        FitButton btnMenu = this.findViewById(com.atsdev.weddingpictureframes.R.id.btnMenu);
        if (btnMenu != null) btnMenu.setOnClickListener(new MenuClickListener(6, this));
        FitButton btnRandom = this.findViewById(com.atsdev.weddingpictureframes.R.id.btnRandom);
        if (btnRandom != null) btnRandom.setOnClickListener(new ClickListener(8, this));
        LinearLayout menuBar = this.findViewById(com.atsdev.weddingpictureframes.R.id.menuBar);
        if (menuBar != null) menuBar.setOnClickListener(new ActionClickListener(8, this));
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Builds the popup once and reuses it. Its four items carry ids 3 to 6, all share the Columns
     * label, and selections go to UiCallbacks with this dialog.
     */
    public void showColumnMenu(View view) {
        if (this.menu == null) {
            this.menu = new OptionMenu(activity, 1);
            OptionMenuItem column3Item = new OptionMenuItem(3, com.atsdev.weddingpictureframes.R.drawable.ico_column3, this.activity.getString(com.atsdev.weddingpictureframes.R.string.Columns));
            OptionMenuItem column4Item = new OptionMenuItem(4, com.atsdev.weddingpictureframes.R.drawable.ico_column4, this.activity.getString(com.atsdev.weddingpictureframes.R.string.Columns));
            OptionMenuItem column5Item = new OptionMenuItem(5, com.atsdev.weddingpictureframes.R.drawable.ico_column5, this.activity.getString(com.atsdev.weddingpictureframes.R.string.Columns));
            OptionMenuItem column6Item = new OptionMenuItem(6, com.atsdev.weddingpictureframes.R.drawable.ico_column6, this.activity.getString(com.atsdev.weddingpictureframes.R.string.Columns));

            this.menu.addItem(column3Item);
            this.menu.addItem(column4Item);
            this.menu.addItem(column5Item);
            this.menu.addItem(column6Item);

            this.menu.listener = new UiCallbacks(this);
        }
        this.menu.show(view);
    }

    /**
     * Looks up the slider on first use only. It then passes the panel to AppGlobals.setVisibility
     * with 0, gives the panel an IndexedClickListener with index 3, and sets the range 0 to 255
     * with the given value and listener.
     */
    public final void setupAlphaBar(int value, RubberSeekBar.OnRubberSeekBarChangeListener listener) {
        if (alphaSeekBar == null) alphaSeekBar = this.findViewById(com.atsdev.weddingpictureframes.R.id.sbAlPha);
        ViewGroup layoutView = this.findViewById(com.atsdev.weddingpictureframes.R.id.panelAlpha);
        if (layoutView != null) {
            androidx.activity.AppGlobals.setVisibility(layoutView, 0);
            layoutView.setOnClickListener(new IndexedClickListener(3));
        }
        alphaSeekBar.setMax(255);
        alphaSeekBar.setCurrentValue(value);
        alphaSeekBar.setOnRubberSeekBarChangeListener(listener);
    }

    /**
     * A null group is ignored. The key goes into history only when it is not already there, and
     * currentKey is updated even when the group turns out to be unchanged.
     */
    public final void showGroup(String key, FrameData group) {
        if (group == null) return;
        // Posted before the same-id check, so it runs even when the same group is shown again.
        this.stickerGrid.post(new androidx.appcompat.widget.ScrollAndReloadRunnable(2, this));
        this.currentKey = key;
        boolean found = false;
        Iterator<StickerEntry> iterator = this.history.iterator();
        while (iterator.hasNext()) {
            StickerEntry entry = iterator.next();
            if (entry.key.equals(key)) {
                found = true;
                break;
            }
        }
        if (!found) this.history.add(new StickerEntry(key));

        if (this.group != null && this.group.id.equals(group.id)) {
            return;
        }
        this.group = group;
        // The list is cleared and refilled in place; a null or empty sticker list leaves the grid
        // empty.
        if (this.items == null) this.items = new ArrayList();
        this.items.clear();
        List<StickerItem> items = group.stickers;
        if ((items != null) && (items.size() > 0)) this.items.addAll(items);
        if (this.adapter == null) this.adapter = new StickerAdapter();
        // Loading, selection and highlight are all reset so that no cell of the new group starts
        // highlighted.
        this.loading = false;
        this.selectedIndex = -1;
        this.adapter.highlightedPosition = -1;
        // Setting the adapter again makes the grid rebuild its cells from the new items.
        this.stickerGrid.setAdapter(this.adapter);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, this.gridHeight);
        this.stickerGrid.setLayoutParams(params);
        // The stored value is applied unchanged; with no stored ColumnSticker, -1 is passed to
        // setNumColumns.
        int selectedColumns = this.settings.getInt("ColumnSticker", -1);
        this.stickerGrid.setNumColumns(selectedColumns);
        // A second post, queued after the rebind and the layout change.
        stickerGrid.post(new androidx.appcompat.widget.ScrollAndReloadRunnable(2, this));
    }

    /**
     * Redraws every cell so the highlighted one switches between the progress view and the success
     * icon. It needs the adapter that onCreate creates.
     */
    public final void setLoading(boolean isLoading) {
        this.loading = isLoading;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void show() {
        super.show();
        // Runs after super.show, which creates the content view, and passes the alpha panel to
        // setVisibility with 4. setupAlphaBar later passes 0.
        androidx.activity.AppGlobals.setVisibility(this, com.atsdev.weddingpictureframes.R.id.panelAlpha, 4);

    }

    public final class StickerAdapter extends BaseAdapter {
        public final StickerDialog2 dialog = StickerDialog2.this;
        public int iconSize;
        public int highlightedPosition = -1;
        public final DrawableCrossFadeFactory fadeTransition = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        public int placeholderColor = com.atsdev.weddingpictureframes.R.color.placeholderSialogFramesMain;

        public StickerAdapter() {
        }

        @Override
        public final int getCount() {
            return StickerDialog2.this.group == null ? 0 : StickerDialog2.this.items.size();
        }

        @Override
        public final Object getItem(int position) {
            return StickerDialog2.this.items.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(final int position, View cell, ViewGroup parent) {
            final StickerViewHolder holder;
            if (cell == null) {
                cell = activity.getLayoutInflater().inflate(com.atsdev.weddingpictureframes.R.layout.item_dialog_sticker, parent, false);
                holder = new StickerViewHolder();
                holder.image = cell.findViewById(com.atsdev.weddingpictureframes.R.id.img);
                cell.setTag(holder);
            } else holder = (StickerViewHolder) cell.getTag();

            // The highlighted cell is layered by child count: child 0 is the inflated content,
            // child 1 the frame overlay, and child 2 the progress view or the success icon.
            // Checking the counts keeps an overlay from being added twice when the cell is
            // redrawn.
            if (this.highlightedPosition == position) {
                FrameLayout frameLayout = (FrameLayout)cell;
                try {
                    // Half the cell width, so a 200 px cell gives 100 px. Before layout the width
                    // is 0, which gives a 0 px icon, and the catch falls back to 80.
                    this.iconSize = frameLayout.getWidth() / 2;
                } catch (Exception e) {
                    this.iconSize = 80;
                }

                if (frameLayout.getChildCount() == 1) {
                    ImageView imageView = new ImageView(activity);
                    imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    imageView.setBackgroundResource(com.atsdev.weddingpictureframes.R.drawable.smssimple1);
                    frameLayout.addView(imageView);
                }
                if (StickerDialog2.this.loading) {
                    if (frameLayout.getChildCount() == 2) {
                        LayoutInflater inflater =(LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View progressView = inflater.inflate(com.atsdev.weddingpictureframes.R.layout.layer_progress_cicular, frameLayout, false);
                        progressView.setLayoutParams(new FrameLayout.LayoutParams(this.iconSize, this.iconSize, 17));
                        frameLayout.addView(progressView);
                    }
                } else {
                    // Any third child, whether the progress view or an earlier success icon, is
                    // removed first. So every redraw of the highlighted cell adds a fresh success
                    // icon and replays the scale animation.
                    if (frameLayout.getChildCount() > 2) {
                        frameLayout.removeViewAt(2);
                    }

                    if (frameLayout.getChildCount() == 2) {
                        ImageView imageView = new ImageView(activity);
                        imageView.setLayoutParams(new FrameLayout.LayoutParams(this.iconSize, this.iconSize, 17));
                        imageView.setBackgroundResource(com.atsdev.weddingpictureframes.R.drawable.success2);
                        frameLayout.addView(imageView);
                        imageView.startAnimation(AnimationUtils.loadAnimation(activity, com.atsdev.weddingpictureframes.R.anim.scale_press));
                    }
                }
            } else {
                // Non-highlighted cells drop both overlays, index 2 before index 1 so that index 1
                // still refers to the frame, and clear the background. This undoes the state a
                // recycled highlighted cell carries.
                FrameLayout frameLayout = (FrameLayout)cell;
                if (frameLayout.getChildCount() > 2) {
                    frameLayout.removeViewAt(2);
                }
                if (frameLayout.getChildCount() > 1) {
                    frameLayout.removeViewAt(1);
                }
                cell.setBackgroundColor(Color.TRANSPARENT);
                this.placeholderColor = com.atsdev.weddingpictureframes.R.color.placeholderSialogFramesMain;
            }


            if (StickerDialog2.this.items != null && StickerDialog2.this.items.size() != 0) {
                StickerItem item = (StickerItem) StickerDialog2.this.items.get(position);
                Priority priority = Priority.NORMAL;
                RequestBuilder<Drawable> requestBuilder = null;

                // Type picks the source: 1 loads resId, 4 loads altResId and falls through to the
                // break, and 5 returns the cell without loading. Types 2, 3 and any others leave
                // requestBuilder null, so they load getPath with the failure listener, while types
                // 1 and 4 get no listener.
                switch (item.type) {
                    case 1:
                        requestBuilder = Glide.with(activity.getApplicationContext()).load(item.resId).transition(DrawableTransitionOptions.withCrossFade(this.fadeTransition)).placeholder(placeholderColor).priority(priority).centerInside();
                        break;
                    case 4:
                        requestBuilder = Glide.with(activity.getApplicationContext()).load(item.altResId).transition(DrawableTransitionOptions.withCrossFade(this.fadeTransition)).placeholder(placeholderColor).priority(priority).centerInside();
                    case 2:
                    case 3:
                    default:
                        break;
                    case 5:
                        return cell;
                }
                if (requestBuilder == null) requestBuilder = Glide.with(activity.getApplicationContext()).load(item.getPath()).transition(DrawableTransitionOptions.withCrossFade(this.fadeTransition)).placeholder(placeholderColor).priority(priority).centerInside()
                        .listener(new StickerLoadListener(this) {

                    @Override
                    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Posts a BackgroundTask for this item and holder to the main looper;
                        // returning false leaves Glide's normal failure handling in place.
                        new Handler(Looper.getMainLooper()).post(new BackgroundTask(this, item, holder, 0));
                        return false;
                    }

            });
                requestBuilder.into(holder.image);
            }


            return cell;
        }


        @Override
        public final void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }


        public final class StickerViewHolder {
            public ImageView image;
        }
    }
}
