/*
 * Binds each ImageView in the editor's list to a row that shows its drawable. A touch listener on
 * each row turns a long hold into a show/hide signal for the LayerListener. getCount and getView
 * read the list on every call, so the rows follow whatever the editor has put in it.
 */
package app.ui3;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.atsdev.weddingpictureframes.R;

import java.util.List;

/**
 * Layer list of an editor: one thumbnail per added view. While a row is held, the listener is
 * asked to hide the added views, and to show them again on release.
 */
public class LayerAdapter extends BaseAdapter {

    public interface LayerListener {
        void updateSelection(boolean show);
    }

    public final Activity activity;
    public final List<ImageView> views;
    public final LayerListener listener;

    public LayerAdapter(Activity activity, List<ImageView> views, LayerListener listener) {
        this.activity = activity;
        this.views = views;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object getItem(int position) {
        return views.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_layer, parent, false);
        ((ImageView) row.findViewById(R.id.img)).setImageDrawable(views.get(position).getDrawable());
        // Every bind sets a fresh listener with held false, replacing the one the row had at its
        // previous position.
        row.setOnTouchListener(new View.OnTouchListener() {
            private boolean held;
            private final Runnable hold = new Runnable() {
                @Override
                public void run() {
                    held = true;
                    listener.updateSelection(true);
                }
            };

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    // The hold fires only if the finger stays down for the system long-press
                    // timeout; movement alone does not cancel it.
                    view.postDelayed(hold, ViewConfiguration.getLongPressTimeout());
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    // The pending hold is dropped first, so a short tap never calls the listener,
                    // and the hide is undone only after a hold has really started.
                    view.removeCallbacks(hold);
                    if (held) {
                        held = false;
                        listener.updateSelection(false);
                    }
                }
                // Not consuming the touch leaves the row's normal touch handling in place.
                return false;
            }
        });
        return row;
    }
}
