package com.main;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.TextStylesPart3;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameData;
import com.bean.Note_Photo_;
import com.bean.Note_Photo;
import com.bean.StickerItem;

import app.security.SignatureChecker;

import io.objectbox.Box;

import app.ui.DispatchRunnable;
import app.ui.FavoriteQueryTask;
import app.ui.FramesDialog2;
import app.ui.RandomPhotoDialog;
import app.ui.StickerDialog;

import app.frame.BackgroundSelector;
import app.frame.FrameActivity;
import app.frame.FrameClickListener;
import app.frame.FrameDownloadListener;
import app.frame.FrameDownloadTimerTask;
import app.frame.ItemApplyListener;
import app.frame.ItemDeleteListener;
import app.frame.ItemShareListener;
import app.frame.OverlaySelector;
import app.frame.PagerItemListener;
import app.frame.PhotoDeleteListener;
import app.frame.PhotoFrameItemListener;
import app.frame.PhotoItemCallback;
import app.frame.PhotoPickerCallback;
import app.frame.PreviewClickListener;
import app.frame.StickerCatalog;
import app.frame.TutorialLauncher;

import app.gallery.util.FileUtils;
import app.gallery.util.UriUtils;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stickers.StickerSource;

import app.sticker.data.AppUtils;

/**
 * toolItems, prefs, saveTo, useActivityForResult, photoUri, stickerDialog and loadPhoto are not
 * declared here, so they are inherited through FrameActivity; setupItems and handleIncomingIntent
 * are its overrides.
 */
public class PhotoFramesItem_Activity extends FrameActivity {

    /**
     * ObjectBox box of Note_Photo rows. It is assigned only in setupItems, and only when
     * SignatureChecker.boxStore is non-null; otherwise it stays null and is passed as null to both
     * dialogs.
     */
    public Box<Note_Photo> noteBox;
    /**
     * Created on the first call of showItemDialog and reused afterwards, so its photos list and
     * view state carry over from one opening to the next.
     */
    public FramesDialog2 framesDialog;
    /**
     * Raw list of frame group ids. setupItems adds "ID_FRAME_WEDDING" when its preference is true,
     * and showRandomFrames receives this same list instance, not a copy.
     */
    public final ArrayList selectedFrameIds = new ArrayList();

    /** Listener of the sticker groups; PhotoFramesItemListener reaches the editor through it. */
    public abstract class ItemHandler implements FrameData.OptionListener {
        /**
         * Explicit handle on the enclosing activity, bound when the handler is constructed; the
         * class is abstract, so only subclasses such as the anonymous one in setupItems can create
         * it.
         */
        public final PhotoFramesItem_Activity activity = PhotoFramesItem_Activity.this;
    }

    /** Listener of the frames dialog; a chosen frame reaches the editor through it. */
    public final class FramesItemCallback implements FramesDialog2.FramesListener {
        /**
         * Same enclosing-activity handle for the callback that showItemDialog passes to the
         * FramesDialog2 it creates.
         */
        public final PhotoFramesItem_Activity activity = PhotoFramesItem_Activity.this;
    }

    /**
     * Entries appear in toolItems in the exact order of the add calls below;
     * StickerCatalog.addCategories also appends, between the sticker entries and the Tutorial
     * group.
     */
    @Override
    public final void setupItems() {
        // When no store is available, noteBox keeps its previous value, which is null on a fresh
        // activity.
        BoxStore boxStore = SignatureChecker.boxStore;
        if (boxStore != null) {
            this.noteBox = boxStore.boxFor(Note_Photo.class);
        }

        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.getInt("KEYID", 0);
        }

        if (!f0_2.h) {
            toolItems.add(new FrameData(-2));
        }
        // Entries built from a single drawable id carry no title or listener; one comes before
        // each run of tool entries (framestools, frames, tools, text, other).
        toolItems.add(new FrameData(R.drawable.hls_framestools));

