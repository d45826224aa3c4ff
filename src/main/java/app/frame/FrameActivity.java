/*
 * Base editor Activity. onCreate binds the layout, builds the layer list over
 * selectionManager.views and the tool strip over toolItems, and then calls the subclass hooks
 * setupItems and handleIncomingIntent in that order. Pictures arrive through Glide: loadPhoto
 * brings in the main photo, showPhoto the frame, and loadSelectedImage the overlay, while
 * addPhotoView and applySticker add movable views to container, each attached to touchState. Edits
 * call setSaveVisible(false), which clears isSaved, and onBackPressed asks for confirmation only
 * while isSaved is false. Load failures post retry tasks, and the inner loader classes expose host
 * so those tasks can reach the activity.
 */
package app.frame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.AppGlobals;
import androidx.lifecycle.f0_2;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameData;
import com.bean.Note_Photo;
import com.bean.StickerItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.nikartm.button.FitButton;
import com.rubberpicker.RubberSeekBar;
import com.view.LoadingIMG;
import com.view.ScaleImageView;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import app.ads.InterstitialHelper;
import app.gallery.util.DialogPresenter;
import app.gallery.util.DialogUtils;
import app.gallery.util.PhotoPicker;
import app.gallery.util.SelectionManager;
import app.gallery.util.UriUtils;
import app.gallery.util.ViewFlipperAnimator;
import app.sticker.data.AppUtils;
import app.touch.MultiTouchHelper;
import app.transform.ScaleTransformation;
import app.ui.CaptionDialog2;
import app.ui.ConfirmDialog;
import app.ui.MultiListener;
import app.ui.PaintDialog;
import app.ui.ProgressDialog;
import app.ui.RewardDialog;
import app.ui.StickerDialog;
import app.ui.StickerDialog2;
import app.ui.TransportTask;
import app.ui.UiCallbacks;
import app.ui3.FunctionAdapter;
import app.ui3.LayerAdapter;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import startup.ScreenInfo;

/**
 * Frame editor: the user's photo under a frame picture, with a border behind it, an overlay over it
 * and stickers, captions and drawings on top, a tool strip and a layer list. The subclass fills
 * toolItems in setupItems and loads the incoming photo in handleIncomingIntent.
 */
