/*
 * Popup menu built from a layout. The constructor inflates the root, sets the orientation of the
 * item container and wraps it in a focusable PopupWindow that closes on outside touches. addItem
 * adds one row per item, and setTitle reveals the title and the view beside it. show drops the
 * menu below an anchor. The listener may be set at any time before a tap, because rows read it
 * only when clicked.
 */
package app.menu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.atsdev.weddingpictureframes.R;

/**
 * Popup list of {@link OptionMenuItem}s shown below an anchor view. A tap on an entry hands its id
 * to {@link #listener}; entries that are not enabled close the menu.
 */
public class OptionMenu {

    public interface ItemListener {
        void onItemAction(int id);
    }

    public final Activity activity;
    public final View rootView;
    public final TextView titleView;
    public final LinearLayout container;
    public final PopupWindow popup;
    public ItemListener listener;

    public OptionMenu(Activity activity, int orientation) {
        this.activity = activity;
        rootView = LayoutInflater.from(activity).inflate(R.layout.popup_option_menu, null);
        titleView = rootView.findViewById(R.id.tvwTitle);
        container = rootView.findViewById(R.id.container);
        container.setOrientation(orientation);
        popup = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A PopupWindow needs a non-null background to close on outside touches on older Android
        // versions; a transparent one keeps the layout's own look.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
    }

    public void setTitle(int title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.view1).setVisibility(View.VISIBLE);
    }

    public void addItem(final OptionMenuItem item) {
        View row = LayoutInflater.from(activity).inflate(R.layout.item_option_menu, container, false);
        ((ImageView) row.findViewById(R.id.img)).setImageResource(item.icon);
        TextView label = row.findViewById(R.id.tvw);
        label.setText(item.title);
        // A row with a null or empty title shows only its icon.
        label.setVisibility(item.title == null || item.title.isEmpty() ? View.GONE : View.VISIBLE);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A disabled item closes the menu and still reports its id. An enabled item
                // reports its id and leaves the menu open unless the listener closes it.
                if (!item.enabled) {
                    popup.dismiss();
                }
                if (listener != null) {
                    listener.onItemAction(item.id);
                }
            }
        });
        container.addView(row);
    }

    public void show(View anchor) {
        // Showing a popup on a finishing activity would fail with a bad window token, so it is
        // skipped.
        if (!activity.isFinishing()) {
            popup.showAsDropDown(anchor);
        }
    }
}