        // Favorite item listener
        FrameData.OptionListener favoriteListener = new FrameData.OptionListener() {
            @Override
            public void onSelected(int position) {}

            @Override
            public void onItemClick(View view, FrameData item) {
                // A click is routed to onItemLongClick, so both paths open the same Favorite
                // dialog.
                onItemLongClick(view, item);
            }

            @Override
            public void onItemLongClick(View view, FrameData item) {
                // The clicked item is ignored; a fresh entry with id "ID_FRAME_FAVORITE", the
                // localized Favorite title and no list is built on every call and handed to
                // showItemDialog.
                FrameData favItem = new FrameData("ID_FRAME_FAVORITE",
                        getString(R.string.Favorite), 0, null, 0, null);
                showItemDialog(favItem);
            }
        };

        // Both click and long click do the same thing: open the random dialog for whatever ids
        // selectedFrameIds holds at that moment.
        FrameData.OptionListener randomListener = new FrameData.OptionListener() {
            @Override
            public void onSelected(int position) {}

            @Override
            public void onItemClick(View view, FrameData item) {
                showRandomFrames(selectedFrameIds);
            }

            @Override
            public void onItemLongClick(View view, FrameData item) {
                showRandomFrames(selectedFrameIds);
            }
        };

        // Favorite and Random use the title, icon and listener constructor, so they carry no item
        // list of their own.
        toolItems.add(new FrameData(getString(R.string.Favorite), R.drawable.fca_favorite, favoriteListener));
        toolItems.add(new FrameData(getString(R.string.Random), R.drawable.fca_random, randomListener));

        toolItems.add(new FrameData(R.drawable.hls_frames));

        String frameId = "ID_FRAME_WEDDING";
        String frameName = getString(R.string.Frames);
        // The preference key is the frame id itself; a key that was never stored reads as true, so
        // the wedding group starts selected and its id goes into selectedFrameIds.
        boolean selected = prefs.getBoolean(frameId, true);
        if (selected) {
            selectedFrameIds.add(frameId);
        }

        // The same selected flag read above is stored in the entry, and this activity is passed
        // along with a PhotoFrameItemListener bound to it.
        FrameData weddingFrame = new FrameData(frameId, frameName, R.drawable.fca_wedding, null, 6, this,
                selected, new PhotoFrameItemListener(this));

        toolItems.add(weddingFrame);

        // Also defaults to true. When set, a FrameDownloadTimerTask for the wedding entry runs
        // once, 1500 ms later, on the Timer's own thread rather than the UI thread.
        if (prefs.getBoolean("KEY_SHOWFRAMES_START", true)) {
            FrameDownloadTimerTask downloadTask = new FrameDownloadTimerTask(this, weddingFrame);
            // Timer(false) makes a non-daemon timer thread; a new Timer is created on each call of
            // setupItems.
            Timer timer = new Timer(false);
            timer.schedule(downloadTask, 1500L);
        }

        // Tools
        toolItems.add(new FrameData(R.drawable.hls_tools));
        // Layer entry, handled by PagerItemListener.
        toolItems.add(new FrameData(getString(R.string.Layer), R.drawable.hl_layer, new PagerItemListener(this)));

