/*
 * An Android editor screen that opens the first photo path passed in its intent, decodes it a
 * little larger than the square canvas, and shows it under a chosen collage layout with overlay,
 * frame and caption layers. onCreate sizes and loads the photo, binds views, wires the selection
 * manager and layer list, and fills the ordered tool strip whose entries open the dialogs and
 * menus defined here. Photos and stickers added later become draggable views in photoPanel, each
 * attached to the shared touchHelper and its viewListener. Most actions clear isSaved, and
 * saveCollage hides edit controls before a background task that can use captureCollage to render
 * mainPanel into a bitmap. applyLayout must have set currentLayout before saveCollage or
 * focusPhoto are called, since both read its layers without a null check.
 */
package app.collage;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.atsdev.weddingpictureframes.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.nikartm.button.FitButton;
import com.google.android.gms.internal.play_billing.ToolStripExtras;
import com.rubberpicker.RubberSeekBar;
import com.view.LoadingIMG;
import com.view.MemeTextView;

import app.ui.CaptionDialog;
import app.ui.CaptionDialog2;
import app.ui.ConfirmDialog;
import app.ui.EditImageDialog;
import app.ui.LoadImageRunnable;
import app.ui.MultiListener;
import app.ui.PaintDialog;
import app.ui.ProgressDialog;
import app.ui.RewardDialog;
import app.ui.StickerDialog;
import app.ui.StickerDialog2;
import app.ui.SwitchClickListener2;
import app.ui.UiCallbacks;

import app.ui3.LayerAdapter;
import app.ui3.SwitchClickListener;
import app.ui3.FunctionAdapter;

import app.gallery.util.DialogPresenter;
import app.gallery.util.DialogUtils;
import app.gallery.util.FileUtils;
import app.gallery.util.PhotoPicker;
import app.gallery.util.SelectionManager;
import app.gallery.util.TextStyles;
import app.gallery.util.UriUtils;
import app.gallery.util.ViewFlipperAnimator;
import app.gallery.util.WindowUtils;

import app.security.SignatureChecker;
import stickers.StickerSource;
import app.sticker.data.AppUtils;
import app.view.util.ViewUtils;

import app.frame.ToolClickListener;
import app.frame.UiActionTask;
import app.frame.UiUpdateTask2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.ads.InterstitialHelper;
import startup.ScreenInfo;
import com.bumptech.glide.Glide;
import app.layer.LayerMenuListener;
import app.layerlist.LayerClickListener;
import app.menu.OptionMenu;
import app.menu.OptionMenuItem;
import com.bumptech.glide.request.RequestOptions;
import app.release.Releasable;
import app.text.CaptionChangeListener;
import app.handler.LongClickHandler;
import app.touch.MultiTouchHelper;
import app.transform.ScaleTransformation;

import it.sephiroth.android.library.widget.HListView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds all editor state in public fields, so the listener, task and dialog classes built with
 * this activity read and change it directly.
 */
