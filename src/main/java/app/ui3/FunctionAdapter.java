package app.ui3;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameData;

import java.util.ArrayList;

import app.release.Releasable;

/**
 * Tool strip of an editor: section headers, the ad slot and the tools with their titles and a
 * lock badge on groups that are not unlocked yet.
 */
public class FunctionAdapter extends BaseAdapter {
    private static final int HEADER = 0, TOOL = 1, AD_SLOT = 2;

    public final Activity activity;
    public final ArrayList<FrameData> items;
    /** What the ad slot holds, freed when the editor closes; null while the slot is empty. */
    public Releasable releaser;

    public FunctionAdapter(Activity activity, ArrayList<FrameData> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        FrameData item = items.get(position);
        if (item.type != 9) {
            return TOOL;
        }
        return item.icon == -2 ? AD_SLOT : HEADER;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FrameData item = items.get(position);
        switch (getItemViewType(position)) {
            case AD_SLOT:
                // Without a filled ad the slot takes no room.
                return convertView != null ? convertView : new View(activity);
            case HEADER: {
                View row = convertView != null ? convertView
                        : LayoutInflater.from(activity).inflate(R.layout.item_function_header, parent, false);
                ((ImageView) row.findViewById(R.id.img)).setImageResource(item.icon);
                return row;
            }
            default: {
                View row = convertView != null ? convertView
                        : LayoutInflater.from(activity).inflate(R.layout.item_function, parent, false);
                ((ImageView) row.findViewById(R.id.img)).setImageResource(item.icon);
                ((TextView) row.findViewById(R.id.tvw)).setText(item.name);
                boolean locked = !item.enabled && item.stickers != null;
                row.findViewById(R.id.imgLock).setVisibility(locked ? View.VISIBLE : View.GONE);
                return row;
            }
        }
    }
}