        // Border selection
        ArrayList<StickerItem> stickerItems = new ArrayList<>();
        // Each StickerItem pairs a p-prefixed drawable with the matching border drawable
        // (pborderno is used for both), and all eleven entries pass the same -16777216 third
        // argument. The list order shown here is the order offered, not numeric order.
        stickerItems.add(new StickerItem(com.atsdev.weddingpictureframes.R.drawable.pborderno, com.atsdev.weddingpictureframes.R.drawable.pborderno, -16777216));
        stickerItems.add(new StickerItem(com.atsdev.weddingpictureframes.R.drawable.pborder13, com.atsdev.weddingpictureframes.R.drawable.border13, -16777216));
        stickerItems.add(new StickerItem(com.atsdev.weddingpictureframes.R.drawable.pborder11, com.atsdev.weddingpictureframes.R.drawable.border11, -16777216));
        stickerItems.add(new StickerItem(com.atsdev.weddingpictureframes.R.drawable.pborder8, com.atsdev.weddingpictureframes.R.drawable.border8, -16777216));
        stickerItems.add(new StickerItem(com.atsdev.weddingpictureframes.R.drawable.pborder5, com.atsdev.weddingpictureframes.R.drawable.border5, -16777216));
        stickerItems.add(new StickerItem(com.atsdev.weddingpictureframes.R.drawable.pborder2, com.atsdev.weddingpictureframes.R.drawable.border2, -16777216));
        stickerItems.add(new StickerItem(com.atsdev.weddingpictureframes.R.drawable.pborder1, com.atsdev.weddingpictureframes.R.drawable.border1, -16777216));
        stickerItems.add(new StickerItem(com.atsdev.weddingpictureframes.R.drawable.pborder7, com.atsdev.weddingpictureframes.R.drawable.border7, -16777216));
        stickerItems.add(new StickerItem(com.atsdev.weddingpictureframes.R.drawable.pborder6, com.atsdev.weddingpictureframes.R.drawable.border6, -16777216));
        stickerItems.add(new StickerItem(com.atsdev.weddingpictureframes.R.drawable.pborder9, com.atsdev.weddingpictureframes.R.drawable.border9, -16777216));
        stickerItems.add(new StickerItem(com.atsdev.weddingpictureframes.R.drawable.pborder10, com.atsdev.weddingpictureframes.R.drawable.border10, -16777216));

        // The same stickerItems instance goes into the entry and into BackgroundSelector, so both
        // see one list. The entry uses the id "Border" and the localized title.
        toolItems.add(new FrameData("Border", getString(R.string.Border), R.drawable.hl_border, stickerItems, 7, new BackgroundSelector(this, stickerItems)));

        ArrayList overlayItems = SignatureChecker.buildOverlayList();
        // As with borders, the overlay list from SignatureChecker.buildOverlayList is shared by
        // the entry and its OverlaySelector.
        toolItems.add(new FrameData(getString(R.string.Overlay), R.drawable.hl_ovelay, overlayItems, 8, new OverlaySelector(this, overlayItems)));

        // This constructor takes the drawable first, then 5, then the title, and passes no
        // listener object.
        toolItems.add(new FrameData(R.drawable.hl_addphoto, 5, getString(R.string.AddPhoto)));

        // Add Paint
        if (toolItems != null) {
            // Paint entry, handled by PreviewClickListener.
            toolItems.add(new FrameData(getString(R.string.paint), R.drawable.hl_paint, new PreviewClickListener(this)));
        }

        // Add text
        ArrayList textList = f0_2.getTextStyles();
        // addAll changes the list that f0_2.getTextStyles() returned, so that list must be modifiable. The
        // resulting order is the f0_2.getTextStyles() entries, then TextStylesPart2.getStyles(), then TextStylesPart3.getStyles().
        textList.addAll(com.bumptech.glide.manager.TextStylesPart2.getStyles());
        textList.addAll(TextStylesPart3.getStyles());

        toolItems.add(new FrameData(R.drawable.hls_text));
        // The merged text style list backs the Text entry, with 2 as its code and
        // FrameClickListener as its handler.
        toolItems.add(new FrameData(getString(R.string.Text), R.drawable.hl_sms, textList, 2, new FrameClickListener(this)));

        // Sticker and font tabs
        toolItems.add(new FrameData("Text Sticker", R.drawable.hl_text, StickerSource.getTextStickers(), 12, new FrameDownloadListener(this)));
        // Text Sticker and Feel use the title-only constructor, while Fire, Neon and Light below
        // pass an id equal to their title, this activity and a false selected flag. All five pass
        // 12, each with its own listener class.
        toolItems.add(new FrameData("Feel", R.drawable.hl_feel, StickerSource.getFeelStickers(), 12, new ItemApplyListener(this)));
        toolItems.add(new FrameData("Fire", "Fire", R.drawable.fca_firetext, androidx.activity.AppGlobals.getFireStickers(), 12, this, false, new ItemDeleteListener(this)));
        toolItems.add(new FrameData("Neon", "Neon", R.drawable.fca_neon, androidx.activity.AppGlobals.getNeonStickers(), 12, this, false, new ItemShareListener(this)));
        toolItems.add(new FrameData("Light", "Light", R.drawable.fca_light, androidx.activity.AppGlobals.getLightStickers(), 12, this, false, new PhotoDeleteListener(this)));

