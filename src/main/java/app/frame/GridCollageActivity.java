/*
 * Runs a photo-grid collage editor. onCreate reads the slot count and photo paths from the Intent,
 * builds the candidate CollageLayout templates, fills the tool strip with FrameData entries, and
 * calls selectLayout(-1) to attach a random template. selectLayout and refreshLayout repaint every
 * cell from the shared geometry and tint fields (canvasSize, cellMargin, outerMargin,
 * borderDrawable, tintColor, layoutMode), and configureCell sizes a single cell by its shape.
 * Stickers and extra photos become free ImageViews on photoPanel, registered with touchState,
 * whose listener dims the other views while one is held. The isSaved flag, set through
 * setSaveVisible, decides whether leaving asks first, and savePhoto runs the save on a background
 * thread and gives it a main-thread Handler.
 */
package app.frame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.AppGlobals;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.TextStylesPart3;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameData;
import com.bean.FrameLayer;
import com.bean.CollageLayout;
import com.bean.StickerItem;
import com.bumptech.glide.manager.TextStylesPart2;
import com.github.nikartm.button.FitButton;
import com.google.android.gms.internal.play_billing.ToolStripExtras;
import com.rubberpicker.RubberSeekBar;
import com.view.LoadingIMG;
import com.view.MemeTextView;
import com.view.ScaleImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.gallery.util.DialogPresenter;
import app.gallery.util.DialogUtils;
import app.gallery.util.FileUtils;
import app.gallery.util.PhotoPicker;
import app.gallery.util.SelectionManager;
import app.gallery.util.TextStyles;
import app.gallery.util.UriUtils;
import app.gallery.util.ViewFlipperAnimator;
import app.gallery.util.WindowUtils;
import app.touch.MultiTouchHelper;
import app.handler.LongClickHandler;
import app.item.ItemClickHandler;
import app.menu.OptionMenu;
import app.menu.OptionMenuItem;
import com.bumptech.glide.request.RequestOptions;
import app.release.Releasable;
import app.security.SignatureChecker;
import startup.ScreenInfo;
import app.ads.InterstitialHelper;
import stickers.StickerSource;
import app.transform.ScaleTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.ui.ActionClickListener3;
import app.ui.CaptionDialog;
import app.ui.CaptionDialog2;
import app.ui.ClickListener;
import app.ui.ConfirmDialog;
import app.ui.DeferredAction;
import app.ui.EditImageDialog;
import app.ui.FramesDialog;
import app.ui.ItemActionHandler;
import app.ui.MenuClickListener;
import app.ui.MultiListener;
import app.ui.MultiRunnable;
import app.ui.PaintDialog;
import app.ui.ProgressDialog;
import app.ui.RewardDialog;
import app.ui.StickerDialog;
import app.ui.StickerDialog2;
import app.ui.TextOverlayUpdater;
import app.ui.UiCallbacks;
import app.ui.UiTask;
import app.ui2.ActionClickListener;
import app.ui3.DispatchClickListener;
import app.ui3.FunctionAdapter;
import app.ui3.LayerAdapter;
import app.ui3.SwitchClickListener;
import app.util.AppUtils;
import app.view.util.ViewUtils;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Activity that is also the click listener for the save button; findViews registers it with
 * setOnClickListener(this).
 */
public class GridCollageActivity extends Activity implements View.OnClickListener {

	// ==================== STATE FIELDS ====================
	public int slotCount = -1;
	/**
	 * Paths taken from the LIST_PHOTO extra. selectLayout loads entry idx into layer idx, so this
	 * list is read in step with the current template's layers.
	 */
	public final ArrayList<String> photoPaths = new ArrayList<>();
	/**
	 * Slot value for which showPhotoMenu builds the full menu with file, rotate and both flips.
	 * Any other slot gets only the pick-from-file item.
	 */
	public final int editMode = 1;

	// ==================== COLLAGE ENGINE ====================
	public ArrayList<CollageLayout> layouts;
	/**
	 * Template currently attached to includePanel. It is null until selectLayout resolves one, and
	 * onDestroy clears it again.
	 */
	public CollageLayout currentLayout;
	/**
	 * Cell that receives the picture returned for request code 170 in onActivityResult. It is
	 * dereferenced there without a check, so it must be set before that result arrives.
	 */
	public FrameLayer selectedCell;
	public int lastFrame = -1, lastOverlay = -1;
	/**
	 * Records which ordering framesDialog holds: 0 from onChangeDocClick, 1 from
	 * onChangeNgangClick, 2 from onChangeVuongClick, -1 before any. The dialog's list is swapped
	 * only when this value changes.
	 */
	public int gridTab = -1;
	/**
	 * Tool-strip entries in display order. onCreate appends to this list and then hands it to
	 * FunctionAdapter, so the order of the add calls is the order on screen.
	 */
	public final ArrayList<FrameData> functionItems = new ArrayList<>();

	// ==================== LAYOUT GEOMETRY ====================
	public int borderDrawable = R.drawable.border11;
	/**
	 * cellMargin is applied to all four sides of each cell's frame, label and scroll container.
	 * outerMargin is applied to all four sides of includePanel.
	 */
	public int cellMargin = 0, outerMargin = 0;
	/**
	 * Set to ScreenInfo.width in onCreate. It drives the container height, the cell widths in
	 * configureCell, and the size and offset of added stickers and photos.
	 */
	public int canvasSize = 500;
	/**
	 * Height given to photoPanel in findViews. onCreate sets it to the screen width before
	 * findViews runs, so the panel's height equals the screen width.
	 */
	public int mainPanelHeight = 500;
	/**
	 * Crop mode passed to ScaleTransformation when applyOverlay loads the overlay picture.
	 */
	public int cropType = 1;
	/**
	 * layoutMode picks the includePanel height in selectLayout: 0 uses canvasSize, 1 uses
	 * canvasSize plus extraHeight, 3 uses panelSize, and any other value uses a weighted fill.
	 * onCreate sets panelSize to three quarters of canvasSize.
	 */
	public int layoutMode = 0, panelSize = 0, extraHeight = 0;
	/**
	 * Scale type set on a cell's image right after a photo is loaded into it. The styling pass in
	 * selectLayout and refreshLayout can override it, for example with CENTER_CROP for regular
	 * templates.
	 */
	public final ImageView.ScaleType imageScale = ImageView.ScaleType.FIT_CENTER;
	/**
	 * The int -1 is opaque white, and a MULTIPLY filter with white leaves a drawable's colours
	 * unchanged. So the default tint shows borders and panels as drawn.
	 */
	public int tintColor = -1; // background color applied to panel/borders

	// ==================== UI WIDGETS ====================
	public LoadingIMG loadingView;
	public FitButton saveButton;
	public HListView functionList, layerList;
	public LinearLayout includePanel;
	public RelativeLayout photoPanel;
	public FrameLayout mainPanel, mainPanelSub;
	/**
	 * overlayView shows the overlay picture loaded by applyOverlay. The alpha bar that
	 * showItemDialog adds for type 8 items changes the alpha of this view. frameView is only
	 * looked up in findViews.
	 */
	public ImageView overlayView, frameView;
	/**
	 * Shown while there are unsaved changes. setSaveVisible hides it once the state counts as
	 * saved.
	 */
	public ImageView saveStatusIcon;
	public MemeTextView captionView;

