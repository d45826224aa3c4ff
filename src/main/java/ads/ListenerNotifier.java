/*
 * Posted by AdsConfigLoader; it calls onAdsLoaded only if ActivityHelper.adsList is non-null when
 * it runs.
 */
package ads;

public final class ListenerNotifier implements Runnable
{
    public final ActivityHelper.AdsLoadedListener listener;

    @Override
    public void run()
    {
        if (ActivityHelper.adsList != null) listener.onAdsLoaded();
    }

    public ListenerNotifier(ActivityHelper.AdsLoadedListener listener)
    {
        this.listener = listener;
    }
}
