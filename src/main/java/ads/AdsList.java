/*
 * Holds the parsed ad items with the day they were fetched, and answers queries over them: the
 * focus ad, lookup by key, and which promoted apps still need showing. Both install checks strip
 * "focus" from package names before asking PackageManager, and keep only apps not found on the
 * device.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.f0_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class AdsList implements Serializable
{
    public final List<AdItem> ads;
    /**
     * This is the value from today(), which AdsConfigLoader compares to decide whether the cached
     * list is still fresh.
     */
    public final int day;

    //#############################################################################################
    // GETTERS
    public AdItem selectedAd;
    /**
     * Lazily caches the first ad whose key contains "focus". If none matches it returns null, and
     * the search runs again on the next call.
     */
    public final AdItem getFocusAd()
    {
        if (selectedAd == null)
            for (int i = 0; i < ads.size(); i++)
            {
                AdItem ad = ads.get(i);
                if (ad.key.contains("focus"))
                {
                    selectedAd = ad;
                    break;
                }
            }
        return selectedAd;
    }

    public final AdItem findByKey(String key)
    {
        for (int i = 0; i < ads.size(); i++)
        {
            AdItem ad = ads.get(i);
            if (ad.key.equals(key)) return ad;
        }
        return null;
    }

    /**
     * Works on a copy of the list, so removals leave ads intact. Status changes, however, write
     * through to the shared AdItem objects. In "vn", status 3 becomes 1 and status 4 becomes 2;
     * elsewhere such ads are dropped. Any exception yields null.
     */
    public ArrayList<AdItem> filterByRegion(Activity activity)
    {
        try
        {
            ArrayList<AdItem> filteredAds = new ArrayList<>(ads);

            Iterator<AdItem> iterator = filteredAds.iterator();
            while (iterator.hasNext())
            {
                AdItem ad = iterator.next();
                if (ad.status == 3)
                {
                    if (Objects.equals(f0_2.getCountryCode(activity), "vn"))
                        ad.status = 1;
                    else
                        iterator.remove();
                }
                // An ad removed in the branch above still has status 3, so this branch never
                // removes it a second time.
                if (ad.status == 4)
                {
                    if (Objects.equals(f0_2.getCountryCode(activity), "vn"))
                        ad.status = 2;
                    else
                        iterator.remove();
                }
            }

            PackageManager pm = activity.getPackageManager();
            ArrayList<AdItem> notInstalledAds = new ArrayList<>();

            for (AdItem ad : filteredAds)
            {
                // A "focus" marker in the package name is removed before the lookup, so
                // "focuscom.x" is looked up as "com.x".
                final String packageName = ad.packageName.replace("focus", "");
                boolean installed;

                try { pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES); installed = true; }

                catch (PackageManager.NameNotFoundException e) { installed = false; }

                if (!installed) notInstalledAds.add(ad);
            }

            return notInstalledAds;
        } catch (Exception e) { return null; }
    }

    /**
     * Unlike filterByRegion, this removes disabled ads from ads itself, so the change stays in the
     * shared list. A ConcurrentModificationException yields null.
     */
    public ArrayList<AdItem> getNotInstalled(Context context)
    {
        try
        {
            Iterator<AdItem> iterator = ads.iterator();
            while (iterator.hasNext()) { if (!iterator.next().enabled) iterator.remove(); }

            PackageManager pm = context.getPackageManager();
            ArrayList<AdItem> notInstalledAds = new ArrayList<>();

            for (AdItem ad : ads)
            {
                final String packageName = ad.packageName.replace("focus", "");
                boolean installed;

                try { pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES); installed = true; }

                catch (PackageManager.NameNotFoundException e) { installed = false; }

                if (!installed) notInstalledAds.add(ad);
            }

            return notInstalledAds;
        }
        catch (ConcurrentModificationException e) { return null; }
    }

    public AdsList(ArrayList<AdItem> ads)
    {
        this.ads = ads;
        int day = today();
        this.day = day;
    }

    // The date as year * 1000 + day of the year, so that a list of another month or year is outdated
    static int today()
    {
        Calendar now = Calendar.getInstance();
        // Day 45 of year Y gives Y*1000 + 45. Day of year never exceeds 366, so two different
        // dates never give the same value.
        return now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR);
    }

    public static final class AdPriorityComparator implements Comparator<AdItem>
    {
        @Override
        public int compare(AdItem o1, AdItem o2)
        {
            // Sorts higher status first. For o1 with status 2 and o2 with status 1 the result is 1
            // - 2 = -1, so o1 sorts ahead.
            return o2.status - o1.status;
        }
    }
}
