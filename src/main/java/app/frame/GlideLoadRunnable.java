package app.frame;

import android.widget.ImageView;

import com.bean.StickerItem;

import java.util.List;

public final class GlideLoadRunnable implements Runnable {

     public final ThumbnailLoadCallback owner;
     public final List items;
     public final int index;

     public GlideLoadRunnable(ThumbnailLoadCallback thumbnailLoadCallback, List items, int index) {
          this.owner = thumbnailLoadCallback;
          this.items = items;
          this.index = index;
     }

     @Override
     public final void run() {
          ThumbnailLoadCallback o = owner;
          ItemActionListener itemActionListener = o.parent;
          // index must still be valid for items when run executes, not only when the runnable was
          // built. The load uses the application context.
          com.bumptech.glide.l_2 request = (com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.d(itemActionListener.owner.getApplicationContext()).o(((StickerItem) items.get(index)).getImageSource()).o(com.bumptech.glide.h_2.HIGH))
                .H(new WallpaperLoadCallback(o));
          ImageView imageView = itemActionListener.owner.wallpaperImage;
          // The result goes into the owner's wallpaperImage, and WallpaperLoadCallback holds the
          // ThumbnailLoadCallback.
          request.F(imageView);
     }
}
