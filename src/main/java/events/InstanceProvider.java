/*
 * In the provider role, get() resolves the context, event store, config and clock from the stored
 * providers and builds a JobWorkScheduler. In the cache role, the no-argument constructor creates
 * two lock objects. Each getter then lazily creates one uw under its own lock and returns that
 * same instance afterwards. Calling one role's methods on an object built for the other fails with
 * a ClassCastException.
 */
package events;

import adconfig.AdSettings;

import adflags.FlagStore;

import android.content.Context;

import clock.Clock;
import clock.ClockFactory;

import com.google.android.gms.internal.ads.jj1;
import com.google.android.gms.internal.ads.pn;
import com.google.android.gms.internal.ads.uw;
import com.google.android.gms.internal.ads.xn;
import com.google.android.gms.internal.ads.yp;

import pool.Factory;

import persistence.EventStore;

import providers.Provider;

import scheduling.JobWorkScheduler;
import scheduling.SchedulerConfig;

// Serves two roles: the fields are either locks and cached ad clients,
// or the providers used by get()
public final class InstanceProvider implements Factory
{
    public final Object firstLock;
    public final Object secondLock;
    public Object firstInstance;
    public Object secondInstance;

    @Override
    public Object get()
    {
        Context context = (Context) ((Provider) firstLock).get();
        EventStore eventStore = (EventStore) ((Provider) secondLock).get();
        SchedulerConfig config = (SchedulerConfig) ((Provider) firstInstance).get();
        Clock clock = (Clock) ((Provider) secondInstance).get();
        return new JobWorkScheduler(context, eventStore, config);
    }

    public uw getFirstInstance(final Context context, final AdSettings settings, final jj1 request)
    {
        synchronized (firstLock)
        {
            // The check runs under the lock, so concurrent callers create at most one uw per slot.
            if ((uw) firstInstance == null)
            {
                Object ignored = uw.b;
                Context applicationContext = context.getApplicationContext();
                // The cached client keeps the application context rather than the caller's,
                // falling back to context when that is null.
                Context appContext = applicationContext != null ? applicationContext : context;
                pn flag = xn.a;
                // The flag value is read only when the client is first created. Later calls return
                // the cached client even if settings or request differ.
                String value = (String) FlagStore.instance.flags.get(flag);
                firstInstance = new uw(appContext, settings, value, request);
            }
            return (uw) firstInstance;
        }
    }

    public uw getSecondInstance(final Context context, final AdSettings settings, final jj1 request)
    {
        synchronized (secondLock)
        {
            if ((uw) secondInstance == null)
            {
                Context applicationContext = context.getApplicationContext();
                // This follows the same pattern as getFirstInstance, but takes its string from
                // yp.a.d() and uses secondLock.
                secondInstance = new uw(applicationContext != null ? applicationContext : context, settings, (String) yp.a.d(), request);
            }
            return (uw) secondInstance;
        }
    }

    public InstanceProvider(Provider contextProvider, Provider eventStoreProvider, SchedulerConfigProvider configProvider)
    {
        // The clock factory singleton fills the fourth slot, which get() casts to Provider to
        // obtain a Clock.
        ClockFactory clockFactory = ClockFactory.Holder.instance;
        firstLock = contextProvider;
        secondLock = eventStoreProvider;
        firstInstance = configProvider;
        secondInstance = clockFactory;
    }

    public InstanceProvider()
    {
        firstLock = new Object();
        secondLock = new Object();
    }
}