	// ==================== DIALOGS & MANAGERS ====================
	public DialogPresenter dialogPresenter;
	/**
	 * onKeyDown reads the index of the displayed child. Pressing back on any child except the
	 * first returns to the first child instead of leaving.
	 */
	public ViewFlipperAnimator flipper;
	/**
	 * Created lazily by showProcessing. It is dismissed in onResume and at the end of
	 * selectLayout.
	 */
	public ProgressDialog processingDialog;
	/**
	 * Created lazily by showItemDialog. The callback of showStickerPicker dismisses it after an
	 * image comes back.
	 */
	public StickerDialog2 alphaDialog;
	public CaptionDialog2 pickDialog;
	/**
	 * Created on the first showTextPanel call with the captionStyle current at that time, then
	 * reused.
	 */
	public CaptionDialog textEditor;
	public EditImageDialog editImageDialog;
	public RewardDialog rewardDialog;
	/**
	 * Receives the path returned for request code 567 in onActivityResult. It must exist before
	 * that result arrives.
	 */
	public StickerDialog myStickerDialog;
	public PaintDialog paintDialog;
	public InterstitialHelper interstitial;
	/**
	 * One dialog shared by the three onChange*Click handlers. Each handler swaps its list and
	 * listener before showing it.
	 */
	public FramesDialog framesDialog;
	public SelectionManager selectionManager;
	/**
	 * Tracks the free-floating views on photoPanel. touchListener iterates its views list to dim
	 * and restore them.
	 */
	public MultiTouchHelper touchState;

	// ==================== ADAPTERS ====================
	public LayerAdapter layerAdapter;
	/**
	 * Same object as this, assigned in onCreate. It is passed to the view getters of each cell and
	 * to the layout builder.
	 */
	public GridCollageActivity activity;

	// ==================== STATE FLAGS ====================
	public boolean isSaved = true;
	/**
	 * Picture that applyOverlay loads. applyOverlay returns without doing anything while this is
	 * null.
	 */
	public StickerItem selectedPicture;
	/**
	 * File name checked in the save folder. findViews sets it, and the overwrite dialog can
	 * replace it with a freshly generated name.
	 */
	public String savedName = "";

	// ==================== VIEW DRAG-TOUCH LISTENER ====================
	public final MultiTouchHelper.Listener touchListener = new MultiTouchHelper.Listener() {
		@Override
		public final void onViewReleased(ImageView view) {
			for (View v : touchState.views) {
				if (v != view) {
					float a = v.getAlpha() * 2.0f;
					v.setAlpha(a > 1.0f ? 1.0f : a);
				}
			}
			// A finished drag counts as an edit, so the collage is marked unsaved and the status
			// icon appears.
			setSaveVisible(false);
		}

		@Override
		public final void onViewTouched(ImageView view) {
			for (View v : touchState.views) {
				if (v != view)
					v.setAlpha(v.getAlpha() / 2.0f);
			}
			SelectionManager sm = selectionManager;
			// Touching the view that is already selected skips both select and refresh.
			if (sm.selectedView == view)
				return;
			sm.select(view);
			selectionManager.refresh();
		}
	};

	// ==================== LIFECYCLE METHODS ====================

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowUtils.applyFullscreenMode(this);
		WindowUtils.setStatusBarColor(this, "#2f363f");
		// Set before setContentView and findViews. findViews reads the caption preferences under
		// keys that end with this value.
		AppGlobals.captionStyle = 3;
		setContentView(R.layout.activity_gridcollage);
		// activity must be assigned before buildCollageLayouts and findViews, because both use it.
		activity = this;
		WindowUtils.applyTranslucentStatusBar(this);
		FileUtils.createAppDirectories(getBaseContext());
		// findViews reads the caption preferences through dialogPresenter, so it must exist first.
		dialogPresenter = new DialogPresenter(this);
		touchState = new MultiTouchHelper();
		touchState.enabled = true;
		// Both sizes start as the screen width in pixels, which makes the default canvas square.
		canvasSize = mainPanelHeight = ScreenInfo.width;

		// Read slot count & photo list from Intent extras
		Bundle extras = getIntent().getExtras();
		boolean photosMissing = false;
		// Without extras, slotCount stays -1 and photoPaths stays empty.
		if (extras != null) {
			// A missing NUM_SLOT leaves -1, and -1 makes the templates be built for
			// photoPaths.size() instead.
			slotCount = extras.getInt("NUM_SLOT", -1);
			photoPaths.clear();
			String[] keys = extras.getStringArray("LIST_PHOTO");
			// Without photos the screen finishes and onCreate stops here, before any view is set up.
			if (keys == null || keys.length == 0) {
				finish();
				photosMissing = true;
				return;
			} else {
				// The paths are kept in the order given, and that order decides which photo lands
				// in which cell.
				photoPaths.addAll(Arrays.asList(keys));
			}
		}

		// Templates are built only once. A non-null list is kept as it is.
		if (!photosMissing && layouts == null) {
			// For example, NUM_SLOT 4 with three photos builds four-slot templates, while no
			// NUM_SLOT with three photos builds three-slot ones.
			layouts = (slotCount != -1) ?
					/* caller gave the slot count */
					AppUtils.buildCollageLayouts(activity, slotCount) :
					/* default: slot count = number of photos */
					AppUtils.buildCollageLayouts(activity, photoPaths.size());
		}

		// Must follow dialogPresenter and mainPanelHeight. It also assigns includePanel, which
		// selectLayout writes into.
		findViews();

		// The SelectionManager must be initialised before LayerAdapter, which takes its views
		// list.
		selectionManager = new SelectionManager();
		selectionManager.init(this, new UiCallbacks(this));
		selectionManager.attach(this);

		layerList = findViewById(R.id.listLayer);
		layerAdapter = new LayerAdapter(this, selectionManager.views, new ItemClickHandler(this));
		layerList.setAdapter(layerAdapter);
		layerList.setOnItemClickListener(new EditorItemEventListener(this));

		ArrayList<FrameData> functions = functionItems;
		// The FrameData(-2) entry is added only while f0_2.h is false. onResume checks the same
		// flag before starting the interstitial.
		if (!f0_2.h) {
			functions.add(new FrameData(-2));
		}
		// Entries built from a single drawable, here and at hls_text and hls_other, carry no
		// listener, unlike the named tool entries.
		functions.add(new FrameData(R.drawable.hls_tools));

		functions.add(new FrameData(getString(R.string.Layer),
				R.drawable.hl_layer, new EditorStateListener(this)));

		functions.add(new FrameData(getString(R.string.Color),
				R.drawable.hl_color, new ColorPickListener(this)));

		ArrayList<StickerItem> stypes = new ArrayList<>();
		// The four form choices go to RandomFrameSelector in this order, each with a distinct
		// second argument from 0 to 3.
		stypes.add(new StickerItem(R.drawable.stype_grid_squarer, 0, 0));
		stypes.add(new StickerItem(R.drawable.stype_grid_vertical, 1, 0));
		stypes.add(new StickerItem(R.drawable.stype_grid_max, 2, 0));
		stypes.add(new StickerItem(R.drawable.stype_grid_horizontal, 3, 0));
		functions.add(new FrameData(getString(R.string.Form),
				R.drawable.stype_grid_horizontal, new RandomFrameSelector(this, stypes)));

		ArrayList<StickerItem> oitems = new ArrayList<>();
		// These entries come from a fresh build sized by the photo count, not from layouts. When
		// NUM_SLOT is given, the two lists can hold different templates.
		for (CollageLayout opt : AppUtils.buildCollageLayouts(this, photoPaths.size()))
			oitems.add(new StickerItem(opt.thumbnail, 0, opt.id));

		functions.add(new FrameData("Layout", getString(R.string.layout),
				R.drawable.hl_layout, oitems, 7, new FrameSelectListener(this, oitems)));