public abstract class FrameActivity extends Activity implements View.OnClickListener,
        StickerDialog2.StickerSelectListener, SelectionManager.SelectionListener {

    public Activity activity;
    /**
     * Tool strip positions index this list directly, for example in the long-click handler, so its
     * order is the on-screen order.
     */
    public final ArrayList<FrameData> toolItems = new ArrayList<>();
    public DialogPresenter prefs;
    public String saveTo;
    public boolean useActivityForResult;
    public Uri photoUri;
    public String sessionId;
    /**
     * Starts true, so backing out of a fresh editor asks nothing.
     */
    public boolean isSaved = true;
    /**
     * Set to the screen width in onCreate and also used as mainPanel's height, so the canvas is
     * square.
     */
    public int canvasSize;
    /**
     * Passed to ScaleTransformation in loadSelectedImage to choose how the overlay is fitted to
     * the panel.
     */
    public int cropType = 1;
    public int lastOverlay = -1;
    /**
     * While null, loadSelectedImage does nothing.
     */
    public StickerItem selectedPicture;

    public View mainPanel, fallbackView, backgroundView, hintView, toolbar, bottomBar, paletteView, topAnchor, anchorView;
    public ViewGroup container;
    public ImageView mainImage, overlayView;
    public ScaleImageView centerView;
    public LoadingIMG loadingView;
    public FitButton saveButton;
    public HListView functionList;
    public ViewFlipperAnimator flipper;
    public LayerAdapter adapter;
    public SelectionManager selectionManager;
    /**
     * Every view from addLayerView is attached here with touchListener. onCreate sets enabled to
     * true.
     */
    public final MultiTouchHelper touchState = new MultiTouchHelper();

    public StickerDialog2 alphaDialog;
    public StickerDialog stickerDialog;
    public CaptionDialog2 captionDialog;
    public PaintDialog paintDialog;
    public ProgressDialog processingDialog;
    public RewardDialog rewardDialog;
    public InterstitialHelper interstitial;

    /** Touching a view selects it; letting it go after a move marks the picture unsaved. */
    public final MultiTouchHelper.Listener touchListener = new MultiTouchHelper.Listener() {
        @Override
        public void onViewTouched(ImageView view) {
            // Comparing identities skips re-selecting and refreshing when the touched view is
            // already the selected one.
            if (selectionManager.selectedView != view) {
                selectionManager.select(view);
                selectionManager.refresh();
            }
        }

        @Override
        public void onViewReleased(ImageView view) {
            setSaveVisible(false);
        }
    };

    /** Fills toolItems; runs before the tool strip gets its adapter. */
    public abstract void setupItems();

    /** Reads the launch intent; runs once the views exist. */
    public abstract void handleIncomingIntent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frames);
        activity = this;
        prefs = new DialogPresenter(this);
        canvasSize = ScreenInfo.width;
        sessionId = UriUtils.generateName();
        toolbar = findViewById(R.id.toolbar);
        saveButton = findViewById(R.id.btnSave);
        bottomBar = findViewById(R.id.tvwIsSave);
        fallbackView = findViewById(R.id.canvasPanel);
        mainPanel = findViewById(R.id.mainpanelc);
        // For a 1080 px wide screen the panel becomes 1080×1080, and applySticker later makes 540
        // px squares.
        mainPanel.getLayoutParams().height = canvasSize;
        topAnchor = mainPanel;
        backgroundView = findViewById(R.id.frameBg);
        container = findViewById(R.id.photoPanel);
        anchorView = container;
        centerView = findViewById(R.id.frame);
        overlayView = findViewById(R.id.overlay);
        hintView = findViewById(R.id.tvwHint);
        loadingView = findViewById(R.id.progressBar);
        paletteView = findViewById(R.id.editorPanel);
        findViewById(R.id.btnBack).setOnClickListener(this);
        saveButton.setOnClickListener(this);
        // Hides the unsaved marker and sets isSaved, matching the initial value of the field.
        setSaveVisible(true);
        touchState.enabled = true;

        selectionManager = new SelectionManager();
        selectionManager.init(this, this);
        selectionManager.attach(this);
        // The adapter shares selectionManager.views, so onImageRemoved only has to edit that list
        // and notify the adapter.
        adapter = new LayerAdapter(this, selectionManager.views, new TransportTask(0, this));
        HListView layerList = findViewById(R.id.listLayer);
        layerList.setAdapter(adapter);
        layerList.setOnItemClickListener(new MultiListener(this));

        // Must precede the FunctionAdapter line, because the strip is built from toolItems.
        setupItems();
        flipper = new ViewFlipperAnimator(this);
        functionList = findViewById(R.id.listFuntion);
        functionList.setAdapter(new FunctionAdapter(this, toolItems));
        functionList.setOnItemClickListener(new UiCallbacks(this));
        // A long press runs the tool's quick action (a random pick for sticker groups).
        functionList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                FrameData item = toolItems.get(position);
                if (item.listener != null) {
                    item.listener.onItemClick(view, item);
                }
                // Returning true consumes the long press, so the UiCallbacks click does not also
                // fire.
                return true;
            }
        });
        // Runs last, when all views, adapters and listeners exist for the subclass to use.
        handleIncomingIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!f0_2.h) {
            // Unless f0_2.h is set, one InterstitialHelper is kept across resumes, and start() is
            // called again only while isReady() reports false.
            if (interstitial == null) {
                interstitial = new InterstitialHelper(this);
            }
            if (!interstitial.isReady()) {
                interstitial.start();
            }
        }
        // Closes a processing dialog left open by a save when the screen comes back to the front.
        DialogUtils.dismissDialog(processingDialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 567 is a picture for "My stickers"; PhotoPicker handles the add-photo steps.
        if (requestCode == 567 && data != null && stickerDialog != null) {
            String[] paths = data.getStringArrayExtra("all_path");
            // Only the first returned path is added, matching the one-photo pick.
            if (paths != null && paths.length > 0) {
                stickerDialog.addSticker(paths[0]);
            }
        }
        // PhotoPicker sees every OK result, including request 567.
        PhotoPicker.handleActivityResult(this, requestCode, data, new ResultCallback(this));
    }

    /** Save writes mainPanel on a worker (SaveBitmapTask); back goes through onBackPressed. */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnBack) {
            onBackPressed();
            return;
        }
        // Any click other than back is treated as save, since only btnBack and saveButton are
        // wired to this listener.
        showProcessing();
        // Each save creates a new single-thread executor. SaveBitmapTask receives a one-element
        // Uri array and a Handler bound to the main looper for its work on and off the UI thread.
        Executors.newSingleThreadExecutor().execute(new SaveBitmapTask(this, new Uri[1], new Handler(Looper.getMainLooper())));
    }

    /** Back first leaves the layer page; unsaved work asks before leaving. */
    @Override
    public void onBackPressed() {
        // Child 0 of the flipper is the main page, so any other page is closed first and the
        // editor stays open.
        if (flipper.flipper.getDisplayedChild() != 0) {
            flipper.resetChild();
        } else if (isSaved) {
            finish();
        } else {
            // Only onConfirm finishes the activity. Every other outcome keeps the editor open with
            // its edits.
            ConfirmDialog dialog = new ConfirmDialog(this, new ConfirmDialog.ButtonCallback() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onAlternate() {
                }

                @Override
                public void onNeutral() {
                }

                @Override
                public void onExtra() {
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.show();
            dialog.setIconDrawable(R.drawable.dialogalert_info);
            dialog.setTitleText(getString(R.string.Photonotsaved));
            dialog.setContentText(getString(R.string.keepEditingQuestion));
            dialog.setPositiveText(getString(R.string.Keepediting));
            dialog.setNegativeText(getString(R.string.Leave));
        }
    }

    /** Decodes the image and makes it the main photo (UiUpdateTask2 kind 0). */
    public final void loadPhoto(Uri uri) {
        AppGlobals.setVisibility(loadingView, View.VISIBLE);
        // override(1440) bounds the decoded size, so large photos are downsampled before they
        // reach the view.
        Glide.with(this).asBitmap().load(uri).override(1440).into(new PhotoDecoder());
    }

    /** Opens the group dialog of a tool; overlays also get an opacity bar. */
    public final void openFrame(FrameData item) {
        // Created once and reused for later calls.
        if (alphaDialog == null) {
            alphaDialog = new StickerDialog2(this, this);
        }
        // A repeated tap while the dialog is showing does nothing, so the group and the opacity
        // bar are not set up twice.
        if (alphaDialog.isShowing()) {
            return;
        }
        alphaDialog.show();
        alphaDialog.showGroup(item.name, item);
        if (item.type == 8) {
            // The view's alpha in the range 0 to 1 becomes a bar value in the range 0 to 255. For
            // example, alpha 0.5 gives 127, because the cast truncates 127.5.
            alphaDialog.setupAlphaBar((int) (overlayView.getAlpha() * 255.0f), new RubberSeekBar.OnRubberSeekBarChangeListener() {
                @Override
                public void onProgressChanged(RubberSeekBar seekBar, int value, boolean fromUser) {
                    // Converts the bar value back, so 127 sets the alpha to about 0.498.
                    overlayView.setAlpha(value / 255.0f);
                }

                @Override
                public void onStartTrackingTouch(RubberSeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(RubberSeekBar seekBar) {
                }
            });
        }
    }

    /** A pick in the group dialog: text styles open the caption editor, stickers are added. */
    @Override
    public void onStickerSelected(StickerItem sticker, int index, FrameData item) {
        if (sticker == null || item == null) {
            return;
        }
        // Type 2 returns before the dismiss step below, so the group dialog stays open under the
        // caption editor.
        if (item.type == 2) {
            if (captionDialog == null) {
                captionDialog = new CaptionDialog2(this, new BitmapResultCallback(this));
            }
            captionDialog.show();
            captionDialog.applyStyle(sticker);
            return;
        }
        // Type 12 picks become sticker views here. Other types are handed, as an index, to the
        // tool's own listener.
        if (item.type == 12) {
            applySticker(sticker);
        } else if (item.listener != null) {
            item.listener.onSelected(index);
        }
        // Overlays and frames keep the dialog open so that the next pick can follow.
        if (item.type != 8 && item.type != 11) {
            DialogUtils.dismissIfEnabled(alphaDialog);
        }
    }

    @Override
    public void onImageRemoved(ImageView view) {
        // The view leaves both the container and the shared views list, so the layer list redraws
        // without it.
        container.removeView(view);
        selectionManager.views.remove(view);
        adapter.notifyDataSetChanged();
    }

    /** Adds a bitmap (photo, caption or drawing) as a movable view at the given place. */
    public final void addPhotoView(Bitmap bitmap, int width, int height, int top, int left, boolean animate) {
        // A null bitmap adds no view and only shows a toast.
        if (bitmap == null) {
            AppUtils.showToast(1, 3, getBaseContext(), getString(R.string.getphotofail));
            return;
        }
        ImageView view = addLayerView(width, height, top, left);
        view.setImageBitmap(bitmap);
        // ImageUpdateTask runs on a later pass of the UI queue, after the addView in addLayerView
        // has taken effect.
        view.post(new ImageUpdateTask(this, view, animate));
    }

    /** Adds a sticker as a half-canvas square in the middle; the load listener reveals it. */
    public final void applySticker(StickerItem item) {
        // Type 5 items are never added as stickers.
        if (item.type == 5) {
            return;
        }
        int size = canvasSize / 2;
        // The sticker is centered: a 1080 px canvas gives a 540 px square with 270 px top and left
        // margins.
        ImageView view = addLayerView(size, size, (canvasSize - size) / 2, (canvasSize - size) / 2);
        AppGlobals.setVisibility(loadingView, View.VISIBLE);
        // Types 1 and 4 load from resId. Everything else loads from getUrl(), and that listener
        // also receives the item.
        if (item.type == 1 || item.type == 4) {
            Glide.with(getApplicationContext()).load(item.resId).priority(Priority.HIGH).listener(new ImageLoadTarget(this, view)).into(view);
        } else {
            Glide.with(getApplicationContext()).load(item.getUrl()).priority(Priority.HIGH).listener(new ImageLoadTarget3(this, item, view)).into(view);
        }
    }

    /**
     * Each new view is appended last in container, so it draws above earlier layers. Note that
     * setMargins takes left before top, while this method's parameters are in the order top, left.
     */
    private ImageView addLayerView(int width, int height, int top, int left) {
        ImageView view = new ImageView(getBaseContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.setMargins(left, top, 0, 0);
        view.setLayoutParams(params);
        container.addView(view);
        touchState.attach(view, touchListener);
        return view;
    }

    /** Loads selectedPicture over the panel, fitted by cropType; the backup server is the retry. */
    public final void loadSelectedImage() {
        if (selectedPicture == null) {
            return;
        }
        AppGlobals.setVisibility(loadingView, View.VISIBLE);
        // SIZE_ORIGINAL keeps Glide from pre-scaling to the view size, leaving ScaleTransformation
        // to fit the image to the panel's size using cropType.
        Glide.with(getApplicationContext()).load(selectedPicture.getUrl()).override(Target.SIZE_ORIGINAL).priority(Priority.HIGH)
                .apply(RequestOptions.bitmapTransform(new ScaleTransformation(mainPanel.getWidth(), mainPanel.getHeight(), cropType)))
                .listener(new ServerLoader()).into(overlayView);
    }

    /** Puts a frame row's picture over the photo; NoteLoader retries on the backup server. */
    public final void showPhoto(Note_Photo photo) {
        AppGlobals.setVisibility(loadingView, View.VISIBLE);
        NoteLoader loader = new NoteLoader(photo);
        // The same NoteLoader acts as the request listener and is also handed to
        // DrawablePagerTarget.
        Glide.with(getApplicationContext()).asBitmap().load(photo.getFullUrl()).priority(Priority.HIGH).listener(loader).into(new DrawablePagerTarget(loader));
    }

    /** Shows the loaded frame picture over the photo. */
    public final void applyBitmap(Bitmap bitmap) {
        centerView.setImageBitmap(bitmap);
        setSaveVisible(false);
    }

    /** The unsaved marker shows while the picture differs from the last save. */
    public final void setSaveVisible(boolean saved) {
        // The parameter is the saved state: true hides the marker and false shows it.
        isSaved = saved;
        AppGlobals.setVisibility(bottomBar, saved ? View.GONE : View.VISIBLE);
    }

    /** A new main photo is on screen: the hint goes, and the picture counts as changed. */
    public final void refresh(boolean changed) {
        AppGlobals.setVisibility(hintView, View.GONE);
        if (changed) {
            setSaveVisible(false);
        }
    }

    /** The main photo has loaded. */
    public final void clearImage() {
        AppGlobals.setVisibility(loadingView, View.GONE);
    }

    /** The main photo is about to be replaced: its selection frame goes with it. */
    public final void clearPreview() {
        selectionManager.dismissActive();
    }

    public final void showProcessing() {
        if (processingDialog == null) {
            processingDialog = new ProgressDialog(this, false);
        }
        // The duration is reset to 500 ms on every call, including when the dialog is reused.
        processingDialog.durationMs = 500;
        processingDialog.show();
        // messageView may still be null, so the text is set only when it exists.
        if (processingDialog.messageView != null) {
            processingDialog.messageView.setText(R.string.Processing);
        }
    }

    /** Loads a frame picture; a failure on the first server retries on the backup (LoadNoteTask). */
    public final class NoteLoader implements RequestListener<Bitmap> {
        public final FrameActivity host = FrameActivity.this;
        public final Note_Photo note;

        public NoteLoader(Note_Photo note) {
            this.note = note;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            // The retry is posted to centerView so that it runs after this Glide callback has
            // returned.
            centerView.post(new LoadNoteTask(this, note));
            // Returning false lets Glide go on to call the target's own failure handling.
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
            // Returning false lets the target receive the bitmap as usual.
            return false;
        }
    }

    /** Overlay load: success ends the loading state, a failure retries on the backup (LoadServerTask). */
    public final class ServerLoader implements RequestListener<Drawable> {
        public final FrameActivity host = FrameActivity.this;

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // The retry task receives the panel's current size for its own transformation.
            overlayView.post(new LoadServerTask(this, mainPanel.getWidth(), mainPanel.getHeight()));
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // The result decides whether Glide still sets the drawable on overlayView itself.
            return new PagerDrawableCallback(this).onResourceReady(resource, model, target, dataSource, isFirstResource);
        }
    }

    /** Receives the decoded incoming photo and hands it to UiUpdateTask2 kind 0. */
    public final class PhotoDecoder extends CustomTarget<Bitmap> {
        public final FrameActivity host = FrameActivity.this;

        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            // The bitmap is wrapped in a one-element array for UiUpdateTask2 kind 0, which is
            // posted on container's queue.
            container.post(new UiUpdateTask2(0, this, new Bitmap[]{bitmap}));
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            // On failure, the loading indicator goes and a toast reports it. No view changes.
            AppGlobals.setVisibility(loadingView, View.GONE);
            AppUtils.showToast(0, 3, getBaseContext(), getString(R.string.getphotofail));
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
        }
    }
}
