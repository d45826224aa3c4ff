/*
 * Shows one randomly chosen Note_Photo in a bottom-anchored dialog with a title, favorite state,
 * loading indicator and buttons. Other code must assign the photos list before showRandomPhoto
 * runs. showRandomPhoto disables the save and favorite buttons, hides the image and tries to pick
 * an index different from the previous one. It then fills in the title and favorite icon and hands
 * the photo to loadImages. Bundled images (types 1 and 4) appear at once through
 * showLoadedContent; other types except 5 are fetched by two Glide requests whose listeners and
 * targets receive this dialog.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.view.util.ViewUtils;
import app.ui2.PhotoClickListener;
import app.ui3.SwitchClickListener;
import io.objectbox.Box;

import com.atsdev.weddingpictureframes.R;
import com.bean.Note_Photo;
import com.github.nikartm.button.FitButton;
import com.view.LoadingIMG;

import java.util.List;
import java.util.Random;

public final class RandomPhotoDialog extends Dialog {

    public interface Callback {
        void onPhotoSelected(int index, Note_Photo photo);
        void onNothingSelected();
        void onImagesReady(List<String> imagePaths, Box<Note_Photo> photoProvider);
    }

    public final Activity activity;
    public final Callback callback;
    /**
     * Indices that may never be picked. The constructor sets this to null, and then only the
     * no-repeat rule limits the choice.
     */
    public final int[] excludedIndices;
    public final Box<Note_Photo> photoProvider;

    public ImageView photoView;
    public ImageView secondPhotoView;
    public LoadingIMG loadingView;
    public FitButton randomButton;
    public FitButton favoriteButton;
    public FitButton saveButton;
    public TextView titleView;

    /**
     * -1 means nothing has been shown yet, so the first pick can never be rejected as a repeat.
     */
    public int currentIndex = -1;
    /**
     * Assigned from outside. While it is null, showRandomPhoto disables the buttons and hides the
     * image, then returns without picking.
     */
    public List<Note_Photo> photos;

    public RandomPhotoDialog(Activity activity, Box<Note_Photo> photoProvider, Callback callback) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.callback = callback;
        this.excludedIndices = null;
        this.photoProvider = photoProvider;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_random_notephoto);
        
        Window window = getWindow();
        if (window != null) {
            // Full width and content height, anchored to the bottom of the screen, with the
            // background dimmed to 70%.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.7f;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }

        // initViews looks up views in the layout set just above, so it has to run after
        // setContentView.
        initViews();
        setCanceledOnTouchOutside(true);
    }

    /**
     * The favorite button gets no listener here; showRandomPhoto attaches one for each photo, so a
     * click acts on the photo currently shown.
     */
    private void initViews() {
        photoView = findViewById(R.id.img);
        secondPhotoView = findViewById(R.id.img1);
        loadingView = findViewById(R.id.progressBar);
        favoriteButton = findViewById(R.id.btnFavoris);
        titleView = findViewById(R.id.dialog_title);
        randomButton = findViewById(R.id.btnRandom);
        randomButton.setOnClickListener(new SwitchClickListener(4, this));
        saveButton = findViewById(R.id.btnSave);
        saveButton.setOnClickListener(new SwitchClickListener2(3, this));

        LinearLayout root = findViewById(R.id.root);
        // root and panel are null-checked, so the layout may omit them.
        if (root != null) root.setOnClickListener(new DialogClickListener(this, 5));

        ViewGroup panel = findViewById(R.id.panel);
        // Giving the panel a click listener makes it clickable, so taps inside it are consumed
        // there and do not reach the root listener.
        if (panel != null) panel.setOnClickListener(new PlaceholderClickListener());
    }

    public final void showRandomPhoto() {
        // The buttons stay disabled and the image hidden until showLoadedContent re-enables them,
        // so a photo that is still loading cannot be saved or favorited.
        ViewUtils.setButtonEnabled(saveButton, false);
        ViewUtils.setButtonEnabled(favoriteButton, false);
        androidx.activity.AppGlobals.setVisibility(photoView, View.INVISIBLE);

        if (photos == null) return;

        int nextIndex = currentIndex;
        // Makes up to 10 random tries. Each try draws uniformly from 0 to size-1 and rejects
        // excluded indices and the current one. If every try is rejected, currentIndex keeps its
        // old value: with a single photo nextInt(1) always yields 0, so after the first pick the
        // same photo is shown again. An empty list makes nextInt throw IllegalArgumentException.
        for (int i = 0; i < 10; i++) {
            nextIndex = new Random().nextInt(photos.size());
            boolean allowed = true;
            if (excludedIndices != null && excludedIndices.length > 0) {
                for (int idx : excludedIndices) {
                    if (nextIndex == idx) {
                        allowed = false;
                        break;
                    }
                }
            }
            if (nextIndex == currentIndex) allowed = false;
            if (allowed) {
                currentIndex = nextIndex;
                break;
            }
        }

        Note_Photo photo = photos.get(currentIndex);
        bindTitle(photo);
        updateFavoriteIcon(photo);
        
        // A new listener is bound on each pick and carries the photo, so the favorite action
        // targets the one now displayed.
        favoriteButton.setOnClickListener(new PhotoClickListener(2, this, photo));
        loadImages(photo);
    }

    /**
     * The title is the category alone, or category/subcategory. For example, ID_FRAME_FLOWER_RED
     * gives the Flower string, a slash and the Red string. ID_FRAME_HALLOWEEN gives just
     * Halloween, because its subcategory is empty.
     */
    public final void bindTitle(Note_Photo photo) {
        String category = getCategory(photo);
        String subcategory = getSubcategory(photo);
        
        String title = category;
        // getSubcategory returns null for an unlisted id, so the photo's category id must be one
        // of the listed values when this check runs.
        if (!subcategory.equals("")) {
            title = category + "/" + subcategory;
        }
        
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     * Maps a category id to its group label, and several ids share one label. For example, all
     * four border ids give the Frames string, and ROMANTIC shares Love with LOVE. Halloween is a
     * literal rather than a string resource, and an unlisted id returns null.
     */
    private String getCategory(Note_Photo photo) {
        String frameId = photo.getCategoryId();
        switch (frameId) {
            case "ID_FRAME_AUTUMN": return activity.getString(R.string.Autumn);
            case "ID_FRAME_BABY_CARTOON": return activity.getString(R.string.Baby);
            case "ID_FRAME_BABY_NORMAL": return activity.getString(R.string.Baby);
            case "ID_FRAME_BILLBOARD": return activity.getString(R.string.Billboard);
            case "ID_FRAME_BORDER_color": return activity.getString(R.string.Frames);
            case "ID_FRAME_BORDER_luxury": return activity.getString(R.string.Frames);
            case "ID_FRAME_BORDER_normal": return activity.getString(R.string.Frames);
            case "ID_FRAME_BORDER_old": return activity.getString(R.string.Frames);
            case "ID_FRAME_FACE_BABY": return activity.getString(R.string.FaceChange);
            case "ID_FRAME_FACE_MEN": return activity.getString(R.string.FaceChange);
            case "ID_FRAME_FACE_OTHER": return activity.getString(R.string.FaceChange);
            case "ID_FRAME_FACE_WOMEN": return activity.getString(R.string.FaceChange);
            case "ID_FRAME_FLOWER_BLUE": return activity.getString(R.string.Flower);
            case "ID_FRAME_FLOWER_GREEN": return activity.getString(R.string.Flower);
            case "ID_FRAME_FLOWER_OTHER": return activity.getString(R.string.Flower);
            case "ID_FRAME_FLOWER_PINK": return activity.getString(R.string.Flower);
            case "ID_FRAME_FLOWER_PURPLE": return activity.getString(R.string.Flower);
            case "ID_FRAME_FLOWER_RED": return activity.getString(R.string.Flower);
            case "ID_FRAME_FLOWER_WHITE": return activity.getString(R.string.Flower);
            case "ID_FRAME_FLOWER_YEALOW": return activity.getString(R.string.Flower);
            case "ID_FRAME_FUNNY_ANIMAL": return activity.getString(R.string.Funny);
            case "ID_FRAME_FUNNY_CARTOON": return activity.getString(R.string.Funny);
            case "ID_FRAME_FUNNY_ELECTRO": return activity.getString(R.string.Funny);
            case "ID_FRAME_FUNNY_FUN": return activity.getString(R.string.Funny);
            case "ID_FRAME_FUNNY_GIRL": return activity.getString(R.string.Funny);
            case "ID_FRAME_FUNNY_GROUP": return activity.getString(R.string.Funny);
            case "ID_FRAME_FUNNY_TROPY": return activity.getString(R.string.Funny);
            case "ID_FRAME_HALLOWEEN": return "Halloween";
            case "ID_FRAME_LOVE": return activity.getString(R.string.Love);
            case "ID_FRAME_MEN": return activity.getString(R.string.Men);
            case "ID_FRAME_NATURE": return activity.getString(R.string.Nature);
            case "ID_FRAME_ROMANTIC": return activity.getString(R.string.Love);
            case "ID_FRAME_ROSE": return activity.getString(R.string.Rose);
            case "ID_FRAME_SCHOOL": return activity.getString(R.string.School);
            case "ID_FRAME_SEA": return activity.getString(R.string.Beach);
            case "ID_FRAME_WEDDING": return activity.getString(R.string.Wedding);
            case "ID_FRAME_XMAS_H": return activity.getString(R.string.Xmas);
            case "ID_FRAME_XMAS_V": return activity.getString(R.string.Xmas);
            case "ID_TATTOO_Animal": return activity.getString(R.string.Tattoo);
            case "ID_TATTOO_Anchor": return activity.getString(R.string.Tattoo);
            case "ID_TATTOO_Cross": return activity.getString(R.string.Tattoo);
            case "ID_TATTOO_DEMON": return activity.getString(R.string.Tattoo);
            case "ID_TATTOO_Dragon": return activity.getString(R.string.Tattoo);
            case "ID_TATTOO_Flower": return activity.getString(R.string.Tattoo);
            case "ID_TATTOO_KANJ": return activity.getString(R.string.Tattoo);
            case "ID_TATTOO_LOVE": return activity.getString(R.string.Tattoo);
            case "ID_TATTOO_MEN": return activity.getString(R.string.Tattoo);
            case "ID_TATTOO_OTHER": return activity.getString(R.string.Tattoo);
            case "ID_TATTOO_Pattern": return activity.getString(R.string.Tattoo);
            case "ID_TATTOO_Phoenix": return activity.getString(R.string.Tattoo);
            default: return null;
        }
    }

    /**
     * Gives the part of the title after the slash, for the same ids as getCategory. Ids with no
     * subgroup return an empty string, so bindTitle shows the category alone. The tattoo ids
     * return fixed English words that are not looked up as resources. An unlisted id returns null.
     */
    private String getSubcategory(Note_Photo photo) {
        switch (photo.getCategoryId()) {
            case "ID_FRAME_AUTUMN": return "";
            case "ID_FRAME_BABY_CARTOON": return activity.getString(R.string.Cartoon);
            case "ID_FRAME_BABY_NORMAL": return activity.getString(R.string.General);
            case "ID_FRAME_BILLBOARD": return "";
            case "ID_FRAME_BORDER_color": return activity.getString(R.string.Color);
            case "ID_FRAME_BORDER_luxury": return activity.getString(R.string.Luxury);
            case "ID_FRAME_BORDER_normal": return activity.getString(R.string.General);
            case "ID_FRAME_BORDER_old": return activity.getString(R.string.Old);
            case "ID_FRAME_FACE_BABY": return activity.getString(R.string.Baby);
            case "ID_FRAME_FACE_MEN": return activity.getString(R.string.Men);
            case "ID_FRAME_FACE_OTHER": return activity.getString(R.string.Other);
            case "ID_FRAME_FACE_WOMEN": return activity.getString(R.string.Women);
            case "ID_FRAME_FLOWER_BLUE": return activity.getString(R.string.Blue);
            case "ID_FRAME_FLOWER_GREEN": return activity.getString(R.string.Green);
            case "ID_FRAME_FLOWER_OTHER": return activity.getString(R.string.Other);
            case "ID_FRAME_FLOWER_PINK": return activity.getString(R.string.Pink);
            case "ID_FRAME_FLOWER_PURPLE": return activity.getString(R.string.Purple);
            case "ID_FRAME_FLOWER_RED": return activity.getString(R.string.Red);
            case "ID_FRAME_FLOWER_WHITE": return activity.getString(R.string.White);
            case "ID_FRAME_FLOWER_YEALOW": return activity.getString(R.string.Yealow);
            case "ID_FRAME_FUNNY_ANIMAL": return activity.getString(R.string.Animal);
            case "ID_FRAME_FUNNY_CARTOON": return activity.getString(R.string.Cartoon);
            case "ID_FRAME_FUNNY_ELECTRO": return activity.getString(R.string.Electronics);
            case "ID_FRAME_FUNNY_FUN": return activity.getString(R.string.General);
            case "ID_FRAME_FUNNY_GIRL": return activity.getString(R.string.Women);
            case "ID_FRAME_FUNNY_GROUP": return activity.getString(R.string.Group);
            case "ID_FRAME_FUNNY_TROPY": return activity.getString(R.string.Celebrity);
            case "ID_FRAME_HALLOWEEN": return "";
            case "ID_FRAME_LOVE": return activity.getString(R.string.General);
            case "ID_FRAME_MEN": return "";
            case "ID_FRAME_NATURE": return "";
            case "ID_FRAME_ROMANTIC": return activity.getString(R.string.Romantic);
            case "ID_FRAME_ROSE": return "";
            case "ID_FRAME_SCHOOL": return "";
            case "ID_FRAME_SEA": return "";
            case "ID_FRAME_WEDDING": return "";
            case "ID_FRAME_XMAS_H": return activity.getString(R.string.Horizontal);
            case "ID_FRAME_XMAS_V": return activity.getString(R.string.Vertical);
            case "ID_TATTOO_Animal": return "Animal";
            case "ID_TATTOO_Anchor": return "Anchor";
            case "ID_TATTOO_Cross": return "Cross";
            case "ID_TATTOO_DEMON": return "Demonic";
            case "ID_TATTOO_Dragon": return "Dragon";
            case "ID_TATTOO_Flower": return "Flower";
            case "ID_TATTOO_KANJ": return "Kanj";
            case "ID_TATTOO_LOVE": return "Love";
            case "ID_TATTOO_MEN": return "Men";
            case "ID_TATTOO_OTHER": return "Other";
            case "ID_TATTOO_Pattern": return "Pattern";
            case "ID_TATTOO_Phoenix": return "Phoenix";
            default: return null;
        }
    }

    /**
     * Chooses how the image is shown from the photo's type. Types 1 and 4 set a drawable resource
     * directly as the background. Type 5 does nothing, so the image stays hidden and the buttons
     * stay disabled. Every other value loads the photo's path and full URL through Glide.
     */
    public final void loadImages(Note_Photo photo) {
        int type = photo.getType();
        switch (type) {
            case 1:
            case 4: {
                photoView.setBackgroundResource(photo.getResourceId());
                showLoadedContent();
                break;
                }
            case 5:
                break;
            default: {
                String bgUrl = photo.getPath();
                String fullUrl = photo.getFullUrl();
                // The loading indicator and the second image view are made visible before the
                // requests start; showLoadedContent is what hides the indicator again.
                androidx.activity.AppGlobals.setVisibility(loadingView, View.VISIBLE);
                androidx.activity.AppGlobals.setVisibility(secondPhotoView, View.VISIBLE);
                
                Context ctx = activity.getApplicationContext();
                // Using the application context ties the requests to the application lifecycle
                // rather than the activity's. Integer.MIN_VALUE for both override sizes is Glide's
                // SIZE_ORIGINAL, so the bitmap is requested at its original dimensions.
                com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> backgroundRequest = com.bumptech.glide.Glide.with(ctx)
                    .asBitmap()
                    .load(bgUrl)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .priority(com.bumptech.glide.Priority.HIGH)
                    .centerInside()
                    .listener(new PhotoLoadCallback(this, photo));

                // The path result goes to BitmapTarget and is watched by PhotoLoadCallback. The
                // full URL below goes to ImageTarget with PhotoLoadCallback2. All of them receive
                // this dialog, and the listeners also receive the photo.
                backgroundRequest.into(new BitmapTarget(this));
                
                com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> foregroundRequest = com.bumptech.glide.Glide.with(ctx)
                    .asBitmap()
                    .load(fullUrl)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .priority(com.bumptech.glide.Priority.HIGH)
                    .centerInside()
                    .listener(new PhotoLoadCallback2(this, photo));

                foregroundRequest.into(new ImageTarget(this));
                break;
            }
        }
    }

    /**
     * Final step of a load. It reveals the image, removes the loading indicator from the layout
     * with GONE and re-enables the two buttons disabled in showRandomPhoto. After 100 ms on the
     * main looper it runs UiStepRunnable with code 3 and this dialog.
     */
    public final void showLoadedContent() {
        androidx.activity.AppGlobals.setVisibility(photoView, View.VISIBLE);
        androidx.activity.AppGlobals.setVisibility(loadingView, View.GONE);
        ViewUtils.setButtonEnabled(favoriteButton, true);
        ViewUtils.setButtonEnabled(saveButton, true);
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.UiStepRunnable(3, this), 100L);
    }

    public final void updateFavoriteIcon(Note_Photo photo) {
        // isFavorite picks icon_favorites_pes when set and icon_favorites_def otherwise. If the
        // drawable cannot be resolved, getDrawable returns null and the previous icon is left in
        // place.
        int iconRes = photo.isFavorite()
                ? R.drawable.icon_favorites_pes
                : R.drawable.icon_favorites_def;
        
        Drawable drawable = ContextCompat.getDrawable(activity, iconRes);
        if (drawable != null) {
            favoriteButton.setIcon(drawable);
        }
    }
}
