/*
 * A full-width, focusable PopupWindow whose ListView shows folders through the inner
 * FolderListAdapter. The folder list is held by reference rather than copied, and each row reads
 * it at draw time. The item click listener receives positions that index that same list. A folder
 * without coverPath borrows the path of the activity's first item for its image.
 */
package app.folder;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.listener.FolderClickListener;

import com.atsdev.weddingpictureframes.R;
import com.bean.PhotoFolder;
import com.bumptech.glide.Glide;

import gallery.BaseGalleryActivity;

import java.util.List;

/**
 * Drop-down list of the picker's folders (cover, name, photo count). The list is the picker's
 * own, so folders added later show up too.
 */
public final class FolderListPopup extends PopupWindow {
    public final BaseGalleryActivity activity;
    public final List<PhotoFolder> folders;

    public FolderListPopup(BaseGalleryActivity activity, List<PhotoFolder> folders, FolderClickListener listener) {
        // The arguments are full width, content height, and focusable true, which lets the popup
        // take touches and the back key.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_folders, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.folders = folders;
        // A background drawable is set so that outside touches, enabled on the next line, can
        // dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        ListView list = getContentView().findViewById(R.id.lv);
        list.setAdapter(new FolderListAdapter());
        // Click positions match folders indices, because the adapter maps position straight to
        // folders.get(position).
        list.setOnItemClickListener(listener);
    }

    public final class FolderListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The count is read live from the shared list, but nothing notifies the adapter, so a
            // change appears only when the list redraws.
            return folders.size();
        }

        @Override
        public Object getItem(int position) {
            return folders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(R.layout.item_folder, parent, false);
            }
            PhotoFolder folder = folders.get(position);
            // The "all" entry has no cover of its own and shows the first photo.
            String cover = folder.coverPath != null ? folder.coverPath
                    : activity.items.isEmpty() ? null : activity.items.get(0).path;
            // When there is no cover and activity.items is empty, Glide gets a null model and the
            // cell image is cleared.
            Glide.with(activity).load(cover).centerCrop().into((ImageView) view.findViewById(R.id.img));
            ((TextView) view.findViewById(R.id.name)).setText(folder.name);
            ((TextView) view.findViewById(R.id.num)).setText(String.valueOf(folder.count));
            return view;
        }
    }
}
