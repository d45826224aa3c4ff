/*
 * Turns the editor's FrameData list into list rows of three kinds, which getItemViewType chooses
 * per position from the item's type and icon. Headers show only an icon. Tools show an icon, a
 * title and a lock badge. The ad slot is a native-ad cell that is built once, after which its ad
 * loads in the background. The adapter keeps the ad loader of the slot it built last in releaser,
 * so the editor can free it when it closes.
 */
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import ads.ActivityHelper;
import ads.AdItem;

import app.release.Releasable;

/**
 * Tool strip of an editor: section headers, the ad slot and the tools with their titles and a
 * lock badge on groups that are not unlocked yet.
 */
public class FunctionAdapter extends BaseAdapter {
    /**
     * View type ids must stay below getViewTypeCount() (3), because the list keeps one recycle
     * pool per type and hands back only views of the same type.
     */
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
        // Any type other than 9 is a tool row, e.g. a type 12 sticker group. Type 9 with icon -2
        // is the ad slot, and any other type 9 is a header.
        if (item.type != 9) {
            return TOOL;
        }
        return item.icon == -2 ? AD_SLOT : HEADER;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FrameData item = items.get(position);
        switch (getItemViewType(position)) {
            case AD_SLOT: {
                // A recycled ad cell comes back as it is, so each cell requests its ad only once,
                // when it is first inflated.
                if (convertView != null) {
                    return convertView;
                }
                // The cell stays hidden until a native ad arrives; its views open the ad's link, and
                // its button the first house ad not installed, or the promoted app.
                NativeAdView cell = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.item_function_ad, parent, false);
                AdLoader loader = new AdLoader(activity, "http://appvendor.example/");
                AdLoader.AdClickHandler handler = loader.new AdClickHandler();
                cell.findViewById(R.id.tvw).setOnClickListener(new ActionClickListener(0, loader));
                cell.findViewById(R.id.img).setOnClickListener(new DispatchClickListener(0, loader));
                // With no house-ad list, or with every house app already installed, the install
                // button gets the handler without an item. Otherwise the first house ad that is
                // not installed is passed along.
                ArrayList<AdItem> house = ActivityHelper.adsList == null ? null : ActivityHelper.adsList.getNotInstalled(activity);
                cell.findViewById(R.id.btnInstall).setOnClickListener(house == null || house.isEmpty()
                        ? new SwitchClickListener(0, handler) : new ArgumentClickListener(0, handler, house.get(0)));
                new com.google.android.gms.ads.AdLoader.Builder(activity, activity.getString(R.string.admob_native))
                        .forNativeAd(new NativeAdLoadedListener(loader, cell)).build().loadAd(new AdRequest.Builder().build());
                // Each newly inflated ad cell replaces the loader kept here.
                releaser = loader;
                return cell;
            }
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
                // A disabled item shows the badge only when it carries stickers. The MY entry is
                // disabled but has no sticker list, so it never shows one.
                boolean locked = !item.enabled && item.stickers != null;
                row.findViewById(R.id.imgLock).setVisibility(locked ? View.VISIBLE : View.GONE);
                return row;
            }
        }
    }
}