public class BlurCollageActivity extends Activity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Chooses mainPanel's height in applyLayoutMode: 0 gives canvasSize, 1 gives canvasSize plus
     * extraHeight, 3 gives panelHeight, and any other value fills the remaining space with weight
     * 1.
     */
    public int layoutMode = 0;
    /**
     * Set in onCreate to three quarters of canvasSize, so a 1080-pixel-wide screen gives 810; only
     * layoutMode 3 uses it.
     */
    public int panelHeight = 0;
    public int extraHeight = 0;
    /**
     * Starts true; setSavedState keeps the unsaved indicator in step with it, and onBackClick asks
     * for confirmation only while it is false.
     */
    public boolean isSaved = true;
    //text
    public boolean textInitialized = false;
    public SelectionManager selectionManager;
    public CaptionDialog textDialog;
    public StickerDialog2 alphaDialog;
    public ProgressDialog progressDialog;
    public MemeTextView captionView;
    public ImageView overlayView;
    public ImageView frameView;
    public ViewFlipperAnimator flipper;
    public FrameLayout mainPanel;
    /**
     * Reference to this same activity, set in onCreate, used as the context for dialogs and layer
     * views.
     */
    public BlurCollageActivity activity;
    public LoadingIMG loadingView;
    /**
     * Replaced in bindViews with a fresh name from UriUtils.generateName.
     */
    public String sessionId = "";
    public LinearLayout includePanel;
    public int selectedOverlay = -1;
    public int selectedFrame = -1;
    /**
     * Collage layouts from AppGlobals.getBlurLayouts; applyLayout searches it by id, or picks from
     * its first seven entries when given -1.
     */
    public ArrayList layoutOptions;
    /**
     * Filled in onCreate with eleven border items, each holding three values.
     */
    public ArrayList borderOptions;
    public ArrayList sourceList;
    public LayerAdapter layerAdapter;
    public int defaultBorder = R.drawable.border12;
    public int selectedBorder = -1;
    /**
     * 500 only until onCreate replaces it with the screen width; it is the base size for added
     * photos and stickers, the panel heights and the photo decode size.
     */
    public int canvasSize = 500;
    public RewardDialog rewardDialog;
    public int blurRadius = 15;
    /**
     * Passed to ScaleTransformation in loadOverlay together with mainPanel's current size.
     */
    public int overlayCropMode = 1;

    public DialogPresenter dialogPresenter;
    public StickerDialog stickerDialog;

    public boolean showHints = true;

    public Bitmap bitmap;

    /**
     * Taken from the "SAVETO" intent extra; may be null when the caller omits it.
     */
    public String saveTo;
    public boolean useActivityResult = false;
    public CaptionDialog2 imageLoader;
    public PaintDialog paintDialog;
    public EditImageDialog overlayDialog;

    public FitButton saveButton;
    public ImageView saveIndicator;

    /**
     * Created and enabled in onCreate; every photo and sticker view added to photoPanel is
     * attached to it with viewListener.
     */
    public MultiTouchHelper touchHelper;
    /**
     * Dims the other views while one is being dragged and restores them on release: touching
     * halves every other view's alpha and releasing doubles it, clamped to 1. A view at alpha 1
     * goes to 0.5 and back to 1; one at 0.6 goes to 0.3 and back to 0.6.
     */
    public final MultiTouchHelper.Listener viewListener = new MultiTouchHelper.Listener() {
        @Override
        public final void onViewReleased(ImageView imageView) {
            int collageRevertTransparency = 2;
            for (View view : (ArrayList<View>) touchHelper.views) {
                if (view != imageView) {
                    float a = view.getAlpha() * collageRevertTransparency;
                    // Doubling a value that was never halved could exceed full opacity, so the
                    // result is capped at 1.
                    if (a > 1) {
                        a = 1.0f;
                    }
                    view.setAlpha(a);
                }
            }
            // Any finished drag counts as an edit and shows the unsaved indicator.
            setSavedState(false);
        }

        @Override
        public final void onViewTouched(ImageView imageView) {
            for (View view : (ArrayList<View>) touchHelper.views) {
                if (view != imageView) {
                    view.setAlpha(view.getAlpha() / 2.0f);
                }
            }
            // Touching the already selected view skips reselecting and refreshing; the dimming
            // above has still been applied.
            if (selectionManager.selectedView == imageView){return;}
            selectionManager.select(imageView);
            selectionManager.refresh();
        }
    };

    /**
     * Ordered entries of the horizontal tool strip; onCreate appends them in display order and
     * FunctionAdapter shows them.
     */
    public final ArrayList<com.bean.FrameData> toolItems = new ArrayList<>();

    /**
     * Stays null until applyLayout finds a layout; saveCollage and focusPhoto read its layers
     * directly.
     */
    public com.bean.CollageLayout currentLayout = null;

    //Menu
    public HListView functionList;

    public RelativeLayout photoPanel;

    public com.bean.StickerItem currentOverlay;
    public InterstitialHelper interstitialHelper;
    public Uri photoUri;
    public HListView layerList;

    /**
     * Empty hook called in onCreate after the Light sticker entry and before the closing items, so
     * an override can insert extra tool entries at that point.
     */
    public void setupExtras(){}
    /**
     * Static so listeners can switch layouts: a real id selects the matching layout, while -1
     * picks one at random. With an id that matches nothing, currentLayout keeps its previous
     * value, and includePanel is still cleared and refilled with that layout's view.
     */
    public static void applyLayout(BlurCollageActivity blurCollageActivity, int layoutId) {
        if (layoutId != -1) {
            Iterator it = blurCollageActivity.layoutOptions.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                com.bean.CollageLayout layout = (com.bean.CollageLayout) it.next();
                if (layout.id == layoutId) {
                    blurCollageActivity.currentLayout = layout;
                    break;
                }
            }
        } else {
            // nextInt(7) returns 0 to 6, so this branch needs layoutOptions to hold at least seven
            // layouts or get throws.
            blurCollageActivity.currentLayout = (com.bean.CollageLayout) blurCollageActivity.layoutOptions.get(new Random().nextInt(7));
        }

        // Cleared first so includePanel only ever holds the one selected layout view.
        blurCollageActivity.includePanel.removeAllViews();
        com.bean.CollageLayout selected = blurCollageActivity.currentLayout;
        // Null here only when no layout has ever been chosen; the panel is then left empty.
        if (selected != null) {
            blurCollageActivity.includePanel.addView(selected.view);
            // The layers' edit buttons open their border menu.
            ArrayList<com.bean.FrameLayer> layers = selected.getLayers();
            // Assumes every layout has at least one layer; only the first two layers get
            // edit-button handlers, with different codes.
            layers.get(0).getEditView(blurCollageActivity).setOnClickListener(new app.ui.ClickHandler3(6, blurCollageActivity));
            if (layers.size() > 1) {
                layers.get(1).getEditView(blurCollageActivity).setOnClickListener(new app.ui.DispatchClickListener(8, blurCollageActivity));
            }
        }
    }


    /**
     * Does nothing without a chosen overlay; otherwise shows the spinner and has Glide load the
     * overlay at its original size, scaled by ScaleTransformation to mainPanel's current width and
     * height before it lands in overlayView.
     */
    public final void loadOverlay() {
        if (this.currentOverlay == null) {
            return;
        }
        androidx.activity.AppGlobals.setVisibility(this.loadingView, View.VISIBLE);

        // Integer.MIN_VALUE is the value Glide treats as the original size. mainPanel must already
        // be laid out, or the transformation receives zero dimensions.
        Glide.with(getApplicationContext()).load(this.currentOverlay.getUrl())
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(com.bumptech.glide.Priority.HIGH).listener(new LoadPhotoCallback(this))
                .apply(RequestOptions.bitmapTransform(new ScaleTransformation(this.mainPanel.getWidth(), this.mainPanel.getHeight(), overlayCropMode)))
                .into(this.overlayView);
    }

    /**
     * Creates the dialog once and reuses it, opening it only when it is not already showing. Type
     * 8, the value given to the Overlay tool entry, also gets an alpha bar seeded from
     * overlayView's alpha on a 0 to 255 scale: alpha 0.5 gives 127 after truncation.
     */
    public final void showAlphaDialog(com.bean.FrameData frameData) {
        if (this.alphaDialog == null) {
            this.alphaDialog = new StickerDialog2(this, new PickResultCallback(this));
        }
        if (this.alphaDialog != null && !this.alphaDialog.isShowing()) {
            this.alphaDialog.show();
            this.alphaDialog.showGroup(frameData.name, frameData);
            if (frameData.type == 8) {
                this.alphaDialog.setupAlphaBar((int) (this.overlayView.getAlpha() * 255.0f), new RubberSeekBar.OnRubberSeekBarChangeListener() {
                    @Override
                    public final void onStartTrackingTouch(RubberSeekBar seekBar) {
                    }

                    @Override
                    public final void onStopTrackingTouch(RubberSeekBar rubberSeekBar) {
                    }

                    @Override
                    public final void onProgressChanged(RubberSeekBar rubberSeekBar, int progress, boolean fromUser) {
                        // Maps the bar back to 0 to 1, so progress 255 restores full opacity and 0
                        // hides the overlay.
                        BlurCollageActivity.this.overlayView.setAlpha(progress / 255.0f);
                    }
                });
            }
        }
    }

    /**
     * The caption dialog is built once around captionView and the captionStyle current at that
     * time; later changes to captionStyle do not reach the existing dialog.
     */
    public final void showTextDialog() {
        if (this.textDialog == null) {
            this.textDialog = new CaptionDialog(this, this.captionView, androidx.activity.AppGlobals.captionStyle, new CaptionChangeListener(this));
        }
        this.textDialog.show();
        // Looked up after show(), when the dialog's layout exists; the null check covers a layout
        // without that panel.
        LinearLayout linearLayout = (LinearLayout) this.textDialog.findViewById(R.id.textPanel);
        if (linearLayout != null) {
            linearLayout.setBackgroundColor(Color.GRAY);
        }
    }

    /**
     * Reuses one dialog; every call clears the preview's color filter and resets pendingColor to
     * -1 so no tint from a previous use carries over, then loads the given item if there is one.
     */
    public final void showOverlayDialog(com.bean.StickerItem stickerItem) {
        if (this.overlayDialog == null) {
            this.overlayDialog = new EditImageDialog(this, new EditImageDialog.DialogCallback() {

                @Override
                public final void onImageSelected(Bitmap bitmap) {
                    if (bitmap != null) {
                        // The picked image is placed in a half-size square with its top at a
                        // quarter of the canvas, centred across it. With canvasSize 1000 that is
                        // a 500x500 view at left 250, top 250.
                        int size = BlurCollageActivity.this.canvasSize;
                        int half = size / 2;
                        BlurCollageActivity.this.addPhotoView(bitmap, half, half, size / 4, (size - half) / 2, true);
                    }
                    // Runs whether or not a bitmap arrived, so the alpha dialog is closed after
                    // every selection.
                    DialogUtils.dismissIfEnabled(BlurCollageActivity.this.alphaDialog);
                }

                @Override
                public final void onDismiss() {
                }
            });
        }

        this.overlayDialog.show();
        ((FrameLayout) this.overlayDialog.findViewById(R.id.panel)).setBackgroundResource(R.color.grey);
        EditImageDialog editImageDialog = this.overlayDialog;
        if (editImageDialog.previewView != null) {
            editImageDialog.previewView.clearColorFilter();
        }
        editImageDialog.pendingColor = -1;
        if (stickerItem != null) {
            this.overlayDialog.loadImage(stickerItem);
        }
    }

    /**
     * Lazily creates the progress dialog and reshows it with the processing message and a 500 ms
     * duration. A missing view or a window that can no longer show dialogs is ignored, so saving
     * goes on without the dialog.
     */
    public final void showProgress() {
        try {
            if (this.progressDialog == null) {
                this.progressDialog = new ProgressDialog(this.activity, false);
            }
            if (this.progressDialog.messageView != null) {
                this.progressDialog.messageView.setText(R.string.Processing);
            }
            this.progressDialog.durationMs = 500;
            this.progressDialog.show();
        } catch (NullPointerException | WindowManager.BadTokenException unused) {
        }
    }

    /**
     * Hides every layer's edit button and an unedited caption so they are not drawn into the saved
     * image, then shows progress and hands the work to LoadImageRunnable on a single background
     * thread, with a main-looper Handler for posting back to the UI.
     */
    public final void saveCollage() {
        Iterator it = ((ArrayList) this.currentLayout.getLayers()).iterator();
        while (it.hasNext()) {
            com.bean.FrameLayer frameLayer = (com.bean.FrameLayer) it.next();
            try {
                frameLayer.getEditView(this.activity).setVisibility(View.GONE);
            } catch (NullPointerException unused) {
            }
        }
        // applyLayoutMode pads the caption with spaces, so the text is trimmed before comparing it
        // with the hint.
        if (this.captionView != null && this.captionView.getText().toString().trim().equals(TextStyles.getMessageHint())) {
            androidx.activity.AppGlobals.setVisibility(this.captionView, View.GONE);
        }
        showProgress();

        // Xử lý
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        newSingleThreadExecutor.execute(new LoadImageRunnable(3, this, handler));
        // shutdown() does not cancel the queued task; it still runs, after which the thread ends.
        newSingleThreadExecutor.shutdown();
    }

    /**
     * The indicator is visible exactly while there are unsaved changes.
     */
    public final void setSavedState(boolean saved) {
        this.isSaved = saved;
        androidx.activity.AppGlobals.setVisibility(this.saveIndicator, this.isSaved ? View.GONE : View.VISIBLE);
    }

    /**
     * Only RESULT_OK gets past the first checks. Request 567 adds the first path in the "all_path"
     * extra as a sticker, or shows a failure toast for a null intent or empty path; every OK
     * result, 567 included, is then also passed to PhotoPicker.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != RESULT_CANCELED) {
            if (resultCode != RESULT_OK) {
                return;
            }
            if (requestCode == 567) {
                if (intent != null) {
                    // requireNonNull throws if the extra is missing, and index 0 throws on an
                    // empty array; neither is caught here.
                    String path = Objects.requireNonNull(intent.getStringArrayExtra("all_path"))[0];
                    if (!(path == null || path.equals(""))) {
                        this.stickerDialog.addSticker(path);
                    } else {
                        AppUtils.showToast(0, 3, getBaseContext(), getString(R.string.getphotofail));
                    }
                } else {
                    AppUtils.showToast(0, 3, getBaseContext(), getString(R.string.getphotofail));
                }
            }
            PhotoPicker.handleActivityResult(this, requestCode, intent, new PickResultCallback(this));
        }
    }

    /**
     * Stickers of type 5 add nothing. Others get a square view half the canvas wide, centred:
     * canvasSize 1000 gives a 500x500 view at left 250, top 250. Types 1 and 4 load a drawable
     * resource and the rest a URL, each with its own Glide listener.
     */
    public final void addStickerView(final com.bean.StickerItem sticker) {
        //outerRadius = half
        int outerRadius = this.canvasSize / 2;
        ViewGroup.MarginLayoutParams layoutParams;
        if (sticker.type != 5) {
            ImageView imageView = new ImageView(getBaseContext());
            try {
                layoutParams = new RelativeLayout.LayoutParams(outerRadius, outerRadius);
                layoutParams.setMargins((this.canvasSize - outerRadius) / 2, (this.canvasSize - outerRadius) / 2, 0, 0);
                imageView.setLayoutParams(layoutParams);
                // The view is added and attached before loading, so the catch below has to remove
                // it again on failure.
                this.photoPanel.addView(imageView);
                this.touchHelper.attach(imageView, this.viewListener);

                int type = sticker.type;
                if (type == 1 || type == 4) {
                    androidx.activity.AppGlobals.setVisibility(this.loadingView, View.VISIBLE);
                    Glide.with(getApplicationContext()).load(sticker.resId).priority(com.bumptech.glide.Priority.HIGH)
                            .listener(new ImageLoadCallback(this, imageView)).into(imageView);
                    return;
                }
                androidx.activity.AppGlobals.setVisibility(this.loadingView, View.VISIBLE);
                Glide.with(getApplicationContext()).load(sticker.getUrl()).priority(com.bumptech.glide.Priority.HIGH)
                        .listener(new ImageLoadTarget(this, sticker, imageView)).into(imageView);
            } catch (OutOfMemoryError | Exception e) {
                AppUtils.showToast(1, 3, getBaseContext(), e.getMessage());
                try {
                    // Removal has its own try so a second failure cannot escape the handler.
                    this.photoPanel.removeView(imageView);
                } catch (Exception unused) {
                }
            }
        } else {
            return;
        }
    }

    /**
     * width and height are the view's size, top its top margin and left its left margin. A null
     * bitmap only shows a toast and adds nothing.
     */
    public final void addPhotoView(Bitmap bitmap, int width, int height, final int top, int left, final boolean animate) {
        if (bitmap == null) {
            AppUtils.showToast(1, 3, getBaseContext(), getString(R.string.getphotofail));
            return;
        }
        // As in addStickerView, the view joins photoPanel and touchHelper before the bitmap is
        // set, and is removed again if any step throws.
        final ImageView imageView = new ImageView(getBaseContext());
        try {
            ViewGroup.MarginLayoutParams layoutParamsB = new RelativeLayout.LayoutParams(width, height);
            layoutParamsB.setMargins(left, top, 0, 0);
            imageView.setLayoutParams(layoutParamsB);
            this.photoPanel.addView(imageView);
            this.touchHelper.attach(imageView, this.viewListener);
            imageView.setImageBitmap(bitmap);
            // Posted so ImageFitTask runs after this call returns and the view is already in the
            // panel; animate is passed through to it.
            imageView.post(new ImageFitTask(this, imageView, animate));
        } catch (OutOfMemoryError | Exception e) {
            AppUtils.showToast(1, 3, getBaseContext(), e.getMessage());
            try {
                this.photoPanel.removeView(imageView);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Builds a four-item edit menu for one layer with ids 1 to 4 in the order border, remove
     * border, vertical flip, horizontal flip, all enabled. LayerMenuListener receives the layer so
     * the chosen action applies to it.
     */
    public final void showBorderMenu(View view, final com.bean.FrameLayer frameLayer) {
        final OptionMenu optionMenu = new OptionMenu(this, 1);
        final OptionMenuItem verticalItem = new OptionMenuItem(4, R.drawable.ico_flip_vertical, getString(R.string.Vertical));
        final OptionMenuItem horizontalItem = new OptionMenuItem(3, R.drawable.ico_flip_horizontal, getString(R.string.Horizontal));
        final OptionMenuItem borderItem = new OptionMenuItem(1, R.drawable.pborder1, getString(R.string.Border));
        final OptionMenuItem removeBorderItem = new OptionMenuItem(2, R.drawable.dialogalert_error, getString(R.string.RemoveBorder));
        optionMenu.setTitle(R.string.Edit);
        optionMenu.addItem(borderItem);
        optionMenu.addItem(removeBorderItem);
        optionMenu.addItem(verticalItem);
        optionMenu.addItem(horizontalItem);
        borderItem.enabled = true;
        removeBorderItem.enabled = true;
        verticalItem.enabled = true;
        horizontalItem.enabled = true;
        optionMenu.listener = new LayerMenuListener(this, frameLayer);
        optionMenu.show(view);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String[] stringArrayExtra;
        super.onCreate(bundle);
        WindowUtils.applyFullscreenMode(this);
        WindowUtils.setStatusBarColor(this, "#2f363f");
        // This value is appended to the caption preference keys read in applyLayoutMode, so it
        // must be set before those reads.
        androidx.activity.AppGlobals.captionStyle = 4;
        setContentView(R.layout.activity_blurcollage);
        this.activity = this;
        WindowUtils.applyTranslucentStatusBar(this);

        // Creates the app's storage directories before anything can be saved.
        FileUtils.createAppDirectories(getBaseContext());

        this.dialogPresenter = new DialogPresenter(this);
        this.touchHelper = new MultiTouchHelper();
        this.touchHelper.enabled = true;

        // Setup main panel
        this.includePanel = findViewById(R.id.include);
        this.mainPanel = findViewById(R.id.mainpanel);

        // Layout list for applyLayout; the Layout tool entry below builds its thumbnails from a
        // second call to getBlurLayouts.
        this.layoutOptions = androidx.activity.AppGlobals.getBlurLayouts(this);
        this.borderOptions = new ArrayList();
        this.borderOptions.add(new com.bean.StickerItem(R.drawable.pborderno, R.drawable.border12, R.drawable.border14));
        this.borderOptions.add(new com.bean.StickerItem(R.drawable.pborder13, R.drawable.border13, R.drawable.border14));
        this.borderOptions.add(new com.bean.StickerItem(R.drawable.pborder11, R.drawable.border11, R.drawable.border17));
        this.borderOptions.add(new com.bean.StickerItem(R.drawable.pborder5, R.drawable.border5, -16777216));
        this.borderOptions.add(new com.bean.StickerItem(R.drawable.pborder8, R.drawable.border8, -16777216));
        this.borderOptions.add(new com.bean.StickerItem(R.drawable.pborder1, R.drawable.border1, -16777216));
        this.borderOptions.add(new com.bean.StickerItem(R.drawable.pborder2, R.drawable.border2, -16777216));
        this.borderOptions.add(new com.bean.StickerItem(R.drawable.pborder6, R.drawable.border6, -16777216));
        this.borderOptions.add(new com.bean.StickerItem(R.drawable.pborder7, R.drawable.border7, -16777216));
        this.borderOptions.add(new com.bean.StickerItem(R.drawable.pborder9, R.drawable.border9, -16777216));
        this.borderOptions.add(new com.bean.StickerItem(R.drawable.pborder10, R.drawable.border10, -16777216));
        this.sourceList = androidx.activity.AppGlobals.getBlurBorders();

        // Everything sized from canvasSize below uses the screen width, so the canvas is a square
        // as wide as the screen.
        this.canvasSize = ScreenInfo.width;
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            stringArrayExtra = intent.getExtras().getStringArray("LIST_PHOTO");
        } else {
            stringArrayExtra = null;
        }

        // Without at least one photo path there is nothing to edit; return is needed because
        // finish() does not stop the rest of onCreate.
        if (stringArrayExtra == null || stringArrayExtra.length == 0) {
            finish();
            return;
        }

        this.saveTo = intent.getStringExtra("SAVETO");
        this.useActivityResult = intent.getBooleanExtra("USE_ActivityForResult", false);

        // Only the first path is used, read as a local file.
        this.photoUri = Uri.parse("file://" + stringArrayExtra[0]);

        // Hình chụp sẽ rộng hơn frame 1 chút
        int extraSize = this.canvasSize / 5;
        // The short side of the photo is set to canvasSize plus a fifth and the long side keeps
        // the aspect ratio. With canvasSize 1000, a 3000x4000 portrait gives 1200x1600, and a
        // 4000x3000 landscape gives 1600x1200.
        int requestWidth = this.canvasSize;
        int requestHeight;
        try {
            ContentResolver contentResolver = getContentResolver();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only the image's dimensions without decoding its pixels.
            options.inJustDecodeBounds = true;
            try (InputStream stream = contentResolver.openInputStream(this.photoUri)) {
                BitmapFactory.decodeStream(stream, null, options);
            }
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;

            // Portrait images fix the width and landscape or square images fix the height.
            if (outWidth < outHeight) {
                requestWidth = this.canvasSize + extraSize;
                requestHeight = (int) ((((float) requestWidth) / ((float) outWidth)) * ((float) outHeight));
            } else {
                requestHeight = this.canvasSize + extraSize;
                requestWidth = (int) ((((float) requestHeight) / ((float) outHeight)) * ((float) outWidth));
            }

            // A result of zero or below is recomputed from the other side using the same rule.
            if (requestWidth <= 0) {
                requestWidth = this.canvasSize + extraSize;
                requestHeight = (int) ((((float) requestWidth) / ((float) outWidth)) * ((float) outHeight));
            }

            if (requestHeight <= 0) {
                requestHeight = this.canvasSize + extraSize;
                requestWidth = (int) ((((float) requestHeight) / ((float) outHeight)) * ((float) outWidth));
            }
            Log.e("", "----------------------------------------------------");
            Log.e("", requestWidth + " --- " + requestHeight);
        } catch (IOException e) {
            requestWidth = this.canvasSize;
            requestHeight = this.canvasSize;
            e.printStackTrace();
        }

        androidx.activity.AppGlobals.setVisibility(this.loadingView, View.VISIBLE);
        // Skips both caches so the file is decoded fresh each time; centerCrop fills the exact
        // requested size and BitmapLoadCallback receives the result.
        com.bumptech.glide.RequestBuilder<Bitmap> request = Glide.with(getApplicationContext())
                .asBitmap().load(this.photoUri).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).override(requestWidth, requestHeight).centerCrop();
        request.into(new BitmapLoadCallback(this));
        // Looks up the editor views; it has to run before anything below, or the task posted at
        // the end, uses saveButton, photoPanel, overlayView or loadingView.
        bindViews();

        // Bắt đầu xử lý selectionManager
        this.selectionManager = new SelectionManager();
        this.selectionManager.init(this, new MultiListener(this));
        this.selectionManager.attach(this);
        this.layerList = findViewById(R.id.listLayer);
        // The adapter is given the selection manager's views list directly, so the layer list
        // reflects the views the manager holds.
        this.layerAdapter = new LayerAdapter(this, this.selectionManager.views, new UiCallbacks(this));
        this.layerList.setAdapter(this.layerAdapter);
        this.layerList.setOnItemClickListener(new LayerClickListener(this));

        // The same flag decides in onResume whether the interstitial helper starts; when it is
        // false an extra -2 entry leads the strip.
        boolean z = androidx.lifecycle.f0_2.h;
        if (!z) {
            this.toolItems.add(new com.bean.FrameData(-2));
        }

        this.toolItems.add(new com.bean.FrameData(R.drawable.hls_tools));
        this.toolItems.add(new com.bean.FrameData(getString(R.string.Layer), R.drawable.hl_layer, new LayerToolListener(this)));

        this.toolItems.add(new com.bean.FrameData(getString(R.string.Color), R.drawable.hl_color, new BackgroundColorListener(this)));
        this.toolItems.add(new com.bean.FrameData(getString(R.string.Blur), R.drawable.hl_blur, new BlurListener(this)));

        ArrayList formItems = new ArrayList();
        formItems.add(new com.bean.StickerItem(R.drawable.stype_grid_squarer, 0, 0));
        formItems.add(new com.bean.StickerItem(R.drawable.stype_grid_vertical, 1, 0));
        formItems.add(new com.bean.StickerItem(R.drawable.stype_grid_horizontal, 3, 0));

        // Form (ratio)
        this.toolItems.add(new com.bean.FrameData(getString(R.string.Form), R.drawable.stype_grid_horizontal, new FormListener(this, formItems)));
        ArrayList layoutItems = new ArrayList();
        // Each layout becomes an item carrying the thumbnail and the layout's id as its third
        // value for LayoutListener.
        for (com.bean.CollageLayout layout : (ArrayList<com.bean.CollageLayout>) androidx.activity.AppGlobals.getBlurLayouts(this)) {
            layoutItems.add(new com.bean.StickerItem(layout.thumbnail, 0, layout.id));
        }

        // Layout (collage)
        this.toolItems.add(new com.bean.FrameData("Form", getString(R.string.layout), R.drawable.hl_layout, layoutItems, 7, new LayoutListener(this, layoutItems)));

        // Overlay
        ArrayList arrayListOverlay = SignatureChecker.buildOverlayList();
        this.toolItems.add(new com.bean.FrameData(getString(R.string.Overlay), R.drawable.hl_ovelay, arrayListOverlay, 8, new ColorPickerListener(this, arrayListOverlay)));

        // Frames
        ArrayList arrayListFrame = ViewUtils.createFrameList();
        this.toolItems.add(new com.bean.FrameData(getString(R.string.Frames), R.drawable.hl_gridframes, arrayListFrame, 11, new ItemAdapterListener(this, arrayListFrame)));

        // Border
        ArrayList borderItems = androidx.activity.AppGlobals.getBlurBorders();
        this.toolItems.add(new com.bean.FrameData("BorderSmall", getString(R.string.Border), R.drawable.hl_bordersmall, borderItems, 7, new RandomColorListener(this, borderItems)));

        // Caption
        this.toolItems.add(new com.bean.FrameData(getString(R.string.Caption), R.drawable.hl_caption, new EditDialogListener(this)));
        this.toolItems.add(new com.bean.FrameData(R.drawable.hl_addphoto, 5, getString(R.string.AddPhoto)));

        if (this.toolItems != null) {
            this.toolItems.add(new com.bean.FrameData(getString(R.string.paint), R.drawable.hl_paint, new PaintListener(this)));
        }

        // Text
        ArrayList textItems = androidx.lifecycle.f0_2.getTextStyles();
        textItems.addAll(com.bumptech.glide.manager.TextStylesPart2.getStyles());
        textItems.addAll(androidx.lifecycle.TextStylesPart3.getStyles());
        this.toolItems.add(new com.bean.FrameData(R.drawable.hls_text));
        this.toolItems.add(new com.bean.FrameData(getString(R.string.Text), R.drawable.hl_sms, textItems, 2, new ToolOptionListenerTwo(this)));

        // Sticker
        ArrayList xStickers = StickerSource.getTextStickers();
        this.toolItems.add(new com.bean.FrameData("Text Sticker", R.drawable.hl_text, xStickers, 12, new ToolOptionListenerTwo(this)));
        ArrayList nStickers = StickerSource.getFeelStickers();
        this.toolItems.add(new com.bean.FrameData("Feel", R.drawable.hl_feel, nStickers, 12, new ToolOptionListenerTwo(this)));

        // Fire
        ArrayList arrayListFire = androidx.activity.AppGlobals.getFireStickers();
        this.toolItems.add(new com.bean.FrameData("Fire", "Fire", R.drawable.fca_firetext, arrayListFire, 12, this, false, new ToolOptionListenerTwo(this)));

        // Neon
        ArrayList arrayListNeon = androidx.activity.AppGlobals.getNeonStickers();
        this.toolItems.add(new com.bean.FrameData("Neon", "Neon", R.drawable.fca_neon, arrayListNeon, 12, this, false, new ToolOptionListener(this)));

        // Light
        ArrayList arrayListLight = androidx.activity.AppGlobals.getLightStickers();
        this.toolItems.add(new com.bean.FrameData("Light", "Light", R.drawable.fca_light, arrayListLight, 12, this, false, new ToolOptionListenerTwo(this)));

        setupExtras();

        // Khác
        this.toolItems.add(new com.bean.FrameData(R.drawable.hls_other));

        this.toolItems.add(new com.bean.FrameData(getString(R.string.Tutorial), R.drawable.hl_tutorial, new TutorialListener(this)));
        // These entries always come last, after the Tutorial entry.
        ToolStripExtras.addClosingItems(this, this.toolItems);

        this.flipper = new ViewFlipperAnimator(this);
        this.functionList = findViewById(R.id.listFuntion);
        this.functionList.setAdapter(new FunctionAdapter(this, this.toolItems));
        this.functionList.setOnItemLongClickListener(new LongClickHandler(this));
        this.functionList.setOnItemClickListener(new ToolClickListener(this));
        // Gives layoutMode 3 its height; for canvasSize 1080 this is 810.
        this.panelHeight = this.canvasSize * 3 / 4;
        RelativeLayout editorPanel = findViewById(R.id.editorPanel);
        // Posted so UiUpdateTask2 runs after onCreate returns, with editorPanel already in the
        // view hierarchy.
        editorPanel.post(new UiUpdateTask2(1, this, editorPanel));
    }

    /**
     * Releases the resource held by the tool strip adapter before the activity is torn down; both
     * adapter and releaser may be absent.
     */
    @Override
    public final void onDestroy() {
        if (!(this.functionList == null || this.functionList.getAdapter() == null)) {
            Releasable previewLoader = ((FunctionAdapter) this.functionList.getAdapter()).releaser;
            if (previewLoader != null) {
                previewLoader.release();
            }
        }
        super.onDestroy();
    }

    /**
     * Back first returns the flipper to its first child; only when that child is already shown
     * does it go through onBackClick. Back is consumed in both cases, and other keys go to the
     * default handling.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        if (this.flipper.flipper.getDisplayedChild() != 0) {
            this.flipper.resetChild();
        } else {
            onBackClick(null);
        }
        return true;
    }

    /**
     * When the flag is false, creates the interstitial helper once and starts it whenever it is
     * not ready. Any progress dialog left open from saving is dismissed on return.
     */
    @Override
    public final void onResume() {
        if (!androidx.lifecycle.f0_2.h) {
            if (this.interstitialHelper == null) {
                this.interstitialHelper = new InterstitialHelper(this);
            }
            if (!this.interstitialHelper.isReady()) {
                this.interstitialHelper.start();
            }
        }
        DialogUtils.dismissDialog(this.progressDialog);
        super.onResume();
    }

    // View
    public void bindViews() {
        int screenLayout = getResources().getConfiguration().screenLayout;

        saveButton = findViewById(R.id.btnSave);
        saveIndicator = findViewById(R.id.tvwIsSave);
        photoPanel = findViewById(R.id.panel);
        overlayView = findViewById(R.id.overlay);
        frameView = findViewById(R.id.frame);
        loadingView = findViewById(R.id.progressBar);
        saveButton.setOnClickListener(new SwitchClickListener2(6, this));
        this.sessionId = UriUtils.generateName();
    }

    public final int gravity = -1;

    // Set layout
    public final void applyLayoutMode() {
        try {
            ViewGroup.MarginLayoutParams layoutParams;
            if (layoutMode == 0) {
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, canvasSize, 0.0f);
            } else if (layoutMode == 1) {
                layoutParams = new LinearLayout.LayoutParams(-1, canvasSize + extraHeight, 0.0f);
            } else if (layoutMode == 3) {
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, panelHeight, 0.0f);
            } else {
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            }

            layoutParams.setMargins(0, 0, 0, 0);
            this.mainPanel.setLayoutParams(layoutParams);
            this.mainPanel.post(new PanelRunnable(0, this));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Caption init
        this.textInitialized = true;
        this.captionView = findViewById(R.id.tvwText);
        captionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.dialogPresenter.getInt("KEY_TEXTSIZE" + androidx.activity.AppGlobals.captionStyle, TextStyles.getFontSize()));
        // Three spaces are added on each side, which is why saveCollage trims before comparing
        // with the hint.
        captionView.setText("   " + this.dialogPresenter.getString("KEY_CAPTIONTEXT" + androidx.activity.AppGlobals.captionStyle, TextStyles.getMessageHint()).trim() + "   ");
        String fontName = this.dialogPresenter.getString("KEY_FONTNAME" + androidx.activity.AppGlobals.captionStyle, TextStyles.getFontName());
        // The font comes from the assets folder "fonts/"; the stored or default name must match a
        // file there.
        Typeface typefaceFromAsset = Typeface.createFromAsset(this.activity.getAssets(), "fonts/" + fontName);
        captionView.setTypeface(typefaceFromAsset);
        captionView.setOnClickListener(new SwitchClickListener(8, this));

        // Caption position
        int gravityValue = this.gravity;
        if (gravityValue != -1) {
            if (captionView.getParent() instanceof FrameLayout) {
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) captionView.getLayoutParams();
                layoutParams2.gravity = gravityValue;
                this.captionView.setLayoutParams(layoutParams2);
            }

            if (captionView.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) captionView.getLayoutParams();
                layoutParams3.gravity = gravityValue;
                this.captionView.setLayoutParams(layoutParams3);
            }
        }
    }

    /**
     * Optionally stretches the first image view (img1) to fill its parent, then zooms only layer
     * 0. The zoom is posted so the view's measured size and display rectangle are current when it
     * runs.
     */
    public final void focusPhoto(final int index, boolean fillFirst) {
        final com.bean.FrameLayer layer = this.currentLayout.getLayers().get(index);
        if (fillFirst && layer.getImageView(this.activity).getId() == R.id.img1) {
            FrameLayout.LayoutParams layoutParamsA = new FrameLayout.LayoutParams(-1, -1);
            layer.getImageView(this.activity).setLayoutParams(layoutParamsA);
        }
        if (index == 0) {
            layer.getImageView(this.activity).post(new Runnable() {
                @Override
                public final void run() {
                    BlurCollageActivity outer = BlurCollageActivity.this;
                    RectF displayRect = layer.getImageView(outer.activity).getDisplayRect();
                    // The height ratio is used when the view is taller than the shown image,
                    // otherwise the width ratio, otherwise 1, and 1 is added. A 1000-tall view
                    // showing a 500-tall image gives 2 + 1 = 3; an image already filling the view
                    // gives 2.
                    float widthZoom = layer.getImageView(outer.activity).getMeasuredWidth() > displayRect.right - displayRect.left
                            ? layer.getImageView(outer.activity).getMeasuredWidth() / (displayRect.right - displayRect.left) : 1.0f;
                    float zoom = (layer.getImageView(outer.activity).getMeasuredHeight() > displayRect.bottom - displayRect.top
                            ? layer.getImageView(outer.activity).getMeasuredHeight() / (displayRect.bottom - displayRect.top) : widthZoom) + 1.0f;
                    // Zoom is capped at 4 so a very small image is not blown up further.
                    if (zoom > 4.0f) {
                        zoom = 4.0f;
                    }
                    if (zoom != 1.0f) {
                        PhotoView photoView = layer.getImageView(outer.activity);
                        // The pivot is half of the display rectangle's right and bottom edges, not
                        // the centre between its edges.
                        float pivotX = displayRect.right / 2.0f;
                        float pivotY = displayRect.bottom / 2.0f;
                        photoView.setScale(zoom, pivotX, pivotY, false);
                    }
                }
            });
        }

    }

    /**
     * Renders mainPanel into a new ARGB bitmap at its measured size, upscaling it to a height of
     * 1440 when shorter. UI work before and after is queued with runOnUiThread. On any failure the
     * method returns whatever bitmap it had reached: null if creation failed, or the unscaled
     * capture if scaling failed.
     */
    public final Bitmap captureCollage() {
        Bitmap bitmap = null;
        try {
            runOnUiThread(new UiActionTask(1, this));

            if (this.mainPanel == null) {
                this.mainPanel = findViewById(R.id.mainpanel);
            }

            // A zero measured width or height makes createBitmap throw, and the method then
            // returns null.
            bitmap = Bitmap.createBitmap(this.mainPanel.getMeasuredWidth(), this.mainPanel.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // Các thành phần trên màn hình
            this.mainPanel.layout(0, 0, this.mainPanel.getMeasuredWidth(), this.mainPanel.getMeasuredHeight());
            this.mainPanel.draw(canvas);
            if (bitmap.getHeight() < 1440) {
                float width = bitmap.getWidth();
                float height = bitmap.getHeight();
                float targetHeight = 1440;
                // Keeps the aspect ratio: 1080x810 becomes 1920x1440 and 1080x1080 becomes
                // 1440x1440. Filtering is off, so pixels are scaled without smoothing.
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (width * (targetHeight / height)), 1440, false);
            }
            runOnUiThread(new PanelRunnable(1, this));
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * With unsaved changes, a confirmation dialog opens and only its onConfirm callback finishes
     * the activity; every other callback leaves the editor open. The icon and texts are set after
     * show().
     */
    public void onBackClick(final View view) {
        if (!this.isSaved) {
            ConfirmDialog confirmDialog = new ConfirmDialog(this, new ConfirmDialog.ButtonCallback() {
                @Override
                public final void onConfirm() {
                    BlurCollageActivity.this.finish();
                }

                @Override
                public final void onAlternate() {
                }

                @Override
                public final void onExtra() {
                }

                @Override
                public final void onNeutral() {
                }

                @Override
                public final void onCancel() {
                }

            });

            confirmDialog.show();
            confirmDialog.setIconDrawable(R.drawable.dialogalert_info);
            confirmDialog.setIconColor("#FFFFCA28");
            confirmDialog.setTitleText(getString(R.string.Photonotsaved));
            confirmDialog.setContentText(getString(R.string.keepEditingQuestion));
            confirmDialog.setPositiveText(getString(R.string.Keepediting));
            confirmDialog.setNegativeText(getString(R.string.Leave));
            return;
        }
        // Nothing unsaved, so the activity closes without asking.
        finish();
    }
}
