/*
 * Holds one ad entry from the remote config. It is Serializable so AdsList can cache it in the
 * settings file, and status stays mutable so region filtering can rewrite it.
 */
package ads;

import java.io.Serializable;

public final class AdItem implements Serializable
{
    public int          status;
    public final String key;
    public final String packageName;
    public final String url;
    public final boolean enabled;
    public final String extra;
    public final String label;

    public AdItem(boolean enabled, String url, String packageName, String key, String label, int status, String extra)
    {
        this.enabled = enabled;

        this.status = status;
        // A url without "http" anywhere in it is taken as a relative path and gets the vendor's
        // base address prepended.
        if (url.contains("http")) this.url = url;
        else this.url = "http://appvendor.example/".concat(url);

        this.packageName = packageName;
        this.key = key;
        this.label = label;
        this.extra = extra;
    }
}
