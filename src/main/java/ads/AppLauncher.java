/*
 * Checks whether a promoted app is installed and opens an ad's target from the held Context, as a
 * web link or as the app's market page.
 */
package ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class AppLauncher
{
    public final Context context;

    public static boolean isInstalled(Activity activity, String packageName)
    {
        packageName = packageName.replace("focus", "");
        PackageManager pm = activity.getPackageManager();
        try { pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES); return true; }
        catch (PackageManager.NameNotFoundException e) { return false; }
    }

    /**
     * Strips "focus" from both arguments. A url containing "http" opens in a browser; every other
     * url, including an empty one, opens the market details page for the package.
     */
    public void openLink(String packageName, String url)
    {
        packageName = packageName.replace("focus", "");
        url = url.replace("focus", "");

        // ActivityNotFoundException is ignored, so with no app able to handle the link the call
        // does nothing.
        try
        {
            Intent launchIntent;
            if (url.contains("http"))
            {
                launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // FLAG_ACTIVITY_NEW_TASK is needed because context may be a non-Activity context.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntent);
                return;
            }
            if (url.equals("") || url.contains("http"))
            {
                launchIntent = new Intent(Intent.ACTION_VIEW).setData
                (
                    Uri.parse("market://details?id=" + packageName)
                );
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntent);
                return;
            }
            launchIntent = new Intent(Intent.ACTION_VIEW).setData
            (
                Uri.parse("market://details?id=".concat(packageName))
            );
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);
        } catch (ActivityNotFoundException ignored) { }
    }

    public AppLauncher(Context context)
    {
        this.context = context;
    }
}
