/*
 * One click listener serves two kinds of view, picked by kind. Kind 0 opens a WallpaperDialog for
 * a saved photo and loads its image with Glide. Every other kind passes the option and index to an
 * OptionAdapter. target and data are cast to the types that match kind, so the constructor
 * arguments must agree with the kind given.
 */
package app.frame;

import android.view.View;
import android.widget.ImageView;

import app.options.OptionAdapter;
import app.ui.ImageLoadListener2;
import app.ui.WallpaperDialog;
import com.atsdev.weddingpictureframes.R;
import com.bean.OptionItem;
import com.bean.StickerItem;

public final class ClickDispatcher implements View.OnClickListener {

     public final int kind;
     public final Object target;
     public final Object data;
     public final int index;

     public ClickDispatcher(int index, int kind, Object target, Object data) {
          this.kind = kind;
          this.target = target;
          this.data = data;
          this.index = index;
     }

     @Override
     public final void onClick(View view) {
          int index = this.index;
          Object target = this.target;
          Object data = this.data;
          // Only 0 is checked, so any other kind value takes the option-adapter path.
          switch (kind) {
               case 0:
                    WallpaperDialog dialog;
                    SavedPhotosActivity.SavedPhotoAdapter adapter = (SavedPhotosActivity.SavedPhotoAdapter) target;
                    StickerItem item = (StickerItem) data;
                    dialog = new WallpaperDialog((SavedPhotosActivity) adapter.activity);
                    // The dialog is shown before its fields and views are set, so the views that
                    // setVisibility changes come from the shown dialog.
                    dialog.show();
                    // The file name is folderName followed by the index and ".jpg", so index 3
                    // ends in "3.jpg".
                    dialog.fileName = adapter.activity.folderName + index + ".jpg";
                    androidx.activity.AppGlobals.setVisibility(dialog, R.id.buttonPanel, View.GONE);
                    // The button panel stays hidden and the progress bar stays visible while Glide
                    // loads. ImageLoadListener2 receives the dialog, item and url for when the
                    // load finishes.
                    androidx.activity.AppGlobals.setVisibility(dialog, R.id.progressBar, View.VISIBLE);
                    String url = item.getUrl();
                    // The application context is used for the Glide request, and fitCenter scales
                    // the whole image to fit inside dialog.image.
                    com.bumptech.glide.RequestBuilder<?> request = com.bumptech.glide.Glide.with(dialog.activity.getApplicationContext()).load(url).fitCenter().listener(new ImageLoadListener2(dialog, item, url));
                    ImageView imageView = dialog.image;
                    request.into(imageView);
                    return;
               default:
                    OptionAdapter handler = (OptionAdapter) target;
                    OptionItem option = (OptionItem) data;
                    handler.onOptionClick(option, index);
                    return;
          }
     }
}
