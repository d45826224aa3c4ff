/*
 * Binds one house-ad panel found by id: it shows the panel, loads the icon from item.url with a
 * gift placeholder, sets the label, and makes the button open the ad's package.
 */
package app.gallery.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ads.AdItem;
import ads.AppLauncher;

import com.atsdev.weddingpictureframes.R;
import com.bumptech.glide.Glide;

/**
 * Fills one house-ad panel of a screen, as ExitDialog.bindAd does for the exit dialog: icon,
 * title, and a button that opens the ad.
 */
public final class AdPanels {

    public static void bind(Activity activity, int panelId, int iconId, int titleId, int buttonId, AdItem item) {
        View panel = activity.findViewById(panelId);
        ImageView icon = activity.findViewById(iconId);
        TextView title = activity.findViewById(titleId);
        // When the panel, icon or title is absent from the layout, the panel is left as it is and
        // nothing is loaded.
        if (panel == null || icon == null || title == null) {
            return;
        }
        panel.setVisibility(View.VISIBLE);
        Glide.with(activity.getApplicationContext()).load(item.url).placeholder(R.drawable.ico_gift).into(icon);
        title.setText(item.label);
        // The button is optional; without one, the panel still shows but nothing responds to taps.
        View button = activity.findViewById(buttonId);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AppLauncher(activity).openLink(item.packageName, item.packageName);
                }
            });
        }
    }
}