		// Overlay pictures come from SignatureChecker.buildOverlayList and are handed to
		// FrameSelector, which receives the same list.
		ArrayList<StickerItem> aitems = SignatureChecker.buildOverlayList();
		functions.add(new FrameData(getString(R.string.Overlay),
				R.drawable.hl_ovelay, aitems, 8, new FrameSelector(this, aitems)));

		ArrayList<StickerItem> frameItems = ViewUtils.createFrameList();
		functions.add(new FrameData(getString(R.string.Frames),
				R.drawable.hl_gridframes, frameItems, 11,
				new ItemActionListener(this, frameItems)));

		// Border style items
		ArrayList<StickerItem> dataBorders = new ArrayList<>();
		// Each border entry pairs a preview drawable with the border drawable and Color.BLACK. The
		// third entry uses border11, which is also the default of borderDrawable.
		dataBorders.add(new StickerItem(R.drawable.pborderno, R.drawable.border12, Color.BLACK));
		dataBorders.add(new StickerItem(R.drawable.pborder13, R.drawable.border13, Color.BLACK));
		dataBorders.add(new StickerItem(R.drawable.pborder11, R.drawable.border11, Color.BLACK));
		dataBorders.add(new StickerItem(R.drawable.pborder8, R.drawable.border8, Color.BLACK));
		dataBorders.add(new StickerItem(R.drawable.pborder5, R.drawable.border5, Color.BLACK));
		dataBorders.add(new StickerItem(R.drawable.pborder2, R.drawable.border2, Color.BLACK));
		dataBorders.add(new StickerItem(R.drawable.pborder1, R.drawable.border1, Color.BLACK));
		dataBorders.add(new StickerItem(R.drawable.pborder7, R.drawable.border7, Color.BLACK));
		dataBorders.add(new StickerItem(R.drawable.pborder6, R.drawable.border6, Color.BLACK));
		dataBorders.add(new StickerItem(R.drawable.pborder9, R.drawable.border9, Color.BLACK));
		dataBorders.add(new StickerItem(R.drawable.pborder10, R.drawable.border10, Color.BLACK));

		functions.add(new FrameData("Border", getString(R.string.Border),
				R.drawable.hl_border, dataBorders, 7, new FrameItemListener(this, dataBorders)));

		functions.add(new FrameData(getString(R.string.Caption),
				R.drawable.hl_caption, new FrameRefreshListener(this)));

		functions.add(new FrameData(getString(R.string.BorderSize),
				R.drawable.hl_size, new BorderSeekListener(this)));

		functions.add(new FrameData(R.drawable.hl_addphoto, 5,
				getString(R.string.AddPhoto)));

		if (functions != null) {
			functions.add(new FrameData(getString(R.string.paint),
					R.drawable.hl_paint, new PreviewListener(this)));
		}

		// Text styles are concatenated in this order: f0_2.getTextStyles(), then TextStylesPart2,
		// then TextStylesPart3. The first list is extended in place.
		ArrayList<StickerItem> eset = f0_2.getTextStyles();
		eset.addAll(TextStylesPart2.getStyles());
		eset.addAll(TextStylesPart3.getStyles());

		functions.add(new FrameData(R.drawable.hls_text));
		functions.add(new FrameData(getString(R.string.Text),
				R.drawable.hl_sms, eset, 2, new PhotoSelectHandler(this)));

		functions.add(new FrameData("Text Sticker",
				R.drawable.hl_text, StickerSource.getTextStickers(), 12, new PhotoSelectHandler2(this)));

		functions.add(new FrameData("Feel",
				R.drawable.hl_feel, StickerSource.getFeelStickers(), 12, new ItemSelectHandler(this)));

		functions.add(new FrameData("Fire",
				"Fire", R.drawable.fca_firetext, AppGlobals.getFireStickers(),
				12, this, false, new PhotoSelectHandler(this)));

		functions.add(new FrameData("Neon",
				"Neon", R.drawable.fca_neon, AppGlobals.getNeonStickers(),
				12, this, false, new ItemDeleteListener2(this)));

		functions.add(new FrameData("Light",
				"Light", R.drawable.fca_light, AppGlobals.getLightStickers(),
				12, this, false, new ItemClickListener(this)));

		// Hook called between the sticker groups and the closing entries. It is empty here, so
		// anything a subclass adds lands before hls_other.
		setupExtras();
		functions.add(new FrameData(R.drawable.hls_other));
		functions.add(new FrameData(getString(R.string.Tutorial),
				R.drawable.hl_tutorial, new TutorialItemListener(this)));

		// Closing entries are appended last, after the tutorial entry.
		ToolStripExtras.addClosingItems(this, functions);

		// The flipper must exist before onKeyDown can run, because back-key handling reads its
		// displayed child.
		flipper = new ViewFlipperAnimator(this);
		functionList = findViewById(R.id.listFuntion);
		functionList.setAdapter(new FunctionAdapter(this, functions));
		functionList.setOnItemLongClickListener(new LongClickHandler(this));
		functionList.setOnItemClickListener(new ItemClickHandler(this));

		// -1 picks a random template. layoutMode is still 0, so the container height comes from
		// canvasSize and the panelSize not yet computed is not used.
		selectLayout(-1);
		// For example, canvasSize 1080 gives panelSize 810. This value is read only when
		// layoutMode is 3.
		panelSize = canvasSize * 3 / 4;