        // A single anonymous ItemHandler is handed over. Its callbacks receive the FrameData that
        // was clicked, so the same handler can serve every entry it is attached to.
        StickerCatalog.addCategories(this, toolItems, new ItemHandler() {
            @Override
            public void onSelected(int position) {}

            @Override
            public void onItemClick(View view, FrameData item) {
                // Locked items ignore clicks.
                if (!item.enabled) return;
                // Inside this anonymous class, this is the OptionListener rather than the
                // activity. The activity is passed to showPicker separately.
                PhotoFramesItemListener listener = new PhotoFramesItemListener(this, item);
                // The listener gets the handler and the clicked item, and the picker gets the
                // activity, the same item and that listener, so a picked result can be matched
                // back to its entry.
                UriUtils.showPicker(PhotoFramesItem_Activity.this, item, listener);
            }

            @Override
            public void onItemLongClick(View view, FrameData item) {
                // Only an item whose id is "MY" reacts to a long click. Calling equals on the
                // literal also makes a null id fall through quietly; other ids are ignored.
                if ("MY".equals(item.id)) {
                    // The sticker dialog is created once and kept in the inherited stickerDialog
                    // field, so later long clicks reopen the same instance with its
                    // PhotoPickerCallback.
                    if (stickerDialog == null) {
                        stickerDialog = new StickerDialog(PhotoFramesItem_Activity.this, new PhotoPickerCallback(PhotoFramesItem_Activity.this));
                    }
                    stickerDialog.show();
                }
            }
        });

