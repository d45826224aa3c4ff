/*
 * Builds its content in code: a single ImageView that keeps the picture's aspect ratio. Glide
 * fills it from the given uri, and a tap on it closes the dialog.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.atsdev.weddingpictureframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Shows a saved picture (the file a save would replace); a tap closes it.
 */
public final class ImagePreviewDialog extends Dialog {
    public final Activity activity;
    public final Uri uri;

    public ImagePreviewDialog(Activity activity, Uri uri) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        setContentView(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Both caches are skipped, so the current contents of the file load rather than an earlier
        // copy cached under the same uri.
        Glide.with(activity).load(uri).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(image);
    }
}
