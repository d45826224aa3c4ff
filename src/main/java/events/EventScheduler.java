/*
 * Entry point for sending an event. schedule wraps the destination, callback and event in a kind-0
 * EventTask and hands it to the executor, so backend lookup and persistence happen off the calling
 * thread. EventTask and SendTask read the fields: backends resolves the backend, uploader guards
 * the critical section, eventStore persists and store schedules upload work.
 */
package events;

import backends.BackendRegistry;

import com.google.android.gms.internal.ads.e1_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import persistence.EventStore;

import scheduling.WorkScheduler;

import sync.Guard;

import transport.EventRecord;
import transport.EventRuntime;
import transport.SimpleDestination;

public final class EventScheduler implements EventSender
{
    public final Executor        executor;
    public final BackendRegistry backends;
    public final WorkScheduler   store;
    public final EventStore      eventStore;
    public final Guard           uploader;

    /**
     * This logger is shared with EventTask, which writes its scheduling warnings here.
     */
    public static final Logger logger = Logger.getLogger(EventRuntime.class.getName());

    @Override
    public void schedule(final e1_2 callback, final EventRecord eventPayload, final SimpleDestination transportContext)
    {
        EventTask task = new EventTask(this, transportContext, callback, eventPayload, 0);
        executor.execute(task);
    }

    public EventScheduler(final Executor executor, final BackendRegistry backends, final WorkScheduler store, final EventStore eventStore, final Guard uploader)
    {
        this.executor = executor;
        this.backends = backends;
        this.store = store;
        this.eventStore = eventStore;
        this.uploader = uploader;
    }
}
