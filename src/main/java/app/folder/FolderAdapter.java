/*
 * Grid adapter for photo picking, backed by a PhotoItem list replaced through setPhotos. Each cell
 * loads its path with Glide and shows the check mark according to the item's selected flag.
 * setChecked flips that flag and then updates either the given cell or the whole grid.
 */
package app.folder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.atsdev.weddingpictureframes.R;
import com.bean.PhotoItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Photo grid of the picker. data is its own copy of the list given to setPhotos, so positions
 * match that list; a picked photo shows the check mark.
 */
public final class FolderAdapter extends BaseAdapter {
    public final Context context;
    public ArrayList<PhotoItem> data = new ArrayList<>();

    public FolderAdapter(Context context) {
        this.context = context;
    }

    public final void setPhotos(ArrayList<PhotoItem> photos) {
        // The copy is shallow: later adds to or removals from the caller's list are not seen here,
        // but the selected flags written by setChecked land on the caller's PhotoItem objects too.
        data = new ArrayList<>(photos);
        notifyDataSetChanged();
    }

    /**
     * Marks the photo at position; the cell view, when given, is updated at once.
     */
    public final void setChecked(int position, Object view, boolean checked) {
        data.get(position).selected = checked;
        // When a cell view is passed, only that view is changed. A null or any other non-View
        // value falls back to redrawing the whole grid.
        if (view instanceof View) {
            ((View) view).findViewById(R.id.imgCheck).setVisibility(checked ? View.VISIBLE : View.GONE);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever setPhotos replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_picker_photo, parent, false);
        }
        PhotoItem item = data.get(position);
        // Glide cancels the previous request on a recycled ImageView, and the grey placeholder
        // shows until the new image arrives.
        Glide.with(context).load(item.path).centerCrop().placeholder(R.color.grey).into((ImageView) view.findViewById(R.id.img));
        // The visibility is set in both directions because a recycled cell may still show the
        // previous item's check mark.
        view.findViewById(R.id.imgCheck).setVisibility(item.selected ? View.VISIBLE : View.GONE);
        return view;
    }
}
