/*
 * Critical section run under the scheduler's Guard. It persists the event for its destination,
 * then asks the work scheduler to schedule it.
 */
package events;

import sync.Guard;

import transport.Destination;
import transport.Event;

public final class SendTask implements Guard.CriticalSection
{
    public final EventScheduler scheduler;
    public final Destination context;
    public final Event eventPayload;

    @Override
    public Object execute()
    {
        scheduler.eventStore.persist(context, eventPayload);
        scheduler.store.schedule(context, 1);

        // EventTask ignores the critical section's result, so null is returned.
        return null;
    }

    public SendTask(final EventScheduler scheduler, final Destination context, final Event eventPayload)
    {
        this.scheduler = scheduler;
        this.context = context;
        this.eventPayload = eventPayload;
    }
}