        toolItems.add(new FrameData(R.drawable.hls_other));
        // Tutorial uses a listener object, while Review (3) and More Apps (4) use the drawable,
        // code and title constructor like Add Photo.
        toolItems.add(new FrameData(getString(R.string.Tutorial), R.drawable.hl_tutorial, new TutorialLauncher(this)));
        toolItems.add(new FrameData(R.drawable.hl_review, 3, getString(R.string.Review)));
        toolItems.add(new FrameData(R.drawable.ico_gift, 4, getString(R.string.MoreApp)));
    }

    /**
     * Unlike showItemDialog, this builds a new RandomPhotoDialog on every call. The dialog gets
     * noteBox and a PhotoItemCallback bound to this activity.
     */
    public final void showRandomFrames(ArrayList frameIds) {
        RandomPhotoDialog dialog = new RandomPhotoDialog(this, noteBox, new PhotoItemCallback(this));
        dialog.show();

        // Each call creates a new single-thread executor, which ends once its task has run. The
        // Handler on the main looper lets the worker hand results back to the UI thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        // 0 matches View.VISIBLE, so the loading view is shown before the worker starts; the work
        // handed off below runs after the dialog is already on screen.
        androidx.activity.AppGlobals.setVisibility(dialog.loadingView, 0);
        // DispatchRunnable gets the dialog, the caller's id list, the main-thread handler and 0;
        // the list is the same instance, so changes made to it while the task runs reach the task.
        executor.execute(new DispatchRunnable(dialog, frameIds, handler, 0));
        // shutdown returns at once without waiting; it only stops the executor from taking new
        // tasks, while the submitted task keeps running.
        executor.shutdown();
    }

    /**
     * Opens the shared favorite dialog and starts a background query for the given entry. Repeated
     * calls reuse one dialog and only call show when it is not already showing.
     */
    public final void showItemDialog(FrameData item) {
        if (this.framesDialog == null) {
            this.framesDialog = new FramesDialog2(this, noteBox, new FramesItemCallback());
        }

        if (!this.framesDialog.isShowing()) {
            this.framesDialog.show();
        }

        FramesDialog2 dialog = this.framesDialog;
        // 0 and 8 match View.VISIBLE and View.GONE, so the progress bar is shown and the grid
        // hidden while the query runs.
        androidx.activity.AppGlobals.setVisibility(dialog, R.id.progressBar, 0);
        androidx.activity.AppGlobals.setVisibility(dialog.grid, 8);
        // An existing photos list is kept as it is, not replaced, so the dialog's list from an
        // earlier opening is still there when the new query starts.
        if (dialog.photos == null) {
            dialog.photos = new ArrayList();
        }

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        // FavoriteQueryTask runs on the worker with the dialog, the requested entry and the
        // main-looper handler, and the executor is shut down right after, as in showRandomFrames.
        executor.execute(new FavoriteQueryTask(dialog, item, handler));
        executor.shutdown();
    }

    @Override
    public final void handleIncomingIntent() {
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        saveTo = intent.getStringExtra("SAVETO");
        useActivityForResult = intent.getBooleanExtra("USE_ActivityForResult", false);

        // Three cases: a SEND with an image/ type takes EXTRA_STREAM; a SEND with no type takes
        // the intent's data URI; a SEND with a non-image type, such as text/plain, or any other
        // action leaves photoUri as it was.
        if (action != null && action.equals("android.intent.action.SEND") && type != null) {
            if (type.startsWith("image/")) {
                photoUri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
            }
        } else if (action != null && action.equals("android.intent.action.SEND")) {
            photoUri = intent.getData();
        }

        String path = photoUri == null ? null : FileUtils.getFilePathFromUri(getBaseContext(), photoUri);
        photoUri = path == null ? null : Uri.parse("file://" + path);

        if (photoUri != null) {
            loadPhoto(photoUri);
        } else {
            // Reached when there was no usable URI or no file path could be found for it; the
            // toast uses the getphotofail string.
            AppUtils.showToast(0, 3, getBaseContext(), getString(R.string.getphotofail));
        }
    }

    /**
     * Inserts the built-in wedding frame rows. Existing rows are matched on group
     * "ID_FRAME_WEDDING" together with folder "AFramesWedding2".
     */
    public static void seedWeddingFrames(Box box) {
        // Both conditions must match exactly, letter case included, so a row with another folder
        // or a differently cased group does not count as already seeded.
        QueryBuilder builder = box.query();
        builder.equal(Note_Photo_.group, "ID_FRAME_WEDDING", QueryBuilder.StringOrder.CASE_SENSITIVE);
        builder.equal(Note_Photo_.folder, "AFramesWedding2", QueryBuilder.StringOrder.CASE_SENSITIVE);
        Query query = builder.build();
        List results = query.find();
        // find has already returned the full list, so the query is closed before the list is
        // checked.
        query.close();
        // The check is all or nothing: if even one matching row exists, nothing is inserted, so
        // repeat calls do not add duplicates of the seed.
        if (results.size() <= 0) {
            // Adds twelve rows for i = 1 to 12, with paths made of a prefix, i and a
            // suffix, and 0 as the last argument.
            for (int i = 1; i <= 12; i++) {
                // For i = 3 this stores the thumbnail "Frames/Thumb/w3.jpg" and the image
                // "Frames/w3.png" with last argument 0.
                box.put(new Note_Photo("ID_FRAME_WEDDING", "Frames/Thumb/w" + i + ".jpg", "Frames/w" + i + ".png", "AFramesWedding2", 0));
            }
            // The rows from here on pass 2 as the last argument, and their paths start with "/"
            // instead of "Frames/". Each pairs a /Thumb/ jpg with a png of the same wed number.
            // They run from wed13 to wed93, then wed96 to wed152, with no wed94 or wed95: 138
            // rows, so a seeding adds 150 rows in all.
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed13_zpsj2lptuxr.jpg", "/wed13_zpseq6dvdkw.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed14_zps8hfjb3bx.jpg", "/wed14_zpsk63qevzo.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed15_zps7sdo5xcm.jpg", "/wed15_zps8qh7amhr.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed16_zpsbix4bbqu.jpg", "/wed16_zpschivfbcv.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed17_zps8boxda1u.jpg", "/wed17_zpsnp4kxess.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed18_zpslxw25bfu.jpg", "/wed18_zpsoxqo126f.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed19_zps5n981yje.jpg", "/wed19_zpsp3bso78r.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed20_zpsjlkqjmro.jpg", "/wed20_zpsq8zoh0ol.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed21_zpsxwtoytut.jpg", "/wed21_zpsvz3aqqby.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed22_zpst7rotkiu.jpg", "/wed22_zps6tjvokmy.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed23_zpsj423eglx.jpg", "/wed23_zps3gfwvncg.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed24_zps5eqmleav.jpg", "/wed24_zpsjywjrggs.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed25_zpsgz6eo9nn.jpg", "/wed25_zpslglpboqv.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed26_zpsdst7iwzs.jpg", "/wed26_zpslzsel3nk.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed27_zpswvnrm3gn.jpg", "/wed27_zpsym0chpgm.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed28_zpsbufqitdv.jpg", "/wed28_zpsoljq8q0o.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed29_zpstumhauxv.jpg", "/wed29_zpsgzmvj5as.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed30_zps00ye5oyf.jpg", "/wed30_zpsibfi6vjb.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed31_zpswjrn0xsg.jpg", "/wed31_zpsmevy8lvi.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed32_zpsnovpiadt.jpg", "/wed32_zpsf1s1loqc.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed33_zpsl6ey5gxu.jpg", "/wed33_zps9o6o7osz.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed34_zps61mrjdlc.jpg", "/wed34_zpslvotbvny.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed35_zpslobryaa5.jpg", "/wed35_zps7t5znlit.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed36_zpsqgdhkcfp.jpg", "/wed36_zps8mzoyt8x.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed37_zpspt1i4mmc.jpg", "/wed37_zpsaoqdrb5n.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed38_zpsgj1mkbhr.jpg", "/wed38_zpsfcrzigts.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed39_zpsdt4pa3js.jpg", "/wed39_zpseuopuf3l.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed40_zpsw2cum3sr.jpg", "/wed40_zpseimzh9n7.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed41_zps01izgrpb.jpg", "/wed41_zpsuimra4wu.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed42_zpsrlkgw5zg.jpg", "/wed42_zpsjkwgje2y.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed43_zpsercqvf0g.jpg", "/wed43_zps7q3zu5ki.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed44_zpsjtjcexpy.jpg", "/wed44_zpsopjsvfcf.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed45_zpsvj9yjadl.jpg", "/wed45_zpsckfpjtey.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed46_zpsxhjzzkxc.jpg", "/wed46_zpstzkdf3xp.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed47_zps9w2cxf9w.jpg", "/wed47_zpsqquarusx.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed48_zpsjvadigg3.jpg", "/wed48_zpsymgljssp.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed49_zpse3ismk0z.jpg", "/wed49_zpsdjozsoce.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed50_zps2u9ke34l.jpg", "/wed50_zpspk9z66go.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed51_zpsfxh6ilsz.jpg", "/wed51_zpsjsvkeumy.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed52_zpspeez9use.jpg", "/wed52_zpsodt4iotl.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed53_zps8vqde9vb.jpg", "/wed53_zpsd4twalbr.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed54_zpslf9utmnj.jpg", "/wed54_zpsjwx5qvod.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed55_zps1tbchlsy.jpg", "/wed55_zpsppoj2ncd.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed56_zpspafbxbby.jpg", "/wed56_zps4mgyso6q.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed57_zpsnx6qkcjv.jpg", "/wed57_zpsq4qfpqfs.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed58_zpsh5vpr5dm.jpg", "/wed58_zpsswfeysfv.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed59_zpsowicaonu.jpg", "/wed59_zpsfas2hj6d.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed60_zps9shem6gc.jpg", "/wed60_zpsn1telrgv.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed61_zpsnndljp67.jpg", "/wed61_zpsrsyzfn30.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed62_zpsv40lthsz.jpg", "/wed62_zpstf7rvhav.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed63_zpsi7viwxza.jpg", "/wed63_zps4ij8sejn.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed64_zpso97aky1f.jpg", "/wed64_zpshxw8qqds.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed65_zpseyvfki4r.jpg", "/wed65_zps8rdm64yc.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed66_zpso8un4wyi.jpg", "/wed66_zpsvwf9idlk.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed67_zpstl3hh7w3.jpg", "/wed67_zpsicxstnpt.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed68_zpseccdilju.jpg", "/wed68_zpsfkoewxsx.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed69_zpsxffdmlqd.jpg", "/wed69_zpsaiybt2wl.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed70_zpsaleesqcb.jpg", "/wed70_zpsdeom3fnc.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed71_zpstbotw3c4.jpg", "/wed71_zpsni15ujz4.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed72_zpsqa0cgws6.jpg", "/wed72_zps0gfmfvg3.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed73_zpsg7yuxukb.jpg", "/wed73_zpsnzckb9mx.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed74_zpst0tfwl1k.jpg", "/wed74_zpsdekjlwer.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed75_zpsxqtcw52a.jpg", "/wed75_zpsudcpiywe.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed76_zpssnjihpxd.jpg", "/wed76_zpsabjio36y.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed77_zps9cesafoi.jpg", "/wed77_zpsh6yb0a2l.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed78_zpshvosawlh.jpg", "/wed78_zps1txrgnpd.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed79_zpshxg0p8ek.jpg", "/wed79_zpsczyzzudl.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed80_zpsfrihpasq.jpg", "/wed80_zpsbnvgyyzq.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed81_zps1pej43na.jpg", "/wed81_zps2qf3ghyx.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed82_zpslkss1myr.jpg", "/wed82_zpsbsqir7wp.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed83_zpsmjj7autk.jpg", "/wed83_zpsurv8pn0j.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed84_zpsevaxgj6f.jpg", "/wed84_zpseiczgzgn.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed85_zpshe9kyapo.jpg", "/wed85_zpswfhz3pyy.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed86_zps5oqhoc4z.jpg", "/wed86_zpsazf2jigy.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed87_zpsqxgq2fdj.jpg", "/wed87_zpslrco7wcx.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed88_zpshafvhtvi.jpg", "/wed88_zpshl3wwrvg.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed89_zpsu68uefuq.jpg", "/wed89_zpstddouwwl.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed90_zpssqcxmcde.jpg", "/wed90_zps5gvhtd5k.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed91_zpsuub7qnkb.jpg", "/wed91_zpshlo7wtua.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed92_zpseoabu5qb.jpg", "/wed92_zpssomd9tc2.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed93_zps6etlraxq.jpg", "/wed93_zps6zjn6s6k.png", "AFramesWedding2", 2));
            // The numbering jumps here from wed93 to wed96, and rows then continue one by one up
            // to wed152.
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed96_zps54kvbnji.jpg", "/wed96_zps2gj9yibc.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed97_zpsr9it7i6n.jpg", "/wed97_zps4l1hvc9k.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed98_zps2odze2hv.jpg", "/wed98_zpswiwya5fk.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed99_zpsa7flego0.jpg", "/wed99_zpsvye1ksne.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed100_zpskgit79ci.jpg", "/wed100_zpsvngmhtbw.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed101_zpsa8vjjtcm.jpg", "/wed101_zpsh3ckzqry.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed102_zpsxscmv6l2.jpg", "/wed102_zps4g37ei1n.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed103_zps4q7d8chn.jpg", "/wed103_zps4qqttey9.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed104_zpsyhpxf2aj.jpg", "/wed104_zpswl9tulwk.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed105_zpsxcqfs77u.jpg", "/wed105_zpsnilcxpiz.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed106_zpssuerlhlc.jpg", "/wed106_zpsfaafkrhb.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed107_zpsmuskjuop.jpg", "/wed107_zpsho6k2o46.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed108_zpsoxebytyf.jpg", "/wed108_zps5urxx00p.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed109_zps6vkf5nha.jpg", "/wed109_zps4uqbpk2y.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed110_zpsemols0yp.jpg", "/wed110_zps8bmkhn7a.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed111_zpsxwb5yuuk.jpg", "/wed111_zpsmofpgm4m.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed112_zpsxgnbkxwy.jpg", "/wed112_zpsalu54nsa.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed113_zpsmdvnfvvl.jpg", "/wed113_zpsqmtwcdzh.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed114_zpsvsrgyolr.jpg", "/wed114_zpsb6hxwz2c.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed115_zpstjixpmod.jpg", "/wed115_zpscldxlz6u.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed116_zpsyyrf9kah.jpg", "/wed116_zpsdlrkqitw.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed117_zpsrid6hg2s.jpg", "/wed117_zpsyz08ol4x.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed118_zpstyatgbht.jpg", "/wed118_zpsd7oyzutf.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed119_zps4qto4fgc.jpg", "/wed119_zpszqcahtfy.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed120_zpspwgy45yc.jpg", "/wed120_zpsp7ibtwy5.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed121_zpsll8e42nd.jpg", "/wed121_zpsi1sldzay.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed122_zpsuuiqkw4r.jpg", "/wed122_zpsihsryn4r.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed123_zpsoc1s8dsj.jpg", "/wed123_zps5aval6ha.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed124_zpsop9ffybq.jpg", "/wed124_zps3v9ragux.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed125_zpsjeinka5f.jpg", "/wed125_zpsxwtd4tgh.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed126_zps7zlambex.jpg", "/wed126_zpsnwsbyxhw.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed127_zpsqsslkr6d.jpg", "/wed127_zpsvmvnijig.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed128_zpsqcem0e1d.jpg", "/wed128_zps8zddxcfv.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed129_zpsfn9igepg.jpg", "/wed129_zpss2j2bxu1.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed130_zpsig6auirr.jpg", "/wed130_zpszb6nodwj.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed131_zpsav0na5be.jpg", "/wed131_zpsrs1yfyor.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed132_zpsnm0zfjjm.jpg", "/wed132_zpsiiz3amql.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed133_zpsujkk3gdi.jpg", "/wed133_zpsifuujmty.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed134_zpsbnzlcgc1.jpg", "/wed134_zpsukfyigaf.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed135_zpslzei1gym.jpg", "/wed135_zpsyblu1rgx.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed136_zpsjofmnah9.jpg", "/wed136_zpstwqamm1v.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed137_zpsz2kg9khe.jpg", "/wed137_zpsptzgazig.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed138_zpsjh91malt.jpg", "/wed138_zpsjnk4lpc1.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed139_zpsgqc3qsd4.jpg", "/wed139_zpsolybfdv5.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed140_zps5mct6qpy.jpg", "/wed140_zpskcwegcug.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed141_zps0uboxkc2.jpg", "/wed141_zpsen6uukfe.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed142_zpsrgwgobsq.jpg", "/wed142_zpssjj4iyb4.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed143_zps8e3x0x4f.jpg", "/wed143_zpsm8hqgbnm.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed144_zpsspj3k07l.jpg", "/wed144_zpsfwvaakxs.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed145_zpsu7qok71e.jpg", "/wed145_zps7nptu0sd.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed146_zpsy7nmjtyp.jpg", "/wed146_zpsghvcnjmb.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed147_zpsupnmobrw.jpg", "/wed147_zpswexzlfrz.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed148_zpsbhdkzlnv.jpg", "/wed148_zpsvnijdbef.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed149_zpsm2ij8shw.jpg", "/wed149_zpsn8cew6ou.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed150_zpsj9qvbgmj.jpg", "/wed150_zps5m316g7r.png", "AFramesWedding2", 2));
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed151_zpstqaf9myh.jpg", "/wed151_zps5mxkpohg.png", "AFramesWedding2", 2));
            // Last seed row; after it the box holds every built-in wedding frame under group
            // "ID_FRAME_WEDDING" and folder "AFramesWedding2", which is what the check at the top
            // looks for.
            box.put(new Note_Photo("ID_FRAME_WEDDING", "/Thumb/wed152_zpswub2qwkd.jpg", "/wed152_zps8cqanwcz.png", "AFramesWedding2", 2));
        }
    }
}
