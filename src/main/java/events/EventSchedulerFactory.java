/*
 * Builds a new EventScheduler on every get(), pulling each dependency fresh from its Provider in
 * constructor order.
 */
package events;

import backends.BackendRegistry;

import pool.Factory;

import java.util.concurrent.Executor;

import persistence.EventStore;

import providers.Provider;

import scheduling.WorkScheduler;

import sync.Guard;

public final class EventSchedulerFactory implements Factory
{
    public final Provider<Executor>        executorProvider;
    public final Provider<BackendRegistry> backendsProvider;
    public final Provider<WorkScheduler>   storeProvider;
    public final Provider<EventStore>      eventStoreProvider;
    public final Provider<Guard>           uploaderProvider;

    @Override
    public Object get()
    {
        final Executor executor = executorProvider.get();

        final BackendRegistry backends = backendsProvider.get();

        final WorkScheduler store = storeProvider.get();

        final EventStore eventStore = eventStoreProvider.get();

        final Guard uploader = uploaderProvider.get();

        return new EventScheduler(executor, backends, store, eventStore, uploader);
    }

    /**
     * storeProvider is an InstanceProvider built in its provider role, whose get() returns a
     * JobWorkScheduler. The other providers are raw types, so a wrong element type surfaces only
     * as a ClassCastException inside get().
     */
    public EventSchedulerFactory(final Provider executorProvider, final Provider backendsProvider, final InstanceProvider storeProvider, final Provider eventStoreProvider, final Provider uploaderProvider)
    {
        this.executorProvider = executorProvider;
        this.backendsProvider = backendsProvider;
        this.storeProvider = storeProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.uploaderProvider = uploaderProvider;
    }
}
