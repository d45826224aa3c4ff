/*
 * Keeps the house-ad list and the actions that open ad links and this app's store page. loadAds
 * starts a worker thread that runs AdsConfigLoader, and hands it a Handler on the main looper so
 * the listener is reached on the UI thread. parseAds turns the config's JSON array into AdItem
 * objects. openUrl and openStorePage both go through open, which fires a VIEW intent and ignores
 * the case where no app on the device can handle it.
 */
package ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** The house ads: their list, loading it, and the links they open. */
public final class ActivityHelper {
    /** The loaded house-ad list, or null before the first load. */
    public static AdsList adsList;

    public interface AdsLoadedListener {
        void onAdsLoaded();
    }

    /** Loads the list on a worker thread; the listener hears of it on the main thread. */
    public static void loadAds(Activity activity, AdsLoadedListener listener) {
        // Each call starts its own thread. The Handler is built here on the main looper, whichever
        // thread calls loadAds.
        new Thread(new AdsConfigLoader(activity, listener, new Handler(Looper.getMainLooper()))).start();
    }

    /** One AdItem per element of the config's "appsads" array. */
    public static ArrayList<AdItem> parseAds(JSONArray array) {
        ArrayList<AdItem> ads = new ArrayList<>();
        for (int index = 0; index < array.length(); index++) {
            // optJSONObject gives null for elements that are not objects, and those are skipped,
            // so the result can be shorter than the array.
            JSONObject ad = array.optJSONObject(index);
            if (ad != null) {
                // Missing fields take the opt defaults: enabled is true, the strings are empty and
                // status is 0.
                ads.add(new AdItem(ad.optBoolean("enabled", true), ad.optString("url"), ad.optString("packageName"),
                        ad.optString("key"), ad.optString("label"), ad.optInt("status"), ad.optString("extra")));
            }
        }
        return ads;
    }

    public static void openUrl(Activity activity, String url) {
        open(activity, Uri.parse(url));
    }

    /** The "Review" action: opens the store page of this app, to rate it. */
    public static void openStorePage(Context context) {
        open(context, Uri.parse("market://details?id=" + context.getPackageName()));
    }

    private static void open(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets the intent start from a Context that is not an Activity, because
        // openStorePage accepts any Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device opens this link.
        }
    }
}