		RelativeLayout panel = findViewById(R.id.editorPanel);
		// Posted to the panel so the UiTask runs later on the main thread, after onCreate has
		// returned.
		Runnable settingLayout = new UiTask(1, this, panel);
		panel.post(settingLayout);
	}

	@Override
	public final void onResume() {
		// interstitial is created once and started only while f0_2.h is false and it is not yet
		// ready.
		if (!f0_2.h) {
			if (interstitial == null) {
				interstitial = new InterstitialHelper(this);
			}
			if (!interstitial.isReady()) {
				interstitial.start();
			}
		}
		// Closes a processing dialog left open, for example when the screen comes back from a
		// picker.
		DialogUtils.dismissDialog(this.processingDialog);
		super.onResume();
	}

	@Override
	public final void onDestroy() {
		// functionList is still null when onCreate stopped early for a missing photo list.
		if (functionList != null && functionList.getAdapter() != null) {
			// Lets the adapter's releaser free what it holds before the screen goes away.
			Releasable releaser = ((FunctionAdapter) functionList.getAdapter()).releaser;
			if (releaser != null) {
				releaser.release();
			}
		}
		// Drops the reference to the template and its view tree.
		currentLayout = null;
		System.gc();
		super.onDestroy();
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns the flipper to its first child when another child is showing. On the first
		// child it goes through onBackClick, which may ask before leaving. The key is consumed in
		// both cases.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (flipper.flipper.getDisplayedChild() != 0) {
				flipper.resetChild();
			} else {
				onBackClick(null);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// ==================== LAYOUT SELECTION & COLLAGE ENGINE ====================

	/**
	 * Detaches the existing layout, resolves the right {@link CollageLayout} from
	 * the cached list (or picks one at random when index is -1), wires up each
	 * cell's image loader and listeners, then re-applies the current colour /
	 * style settings to all borders and panels.
	 *
	 * @param layoutIndex layout id to select, -1 for a random one, -2 to keep the current one
	 */
	public final void selectLayout(int layoutIndex) {
		// Photo paths indexed in step with the template's layers.
		ArrayList<String> availablePaths = photoPaths;

		// --- Resolve and attach the chosen CollageLayout ---
		if (layoutIndex != -2) {
			// The old template view is removed before a new one is chosen, so includePanel holds
			// at most one template.
			if (currentLayout != null) {
				includePanel.removeAllViews();
				currentLayout = null;
			}


			if (layoutIndex == -1) {
				// No specific layout requested — leave out the last 10 templates
				// when exactly 2 photos are available, then pick at random.
				int poolSize = layouts.size();
				// For example, 25 templates and exactly 2 photos give a pool of 15, so the random
				// index falls in 0 to 14.
				if (availablePaths.size() == 2 && poolSize > 10) {
					poolSize = poolSize - 10;
				}
				try {
					// Random.nextInt needs a positive bound, so a pool of zero is raised to 1.
					if (poolSize <= 0) {
						poolSize = 1;
					}
					currentLayout = layouts.get(new Random().nextInt(poolSize));
				} catch (ArrayIndexOutOfBoundsException e) {
					// no layout is selected
				} catch (IndexOutOfBoundsException e) {
					// Falls back to the first template when the random index does not fit the
					// list.
					currentLayout = layouts.get(0);
				}
			} else {
				// Look up by specific layoutId
				for (CollageLayout tpl : layouts) {
					if (tpl.id == layoutIndex) {
						currentLayout = tpl;
						break;
					}
				}
			}
		}

		// --- Build and attach the view tree ---
		if (currentLayout != null && currentLayout.view != null) {
			// With -2 the template view is already attached, so it is not added twice, but the
			// cell wiring below runs again.
			if (layoutIndex != -2) {
				includePanel.addView(currentLayout.view);
			}

			// Wire each FrameLayer cell
			for (int idx = 0; idx < currentLayout.getLayers().size(); idx++) {
				// Layer idx shows photoPaths entry idx. Null layers are skipped, but their index
				// is still used up.
				FrameLayer cell = currentLayout.getLayers().get(idx);
				if (cell == null) continue;

				// Load the photo path into the cell's ImageView via Glide
				com.bumptech.glide.Glide.with(getApplicationContext())
						.load(availablePaths.get(idx)).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.NONE)
						.into(cell.getImageView(activity));

				cell.getImageView(activity).setScaleType(imageScale);

				// Reset edit / label state for freshly loaded cell
				cell.getLabelView(activity).setOnClickListener(null);
				cell.getLabelView(activity).setText("");
				// Clears any leftover label text and paints the label with the current tint.
				cell.getLabelView(activity).setBackgroundColor(tintColor);

				// Sizes the cell by its shape and attaches the matrix listener. The styling pass
				// below calls configureCell again without resizing for regular templates.
				configureCell(cell, true);

				// Attach gesture listeners
				cell.getEditView(activity).setOnClickListener(new ActionClickListener3(1, this, cell));
				cell.getLabelView(activity).setOnClickListener(new ActionClickListener(2, this, cell));
				cell.getImageView(activity).setOnLongClickListener(new PhotoDragStarter());
				cell.getImageView(activity).setOnDragListener(new PhotoDragListener(this, idx, cell));
				cell.getEditView(activity).setVisibility(View.VISIBLE);
			}

			// --- Shape buttons, present only in some layouts ---
			View shapeA = (ScaleImageView) findViewById(R.id.imgVuong);
			if (shapeA != null) {
				shapeA.setOnClickListener(new MenuClickListener(8, this));
			}

			View shapeB = (ScaleImageView) findViewById(R.id.imgVuong2);
			if (shapeB != null) {
				shapeB.setOnClickListener(new ClickListener(9, this));
			}

			View shapeC = (ScaleImageView) findViewById(R.id.imgDoc);
			if (shapeC != null) {
				shapeC.setOnClickListener(new EditorClickListener(this, 1));
			}

			View shapeD = (ScaleImageView) findViewById(R.id.imgNgang);
			if (shapeD != null) {
				shapeD.setOnClickListener(new DispatchClickListener(7, this));
			}

			View shapeE = (ScaleImageView) findViewById(R.id.imgNgang2);
			if (shapeE != null) {
				shapeE.setOnClickListener(new DispatchClickListener(7, this));
			}
		}

		// --- Layout container size depends on layoutMode ---
		if (includePanel == null) {
			// Fallback lookup in case findViews has not assigned includePanel yet.
			includePanel = findViewById(R.id.include);
		}

		LinearLayout.LayoutParams containerParams;
		// Width -1 is MATCH_PARENT. For example, canvasSize 1080 with extraHeight 120 gives a
		// height of 1200 in mode 1. Modes other than 0, 1 and 3 get height 0 with weight 1, so the
		// panel takes the space left in its parent.
		if (layoutMode == 0) {
			containerParams = new LinearLayout.LayoutParams(-1, canvasSize, 0.0f);
		} else if (layoutMode == 1) {
			containerParams = new LinearLayout.LayoutParams(-1, canvasSize + extraHeight, 0.0f);
		} else if (layoutMode == 3) {
			containerParams = new LinearLayout.LayoutParams(-1, panelSize, 0.0f);
		} else {
			containerParams = new LinearLayout.LayoutParams(-1, 0, 1.0f);
		}

		containerParams.setMargins(outerMargin, outerMargin, outerMargin, outerMargin);
		includePanel.setLayoutParams(containerParams);
		((LinearLayout) includePanel.getParent()).getBackground().setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);

		// --- Apply background colour and border styling to all cells ---
		boolean isSpecialLayout = currentLayout.id >= 1000 && currentLayout.id <= 1100;
		if (isSpecialLayout) {
			FrameLayer mainCell = currentLayout.getLayers().get(0);
			mainCell.getFrameView(activity).setBackgroundResource(borderDrawable);
			mainCell.getFrameView(activity).getBackground().setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
			currentLayout.getLayers().get(1).getFrameView(activity).getBackground().setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
			currentLayout.getLayers().get(0).getLabelView(activity).setBackgroundColor(tintColor);
			currentLayout.getLayers().get(1).getLabelView(activity).setBackgroundColor(tintColor);

			// All three views of layer 0 get this one margin object, so they share the same inset.
			FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(-1, -1);
			fp.setMargins(cellMargin, cellMargin, cellMargin, cellMargin);
			currentLayout.getLayers().get(0).getFrameView(activity).setLayoutParams(fp);
			currentLayout.getLayers().get(0).getLabelView(activity).setLayoutParams(fp);
			((HorizontalScrollView) currentLayout.getLayers().get(0).getImageView(activity).getParent().getParent())
					.setLayoutParams(fp);
			configureCell(currentLayout.getLayers().get(0), true);
			currentLayout.getLayers().get(1).getImageView(activity).setScaleType(ImageView.ScaleType.CENTER);
		} else {
			// Regular templates give every cell the same border drawable, tint, margins and
			// CENTER_CROP scaling. configureCell runs only to attach the listener, because resize
			// is false.
			for (FrameLayer cell : currentLayout.getLayers()) {
				cell.getFrameView(activity).setBackgroundResource(borderDrawable);
				cell.getFrameView(activity).getBackground().setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
				cell.getLabelView(activity).setBackgroundColor(tintColor);

				FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(-1, -1);
				fp.setMargins(cellMargin, cellMargin, cellMargin, cellMargin);
				cell.getFrameView(activity).setLayoutParams(fp);
				cell.getLabelView(activity).setLayoutParams(fp);
				((HorizontalScrollView) cell.getImageView(activity).getParent().getParent()).setLayoutParams(fp);
				cell.getImageView(activity).setScaleType(ImageView.ScaleType.CENTER_CROP);
				configureCell(cell, false);
			}
		}

		// --- Tint the sub panel ---
		mainPanelSub = findViewById(R.id.mainpanelsub);
		mainPanelSub.getBackground().setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);

		// --- Tint the frame panel ---
		try {
			findViewById(R.id.framegg).getBackground().setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
		} catch (NullPointerException ignored) {
			// framegg view may not be present in all layout variants
		}

		// A layout change marks the collage unsaved and closes any processing dialog.
		setSaveVisible(false);
		DialogUtils.dismissDialog(processingDialog);
	}

	/**
	 * Adds an extra ImageView into the photo panel showing the given bitmap.
	 * The view is sized and positioned using the pre-computed {@code w}, {@code h},
	 * {@code x} (left) and {@code y} (top) parameters.
	 *
	 * @param bitmap source bitmap; if null an error toast is shown and the call is aborted
	 * @param w      pixel width of the new view
	 * @param h      pixel height of the new view
	 * @param y      top margin in the RelativeLayout
	 * @param x      left margin in the RelativeLayout
	 * @param animate flag handed to the runnable posted to the new view
	 */
	public final void addPhotoView(Bitmap bitmap, int w, int h, int y, int x, boolean animate) {
		if (bitmap == null) {
			app.sticker.data.AppUtils.showToast(1, 3, getBaseContext(), getString(R.string.getphotofail));
			return;
		}

		// Created with the base context, then placed in photoPanel as a free, draggable view.
		ImageView imageView = new ImageView(getBaseContext());

		try {
			// Position the view before we attach it
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
			// x becomes the left margin and y the top margin. The right and bottom margins stay 0.
			params.setMargins(x, y, 0, 0);
			imageView.setLayoutParams(params);

			photoPanel.addView(imageView);
			// Registering with touchState makes the view draggable and includes it in the
			// dim-and-restore loop of touchListener.
			touchState.attach(imageView, touchListener);

			imageView.setImageBitmap(bitmap);

			// Posted so the reveal step runs after the view is attached. The animate flag is
			// passed on unchanged.
			imageView.post(new ImageRevealRunnable(this, imageView, animate));

		} catch (OutOfMemoryError | Exception e) {
			// Surface the failure reason to the user
			app.sticker.data.AppUtils.showToast(1, 3, getBaseContext(), e.getMessage());
			// Clean up the stale view we may have left in the hierarchy
			try {
				photoPanel.removeView(imageView);
			} catch (Exception e2) {
				// Already removed or was never added — nothing to do here
			}
		}
	}

	/**
	 * Loads a {@link StickerItem} into a newly-created ImageView inside
	 * {@code photoPanel}.  The item is sized at half the canvas dimension
	 * and positioned centred, then loaded asynchronously via Glide.
	 * Items of kind 5 are ignored.
	 *
	 * @param item the sticker to load
	 */
	public final void loadPhoto(StickerItem item) {
		// Used for both width and height, so added items start as squares.
		int halfSize = canvasSize / 2;
		if (item.type != 5) {
			ImageView imageView = new ImageView(getBaseContext());
			try {
				// Size = half the canvas, centred in the panel
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(halfSize, halfSize);
				// For example, canvasSize 1000 gives halfSize 500 and offset 250, so the 500
				// square sits at left 250 and top 250, centred in a 1000 panel.
				int offset = (canvasSize - halfSize) / 2;
				params.setMargins(offset, offset, 0, 0);
				imageView.setLayoutParams(params);

				photoPanel.addView(imageView);
				touchState.attach(imageView, touchListener);

				int kind = item.type;
				com.bumptech.glide.RequestBuilder<?> request;
				// Items of kinds 1 and 4 load from resId with ImageViewLoadCallback. All other
				// kinds load from getUrl() with FrameBorderLoadCallback, which also receives the
				// item. The loading view is shown before either request starts.
				if (kind != 1 && kind != 4) {
					// Load from the item's path
					AppGlobals.setVisibility(loadingView, View.VISIBLE);
					request = com.bumptech.glide.Glide.with(getApplicationContext())
							.load(item.getUrl()).priority(com.bumptech.glide.Priority.HIGH)
							.listener(new FrameBorderLoadCallback(this, item, imageView));
				} else {
					// Kinds 1 and 4 load from the item's resource id
					AppGlobals.setVisibility(loadingView, View.VISIBLE);
					request = com.bumptech.glide.Glide.with(getApplicationContext())
							.load(item.resId).priority(com.bumptech.glide.Priority.HIGH)
							.listener(new ImageViewLoadCallback(this, imageView));
				}
				request.into(imageView);
			} catch (OutOfMemoryError | Exception e) {
				app.sticker.data.AppUtils.showToast(1, 3, getBaseContext(), e.getMessage());
				try {
					photoPanel.removeView(imageView);
				} catch (Exception e2) {
					// Already removed or was never added — nothing to do here
				}
			}
		}
	}

	/**
	 * Re-applies {@code tintColor} and the border styling to the current
	 * layout without re-selecting it.
	 */
	public final void refreshLayout() {

		((LinearLayout) includePanel.getParent()).getBackground().setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);

		// This is the negation of the 1000 to 1100 test in selectLayout. The two ranges must
		// change together, or refresh and selection would style a template differently.
		if (this.currentLayout.id < 1000 || this.currentLayout.id > 1100) {
			for (FrameLayer layer : this.currentLayout.getLayers()) {
				layer.getFrameView(activity).setBackgroundResource(this.borderDrawable);
				layer.getFrameView(activity).getBackground().setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
				layer.getLabelView(activity).setBackgroundColor(tintColor);
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
				params.setMargins(this.cellMargin, this.cellMargin, this.cellMargin, this.cellMargin);
				layer.getFrameView(activity).setLayoutParams(params);
				layer.getLabelView(activity).setLayoutParams(params);
				((HorizontalScrollView) layer.getImageView(activity).getParent().getParent()).setLayoutParams(params);
				layer.getImageView(activity).setScaleType(ImageView.ScaleType.CENTER_CROP);
				configureCell(layer, false);
			}
		} else {
			this.currentLayout.getLayers().get(0).getFrameView(activity).setBackgroundResource(this.borderDrawable);
			this.currentLayout.getLayers().get(0).getFrameView(activity).getBackground().setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
			this.currentLayout.getLayers().get(1).getFrameView(activity).getBackground().setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
			this.currentLayout.getLayers().get(0).getLabelView(activity).setBackgroundColor(tintColor);
			this.currentLayout.getLayers().get(1).getLabelView(activity).setBackgroundColor(tintColor);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
			params.setMargins(this.cellMargin, this.cellMargin, this.cellMargin, this.cellMargin);
			this.currentLayout.getLayers().get(0).getFrameView(activity).setLayoutParams(params);
			this.currentLayout.getLayers().get(0).getLabelView(activity).setLayoutParams(params);
			((HorizontalScrollView) this.currentLayout.getLayers().get(0).getImageView(activity).getParent().getParent())
					.setLayoutParams(params);
			configureCell(this.currentLayout.getLayers().get(0), true);
			this.currentLayout.getLayers().get(1).getImageView(activity).setScaleType(ImageView.ScaleType.CENTER);
		}
		// Looked up again here, as in selectLayout, before it is tinted.
		mainPanelSub = (FrameLayout) findViewById(R.id.mainpanelsub);
		mainPanelSub.getBackground().setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
		setSaveVisible(false);
		try {
			findViewById(R.id.framegg).getBackground().setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
		} catch (NullPointerException ignored) {
			// framegg view may not be present in all layout variants
		}
	}

	/**
	 * Attaches a {@link PhotoPathResult} matrix listener to a single
	 * {@link FrameLayer} cell.
	 *
	 * <p>When {@code resize} is true the image view and its two parents are
	 * also given an explicit width derived from the cell's shape.
	 *
	 * @param cell      the FrameLayer to configure
	 * @param resize    true -> apply explicit width based on {@code shape}
	 */
	public final void configureCell(FrameLayer cell, boolean resize) {
		// Cell width — shape 3 = half the canvas, shape 2 = two-thirds
		int cellW = canvasSize;
		// For example, canvasSize 1080 gives 540 for shape 3 and 720 for shape 2. Any other shape
		// keeps the full 1080.
		int shape = cell.shape;
		if (shape == 3) {
			cellW = cellW / 2;
		} else if (shape == 2) {
			cellW = cellW * 2 / 3;
		}

		if (resize) {
			LinearLayout.LayoutParams lpFill = new LinearLayout.LayoutParams(cellW, -1);
			FrameLayout.LayoutParams lpFrame = new FrameLayout.LayoutParams(cellW, -1);
			FrameLayout.LayoutParams lpHL = new FrameLayout.LayoutParams(cellW, -1);
			((View) cell.getImageView(activity).getParent()).setLayoutParams(lpHL);
			cell.getImageView(activity).setLayoutParams(lpFill);
			((View) cell.getImageView(activity).getParent().getParent()).setLayoutParams(lpFrame);
		}

		// Attached whether or not resize is set. Each call installs a new PhotoPathResult for this
		// cell.
		cell.getImageView(activity).setOnMatrixChangeListener(new PhotoPathResult(this, cell));
	}

	/**
	 * Shows the item dialog for a function item, creating it on first use.
	 *
	 * @param itemData the {@link FrameData} item being shown
	 */
	public final void showItemDialog(FrameData itemData) {
		// Lazy-create the dialog the first time it is needed
		if (alphaDialog == null) {
			alphaDialog = new StickerDialog2(this, new EditorItemEventListener(this));
		}

		// Returns if the dialog is already showing, so a second tap does not reopen it or reset
		// its group.
		if (alphaDialog == null || alphaDialog.isShowing()) return;

		alphaDialog.show();
		// The group shown is named by the item's name, and the item is passed along with it.
		alphaDialog.showGroup(itemData.name, itemData);

		// Type 8 items get an alpha bar bound to the overlay
		if (itemData.type == 8) {
			// Converts the 0 to 1 view alpha to the 0 to 255 bar scale. For example, 0.5 becomes
			// 127, because 127.5 is truncated.
			int alpha = (int) (overlayView.getAlpha() * 255.0f);
			alphaDialog.setupAlphaBar(alpha, new RubberSeekBar.OnRubberSeekBarChangeListener() {
				@Override
				public final void onStartTrackingTouch(RubberSeekBar seekBar) {}

				@Override
				public final void onStopTrackingTouch(RubberSeekBar seekBar) {}

				@Override
				public final void onProgressChanged(RubberSeekBar seekBar, int progress, boolean fromUser) {
					// Maps the bar back to alpha, so 255 gives 1.0 and 0 gives a fully transparent
					// overlay.
					overlayView.setAlpha(progress / 255.0f);
				}
			});
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// resultCode 0 is RESULT_CANCELED and -1 is RESULT_OK. Only OK results go further, so a
		// cancelled or other result also skips PhotoPicker.
		if (resultCode != 0) {
			if (resultCode != -1) return;

			// Picture picked for the selected cell
			if (requestCode == 170 && intent != null) {
				// requireNonNull throws when the all_path extra is missing. Only the first path is
				// used.
				String[] paths = intent.getStringArrayExtra("all_path");
				Objects.requireNonNull(paths);
				String path = paths[0];
				// An empty first path falls back to the path of the intent's data URI. With no URI
				// either, the getphotofail toast shows and the cell keeps its photo.
				if (path != null && path.equals("")) {
					if (intent.getData() == null) {
						app.sticker.data.AppUtils.showToast(0, 3, getBaseContext(), getString(R.string.getphotofail));
						return;
					}
					path = intent.getData().getPath();
				}
				AppGlobals.setVisibility(loadingView, View.VISIBLE);
				// The picture goes into the cell chosen earlier, with caches bypassed as in
				// selectLayout.
				com.bumptech.glide.Glide.with(getApplicationContext())
						.load(path).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
						.listener(new BackgroundLoadCallback(this, path))
						.into(selectedCell.getImageView(activity));

				this.selectedCell.getImageView(activity).setScaleType(imageScale);
				this.selectedCell.getLabelView(activity).setOnClickListener(null);
				// The cell's image animates with alphachangeeffect as the new photo arrives.
				this.selectedCell.getImageView(activity).startAnimation(AnimationUtils.loadAnimation(activity, R.anim.alphachangeeffect));
				this.selectedCell.getLabelView(activity).setText("");
				this.selectedCell.getEditView(activity).setVisibility(View.VISIBLE);
				this.selectedCell.getLabelView(activity).setBackgroundColor(tintColor);
				// The edit button of this cell now uses SwitchClickListener(7) in place of the
				// listener that selectLayout set.
				this.selectedCell.getEditView(activity).setOnClickListener(new SwitchClickListener(7, this));
				// DeferredAction(2) runs about one second later on the Handler of the calling
				// thread.
				new Handler().postDelayed(new DeferredAction(2, this), 1000L);
				this.setSaveVisible(false);
				// The temp.jpg file in the temp folder is deleted, and then the same path is
				// passed to scanMediaFile.
				FileUtils.deleteFile(AppGlobals.getTempFolder() + "temp.jpg");
				FileUtils.scanMediaFile(activity, AppGlobals.getTempFolder() + "temp.jpg");
			}

			// Picture picked for the sticker dialog
			if (requestCode == 567) {
				// A missing intent shows the getphotofail toast. An empty or null first path does
				// the same.
				if (intent == null) {
					app.sticker.data.AppUtils.showToast(0, 3, getBaseContext(), getString(R.string.getphotofail));
				} else {
					String[] paths = intent.getStringArrayExtra("all_path");
					Objects.requireNonNull(paths);
					String path = paths[0];
					if (path != null && !path.equals("")) {
						this.myStickerDialog.addSticker(path);
					} else {
						app.sticker.data.AppUtils.showToast(0, 3, getBaseContext(), getString(R.string.getphotofail));
					}
				}
			}

			// Every OK result is also passed to PhotoPicker, including those already handled for
			// 170 and 567.
			PhotoPicker.handleActivityResult(this, requestCode, intent, new MultiListener(this));
		}
	}

	/**
	 * Builds the frame list with the default pictures first, then the three sets, with this
	 * handler's set leading. The list in the dialog is replaced only when gridTab changes, but the
	 * listener is replaced on each click so the choice goes to this view.
	 */
	public void onChangeDocClick(View view) {
		ArrayList<StickerItem> photos = defaultPictures();
		photos.addAll(StickerSource.getDocSet());
		photos.addAll(StickerSource.getNgangSet());
		photos.addAll(StickerSource.getVuongSet());
		// On first use the dialog is built with this list. gridTab is then still -1, so the swap
		// below also runs.
		if (framesDialog == null) framesDialog = new FramesDialog(this, photos);
		if (gridTab != 0) {
			gridTab = 0;
			framesDialog.frames = photos;
			if (framesDialog.adapter != null) framesDialog.adapter.notifyDataSetChanged();
		}
		framesDialog.listener = new PhotoLoadAction(this, view);
		framesDialog.show();
	}

	/**
	 * Same as onChangeDocClick with the order Ngang, Doc, Vuong, under gridTab 1.
	 */
	public void onChangeNgangClick(View view) {
		ArrayList<StickerItem> photos = defaultPictures();
		photos.addAll(StickerSource.getNgangSet());
		photos.addAll(StickerSource.getDocSet());
		photos.addAll(StickerSource.getVuongSet());
		if (framesDialog == null) framesDialog = new FramesDialog(this, photos);
		if (gridTab != 1) {
			gridTab = 1;
			framesDialog.frames = photos;
			if (framesDialog.adapter != null) framesDialog.adapter.notifyDataSetChanged();
		}
		this.framesDialog.listener = new PhotoLoadAction(this, view);
		this.framesDialog.show();
	}

	/**
	 * Same as onChangeDocClick with the order Vuong, Ngang, Doc, under gridTab 2.
	 */
	public void onChangeVuongClick(View view) {
		ArrayList<StickerItem> photos = defaultPictures();
		photos.addAll(StickerSource.getVuongSet());
		photos.addAll(StickerSource.getNgangSet());
		photos.addAll(StickerSource.getDocSet());
		if (framesDialog == null) framesDialog = new FramesDialog(this, photos);
		if (gridTab != 2) {
			gridTab = 2;
			framesDialog.frames = photos;
			if (framesDialog.adapter != null) framesDialog.adapter.notifyDataSetChanged();
		}
		framesDialog.listener = new PhotoLoadAction(this, view);
		framesDialog.show();
	}

	/**
	 * Empty hook that onCreate calls while it fills the tool strip.
	 */
	public void setupExtras() {
	}

	// ==================== PANEL & CONTROL HELPERS ====================

	/**
	 * Loads the selected picture into the overlay view, cropped to the main panel size.
	 */
	public final void applyOverlay() {
		if (selectedPicture == null) {
			return;
		}
		AppGlobals.setVisibility(loadingView, View.VISIBLE);
		// Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the picture is decoded at its own
		// size. ScaleTransformation then fits it to mainPanel's current width and height using
		// cropType. mainPanel must therefore be laid out before this call.
		com.bumptech.glide.Glide.with(getApplicationContext())
				.load(selectedPicture.getUrl()).override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(com.bumptech.glide.Priority.HIGH)
				.listener(new ThumbLoadCallback(this))
				.apply(RequestOptions.bitmapTransform(new ScaleTransformation(mainPanel.getWidth(), mainPanel.getHeight(), cropType)))
				.into(overlayView);
	}

	public final void showTextPanel() {
		// The dialog is built once, with the caption view and the captionStyle current at that
		// time.
		if (textEditor == null) {
			textEditor = new CaptionDialog(this, captionView, AppGlobals.captionStyle, new TextOverlayUpdater(this));
		}
		textEditor.show();
		// The text panel is tinted each time it opens, so it follows later colour changes.
		View textPanel = textEditor.findViewById(R.id.textPanel);
		if (textPanel != null) {
			textPanel.setBackgroundColor(tintColor);
		}
	}

	public final void showStickerPicker(StickerItem data) {
		if (editImageDialog == null) {
			editImageDialog = new EditImageDialog(this, new EditImageDialog.DialogCallback() {
				@Override
				public final void onImageSelected(Bitmap paint) {
					if (paint != null) {
						// Example: canvasSize 500 gives a 250 square at top 125 and left
						// (500 - 250) / 2 = 125, centred whatever the bitmap's width.
						int half = canvasSize / 2;
						// topOffset equals leftOffset for an even canvasSize, so the square is
						// centred vertically as well.
						int topOffset = canvasSize / 4;
						int leftOffset = (canvasSize - half) / 2;
						addPhotoView(paint, half, half, topOffset, leftOffset, true);
					}
					// Runs whether or not a bitmap came back, closing the item dialog if it is
					// enabled.
					DialogUtils.dismissIfEnabled(alphaDialog);
				}

				@Override
				public final void onDismiss() {
				}
			});
		}
		editImageDialog.show();
		// The background, the preview colour filter and pendingColor are reset each time the
		// dialog opens, so a colour from the last use does not carry over.
		FrameLayout background = editImageDialog.findViewById(R.id.panel);
		background.setBackgroundResource(R.color.grey);
		if (editImageDialog.previewView != null) {
			editImageDialog.previewView.clearColorFilter();
		}
		editImageDialog.pendingColor = -1;
		// A null item opens the dialog without loading an image.
		if (data != null) {
			editImageDialog.loadImage(data);
		}
	}

	public final void showProcessing() {
		try {
			if (processingDialog == null) {
				// The dialog is created once. Later calls only reset its message and duration.
				processingDialog = new ProgressDialog(activity, false);
			}
			if (processingDialog.messageView != null) {
				processingDialog.messageView.setText(R.string.Processing);
			}
			// Sets the duration to 500 ms before the dialog is shown.
			processingDialog.durationMs = 500;
			processingDialog.show();
		} catch (NullPointerException | WindowManager.BadTokenException e) {
			// Dialog window may be invalid during rapid lifecycle transitions
		}
	}

	public final void showPhotoMenu(View anchor, int slot) {
		OptionMenu menu = new OptionMenu(this, 1);
		OptionMenuItem item1 = new OptionMenuItem(7, R.drawable.ico_file, "");
		OptionMenuItem item2 = new OptionMenuItem(4, R.drawable.ico_flip_vertical, "");
		OptionMenuItem item3 = new OptionMenuItem(3, R.drawable.ico_flip_horizontal, "");
		OptionMenuItem item4 = new OptionMenuItem(5, R.drawable.ico_rotate, "");
		// editMode gets the file, rotate and flip items. Any other slot gets a title and only the
		// relabelled file item.
		if (slot == editMode) {
			if (menu.titleView != null) {
				menu.titleView.setText("Edit");
				menu.rootView.findViewById(R.id.view1).setVisibility(View.VISIBLE);
				menu.titleView.setVisibility(View.VISIBLE);
			}
		} else {
			menu.setTitle(R.string.SelectyourPhoto);
			// Replaces the unlabelled file item with one labelled PickFromFile, keeping action 7.
			item1 = new OptionMenuItem(7, R.drawable.ico_file, getString(R.string.PickFromFile));
			menu.addItem(item1);
		}
		// Order in edit mode: file, rotate, flip vertical, flip horizontal.
		if (slot == editMode) {
			menu.addItem(item1);
			menu.addItem(item4);
			menu.addItem(item2);
			menu.addItem(item3);
		}
		// The flags are set after the items are added. With any other slot these three items are
		// not in the menu.
		item4.enabled = true; // Rotate
		item2.enabled = true; // FlipV
		item3.enabled = true; // FlipH
		// Menu choices go to ItemActionHandler(4).
		menu.listener = new ItemActionHandler(4, this);
		menu.show(anchor);
	}

	// ==================== SAVE & BACK NAVIGATION ====================

	public final void setSaveVisible(boolean visible) {
		// The parameter is the saved state. true hides the status icon. false shows it and makes
		// onBackClick ask before leaving.
		this.isSaved = visible;
		ImageView statusIcon = saveStatusIcon;
		int vis = visible ? View.GONE : View.VISIBLE;
		AppGlobals.setVisibility(statusIcon, vis);
	}

	public void onBackClick(View view) {
		// Only onConfirm finishes the activity. The other four callbacks leave the screen open.
		if (!this.isSaved) {
			ConfirmDialog dialog = new ConfirmDialog(this, new ConfirmDialog.ButtonCallback() {

				@Override
				public final void onConfirm() {
					finish();
				}

				@Override
				public final void onAlternate() {
				}

				@Override
				public final void onNeutral() {
				}

				@Override
				public final void onExtra() {
				}

				@Override
				public final void onCancel() {
				}
			});
			// The texts and icon are set after show(), on the dialog already on screen.
			dialog.show();
			dialog.setIconDrawable(R.drawable.dialogalert_info);
			dialog.setIconColor("#FFFFCA28");
			dialog.setTitleText(getString(R.string.Photonotsaved));
			String text = getString(R.string.keepEditingQuestion);
			dialog.setContentText(text);
			dialog.setPositiveText(getString(R.string.Keepediting));
			dialog.setNegativeText(getString(R.string.Leave));

		} else {
			finish();
		}
	}

	@Override
	public void onClick(View view) {
		// Only the save button is handled. Other views that use this listener do nothing here.
		if (view.getId() == R.id.btnSave) {
			// When a file with savedName already exists in the save folder, the user is asked
			// first. onConfirm saves under a new generated name, and onAlternate saves under the
			// same name.
			if (FileUtils.fileExists(AppGlobals.getSaveFolder(getBaseContext()) + savedName)) {
				ConfirmDialog dialog = new ConfirmDialog(this, new ConfirmDialog.ButtonCallback() {
					@Override
					public final void onConfirm() {
						savedName = UriUtils.generateName();
						savePhoto();
					}

					@Override
					public final void onAlternate() {
						savePhoto();
					}

					@Override
					public final void onNeutral() {
					}

					@Override
					public final void onExtra() {
					}

					@Override
					public final void onCancel() {
					}
				});
				dialog.show();
				dialog.setIconDrawable(R.drawable.ico_download_white_btn);
				dialog.setContentText(getString(R.string.ReplacePhotoQuestion));
				// The title shows the existing name and is clickable through ResultCallback.
				dialog.setClickableTitle(savedName + " \n" + getString(R.string.alreadyexisted), new ResultCallback(this));
				dialog.setPositiveText(getString(R.string.Replace));
				dialog.setNegativeText(getString(R.string.Savetonewphoto));
			} else {
				// No existing file, so the save starts without a prompt.
				savePhoto();
			}
		}
	}

	public final void savePhoto() {
		currentLayout.getLayers();
		// The edit buttons of all layers are hidden before the background save starts. A
		// NullPointerException from a layer without an edit view is ignored.
		for (FrameLayer layer1 : currentLayout.getLayers()) {
			try {
				layer1.getEditView(activity).setVisibility(View.GONE);
			} catch (NullPointerException e) {
			}
		}
		showProcessing();
		// A new single-thread executor is made for each save.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		// Handler on the main looper, passed to the save task so it can reach the main thread.
		final Handler handler = new Handler(Looper.getMainLooper());
		executor.execute(new MultiRunnable(1, this, handler));
		// The save still runs; the thread ends after it.
		executor.shutdown();
	}

	// ==================== VIEW REFERENCE SETUP ====================

	public void findViews() {
		int screenLayout = getResources().getConfiguration().screenLayout;

		// These lookups assume activity_gridcollage is already set as the content view.
		includePanel = findViewById(R.id.include);
		saveButton = findViewById(R.id.btnSave);
		captionView = findViewById(R.id.tvwCaption);
		saveStatusIcon = findViewById(R.id.tvwIsSave);
		mainPanel = findViewById(R.id.mainpanel);
		photoPanel = findViewById(R.id.panel);
		overlayView = findViewById(R.id.overlay);
		frameView = findViewById(R.id.frame);
		loadingView = findViewById(R.id.progressBar);
		// Saving goes through onClick on this activity.
		saveButton.setOnClickListener(this);

		// A fresh name is generated for each findViews call.
		savedName = UriUtils.generateName();

		// The preference keys carry the AppGlobals.captionStyle suffix, with TextStyles values as defaults when
		// nothing is stored.
		float adjcapSize = this.dialogPresenter.getInt("KEY_TEXTSIZE" + AppGlobals.captionStyle, TextStyles.getFontSize());
		// The stored or default size is applied in sp units.
		this.captionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, adjcapSize);
		String cap = this.dialogPresenter.getString("KEY_CAPTIONTEXT" + AppGlobals.captionStyle, TextStyles.getMessageHint());
		// The caption is trimmed and then padded with three spaces on each side.
		this.captionView.setText("   " + cap.trim() + "   ");
		String fontname = this.dialogPresenter.getString("KEY_FONTNAME" + AppGlobals.captionStyle, TextStyles.getFontName());
		// The font file is loaded from the fonts/ folder in assets, using the stored or default
		// font name.
		Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/" + fontname);
		this.captionView.setTypeface(typeface);

		// EditorClickListener takes 0 for the caption here. selectLayout passes 1 for the imgDoc
		// button.
		this.captionView.setOnClickListener(new EditorClickListener(this, 0));

		// Width -1 is MATCH_PARENT. The height is mainPanelHeight, which onCreate set to the
		// screen width.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, mainPanelHeight);
		if (this.photoPanel != null) {
			this.photoPanel.setLayoutParams(params);
		}
	}

	/**
	 * Returns a new list on each call, so callers can append to it. It holds 37 named asset paths
	 * and then x1 through x26, 63 items in all.
	 */
	public static ArrayList<StickerItem> defaultPictures() {
		ArrayList<StickerItem> photos = new ArrayList<>();
		photos.add(new StickerItem("pic/s1.png"));
		photos.add(new StickerItem("pic/s2.png"));
		photos.add(new StickerItem("pic/s3.png"));
		photos.add(new StickerItem("pic/s5.png"));
		photos.add(new StickerItem("pic/s7.png"));
		photos.add(new StickerItem("pic/s9.png"));
		photos.add(new StickerItem("pic/s11.png"));
		photos.add(new StickerItem("pic/s12.png"));
		photos.add(new StickerItem("pic/s13.png"));
		photos.add(new StickerItem("pic/s14.png"));
		photos.add(new StickerItem("pic/s15.png"));
		photos.add(new StickerItem("pic/s16.png"));
		photos.add(new StickerItem("pic/s17.png"));
		photos.add(new StickerItem("pic/s18.png"));
		photos.add(new StickerItem("pic/s19.png"));
		photos.add(new StickerItem("pic/s20.png"));
		photos.add(new StickerItem("pic/s23.png"));
		photos.add(new StickerItem("pic/s24.png"));
		photos.add(new StickerItem("pic/s25.png"));
		photos.add(new StickerItem("pic/s26.png"));
		photos.add(new StickerItem("pic/s27.png"));
		photos.add(new StickerItem("pic/s28.png"));
		photos.add(new StickerItem("pic/s29.png"));
		photos.add(new StickerItem("pic/s30.png"));
		photos.add(new StickerItem("pic/s31.png"));
		photos.add(new StickerItem("pic/s32.png"));
		photos.add(new StickerItem("pic/s33.png"));
		photos.add(new StickerItem("pic/s34.png"));
		photos.add(new StickerItem("pic/s35.png"));
		photos.add(new StickerItem("pic/s36.png"));
		photos.add(new StickerItem("pic/s37.png"));
		photos.add(new StickerItem("pic/s38.png"));
		photos.add(new StickerItem("pic/s39.png"));
		photos.add(new StickerItem("pic/s40.png"));
		photos.add(new StickerItem("pic/s41.png"));
		photos.add(new StickerItem("pic/s42.png"));
		photos.add(new StickerItem("pic/s43.png"));
		// Adds pic/x1.png through pic/x26.png inclusive.
		for (int i = 1; i <= 26; i++) {
			photos.add(new StickerItem("pic/x" + i + ".png"));
		}
		return photos;
	}
}
