/*
 * Backs a list of color swatch buttons, one per hex string. Each bound swatch gets its color
 * parsed from the string and a fresh ColorClickListener that carries this adapter and the string.
 */
package app.ui3;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;

import app.ui.TextCallback;

import java.util.ArrayList;
import java.util.List;

// ============================================================
// ColorAdapter helpers - ColorAdapter
// ============================================================

public final class ColorAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    public final List<String> colors;
    public final ColorListener listener;
    /**
     * Points at the holder of the row bound most recently; getView rewrites it on every call.
     */
    public ColorViewHolder holder;

    @Override
    public final Object getItem(int position) {
        // Returns null for every position, so callers cannot get a color through getItem.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A new row is inflated only when there is nothing to recycle; its holder is kept in the
        // view tag so recycled rows skip findViewById.
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_dialog_panting, parent, false);
            ColorViewHolder holder = new ColorViewHolder();
            holder.button = view.findViewById(R.id.colorBtn);
            view.setTag(holder);
            this.holder = holder;
        } else {
            Object tag = view.getTag();
            this.holder = (ColorViewHolder) tag;
        }
        String colorHex = colors.get(position);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as a
        // bad hex value.
        holder.button.setButtonColor(Color.parseColor(colorHex));
        // A new listener is attached on every bind, so a recycled row reports its current color.
        holder.button.setOnClickListener(new ColorClickListener(this, position, colorHex));
        return view;
    }

    @Override
    public final int getCount() {
        return colors.size();
    }

    public ColorAdapter(Context context, ArrayList colorList, TextCallback listener) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.colors = colorList;
        this.listener = listener;
    }

    public static final class ColorViewHolder {
        public FitButton button;
    }

    /**
     * Declares no methods; ColorClickListener casts the stored listener to TextCallback to reach
     * its target.
     */
    public interface ColorListener {

    }
}
