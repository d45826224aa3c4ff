/*
 * Contract for handing an event, its destination and a callback to a scheduler; EventScheduler
 * does the work asynchronously.
 */
package events;

import com.google.android.gms.internal.ads.e1_2;

import transport.EventRecord;
import transport.SimpleDestination;

public interface EventSender
{
    void schedule(final e1_2 callback, final EventRecord eventPayload, final SimpleDestination transportContext);
}
