/*
 * Shows one randomly chosen picture from a list in a bottom sheet, with buttons to draw again or
 * keep it. onCreate finds the image, loader and save views, wires the buttons and then calls
 * loadRandomPicture. That method disables saving, shows the loader, picks an index that differs
 * from lastIndex and avoids excludedIndexes, and loads that picture. Pictures of type 1 or 4 are
 * shown from a resource id at once. Other types, except 5, load through Glide from their URL, and
 * a Glide listener re-enables saving when the image is ready.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;
import com.view.LoadingIMG;
import com.bean.StickerItem;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import app.ui3.ActionClickListener;
import app.ui3.DispatchClickListener;
import app.view.util.ViewUtils;

import java.util.List;
import java.util.Random;

public final class RandomPictureDialog extends Dialog {
    public final Activity activity;
    /**
     * Must not be empty, because Random.nextInt(0) throws IllegalArgumentException on the first
     * draw.
     */
    public final List<StickerItem> pictures;
    public final String title;
    public final OnPictureChosenListener listener;
    /**
     * May be null or empty; then a draw only has to differ from the previous index.
     */
    public final int[] excludedIndexes;
    public ImageView imageView;
    public LoadingIMG loadingView;
    public FitButton saveButton;
    /**
     * -1 means nothing has been shown yet. After a draw it holds the shown index, which the next
     * draw avoids.
     */
    public int lastIndex = -1;

    public static final int DEFAULT_VALUE = 0;

    public interface OnPictureChosenListener {
        void onPictureChosen(int pictureId, StickerItem picture);
    }

    public void loadRandomPicture() {
        // Saving stays off until the new picture is on screen; either the Glide listener or the
        // resource branch turns it back on.
        ViewUtils.setButtonEnabled(this.saveButton, false);
        androidx.activity.AppGlobals.setVisibility(this.loadingView, 0);
        androidx.activity.AppGlobals.setVisibility(this.imageView, 4);
        int i = 0;
        int index;

        // Up to 10 tries for an index that is neither excluded nor the previous one
        while(true) {
            // index first holds the list size, which is the exclusive bound for nextInt below;
            // when the loop exits here that value is not used.
            index = this.pictures.size();
            // After 10 rejected draws, lastIndex keeps its old value and that picture is shown
            // again. For example, with one picture, every call after the first draws 0, the
            // previous index, so it repeats. On the first call the tenth draw is taken even if
            // excluded, since there is no previous picture to keep.
            if (i >= 10) {
                break;
            }

            // A new Random per try; nextInt(n) returns a value from 0 to n-1.
            index = (new Random()).nextInt(index);
            boolean isNew = false;
            boolean isExcluded = false;
            int[] excluded = this.excludedIndexes;
            if (excluded != null) {
                if (excluded.length > 0) {
                    int count = excluded.length;
                    int j = 0;

                    while(true) {
                        if (j >= count) {
                            break;
                        }

                        if (index == excluded[j]) {
                            isExcluded = true;
                            break;
                        }

                        ++j;
                    }
                }
            }

            if (index != this.lastIndex) {
                isNew = true;
            }

            // A draw is accepted when it is new and not excluded, or on the tenth try of the first
            // call. Example: 3 pictures, excludedIndexes {1}, lastIndex 0. Drawing 0 fails as a
            // repeat, 1 fails as excluded, and 2 is accepted.
            if ((!isExcluded || this.lastIndex == -1 && i == 9) && isNew) {
                this.lastIndex = index;
                break;
            }

            ++i;
        }

        // On the first call the tenth try is always accepted, so lastIndex is never -1 when it is
        // used here.
        StickerItem picture = (StickerItem)this.pictures.get(this.lastIndex);
        if (picture.type != 1 && picture.type != 4) {
            if (picture.type != 5) {
                // In Glide, Integer.MIN_VALUE is Target.SIZE_ORIGINAL, so the image loads at its
                // own size rather than the view's.
                com.bumptech.glide.Glide.with(this.activity.getApplicationContext())
                        .load(picture.getUrl()).override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(com.bumptech.glide.Priority.HIGH)
                        .transition(DrawableTransitionOptions.withCrossFade()).listener(new RequestListener<Drawable>() {
                    @Override
                    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        RandomPictureDialog dialog = RandomPictureDialog.this;
                        androidx.activity.AppGlobals.setVisibility(dialog.imageView, 0);
                        androidx.activity.AppGlobals.setVisibility(dialog.loadingView, 8);
                        ViewUtils.setButtonEnabled(dialog.saveButton, true);
                        // Returning false lets Glide still put the drawable into imageView with
                        // the cross-fade.
                        return false;
                    }

                    @Override
                    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        androidx.activity.AppGlobals.setVisibility(RandomPictureDialog.this.loadingView, 8);
                        // On failure only the loader is hidden; imageView stays invisible and
                        // saving stays off until the next draw.
                        return false;
                    }
                }).into(this.imageView);
            }
        } else {
            // A loaded or loading picture is cleared so it does not cover the background.
            com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).clear(this.imageView);
            imageView.setBackgroundResource(picture.resId);
            androidx.activity.AppGlobals.setVisibility(this.imageView, 0);
            androidx.activity.AppGlobals.setVisibility(this.loadingView, 8);
            ViewUtils.setButtonEnabled(this.saveButton, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_random2);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0.7F;
            lp.gravity = 80;
            window.setAttributes(lp);
        }

        this.imageView = (ImageView)this.findViewById(R.id.img);
        this.loadingView = (LoadingIMG)this.findViewById(R.id.progressBar);
        TextView titleView;
        // A null title leaves the title view as the layout defines it.
        if (this.title != null) {
            titleView = (TextView)this.findViewById(R.id.dialog_title);
            if (titleView != null) {
                titleView.setText(this.title);
                titleView.setVisibility(0);
            }
        }

        FitButton btnRandom = (FitButton)this.findViewById(R.id.btnRandom);
        btnRandom.setOnClickListener(new ClickListener(4, this));
        this.saveButton = (FitButton)this.findViewById(R.id.btnSave);
        this.saveButton.setOnClickListener(new ActionClickListener(5, this));
        LinearLayout root = (LinearLayout)this.findViewById(R.id.root);
        if (root != null) {
            root.setOnClickListener(new DispatchClickListener(5, this));
        }

        ViewGroup panel = (ViewGroup)this.findViewById(R.id.panel);
        if (panel != null) {
            panel.setOnClickListener(new IndexedClickListener(2));
        }

        // This runs after saveButton, imageView and loadingView are found, because
        // loadRandomPicture uses all three.
        this.loadRandomPicture();
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Only stores the arguments. Views are looked up in onCreate, so loadRandomPicture can't run
     * before the dialog is created.
     */
    public RandomPictureDialog(Activity activity, List<StickerItem> pictures,  String title, int[] excludedIndexes, OnPictureChosenListener listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.title = title;
        this.listener = listener;
        this.pictures = pictures;
        this.excludedIndexes = excludedIndexes;
    }
}
