/*
 * Loads the backup URL of one list item into the owning activity's frameView. It runs as a
 * Runnable, so the caller can post it to a thread or queue.
 */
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
          // The item at index is cast to StickerItem, so index must be within the list. HIGH
          // priority puts this request ahead of normal-priority Glide loads.
          com.bumptech.glide.RequestBuilder<?> request = com.bumptech.glide.Glide.with(itemActionListener.owner.getApplicationContext()).load(((StickerItem) items.get(index)).getBackupUrl()).priority(com.bumptech.glide.Priority.HIGH)
                .listener(new WallpaperLoadCallback(o));
          ImageView imageView = itemActionListener.owner.frameView;
          // The result goes into the owner's frameView, and WallpaperLoadCallback holds the
          // ThumbnailLoadCallback.
          request.into(imageView);
     }
}
