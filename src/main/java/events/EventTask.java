/*
 * One Runnable serving two unrelated jobs selected by kind, with the four Object fields cast to
 * different types per job. Kind 0 schedules a transport event: it resolves the destination's
 * backend, lets the backend decorate the event, and runs a SendTask inside the uploader's critical
 * section. Any other kind decodes captured image bytes into bitmaps[0], mirrors the image for the
 * front camera, and posts a UiUpdateTask2 through the handler.
 */
package events;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;

import app.frame.CameraScreen;
import app.frame.UiUpdateTask2;

import backends.Backend;

import com.google.android.gms.internal.ads.e1_2;

import java.util.logging.Logger;

import transport.Destination;
import transport.Event;
import transport.EventRecord;

public final class EventTask implements Runnable
{
    /**
     * 0 selects event scheduling and any other value selects capture handling. Callers must pass
     * field types that match the kind, or the casts in run throw.
     */
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public void run()
    {
        switch (kind)
        {
            case 0:
                {
                    final EventScheduler scheduler = (EventScheduler) this.owner;
                    final Destination transportContext = (Destination) this.first;
                    final e1_2 callback = (e1_2) this.second;
                    final Event eventPayload = (Event) this.third;
                    final Logger logger = EventScheduler.logger;
                    try
                    {
                        final Backend backend = scheduler.backends.get(transportContext.getBackendName());
                        // An unknown backend name is only logged, so the event is dropped and no
                        // exception leaves run.
                        if (backend == null)
                        {
                            final String message = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());

                            logger.warning(message);

                            // created but not thrown
                            new IllegalArgumentException(message);
                        }
                        else
                        {
                            final EventRecord decorated = backend.decorate(eventPayload);

                            // Persisting and scheduling run together inside the Guard's critical
                            // section.
                            scheduler.uploader.runCriticalSection(new SendTask(scheduler, transportContext, decorated));
                        }

                        callback.getClass();
                    }
                    catch (final Exception ex)
                    {
                        logger.warning("Error scheduling event " + ex.getMessage());
                        callback.getClass();
                    }
                }
                return;

            default:
                {
                    final CameraScreen.CaptureCallback capture = (CameraScreen.CaptureCallback) this.owner;
                    final Bitmap[] bitmaps = (Bitmap[]) this.first;
                    final byte[] bytes = (byte[]) this.second;
                    final Handler handler = (Handler) this.third;

                    // The result goes into the shared array so the UI task reads the same slot.
                    // decodeByteArray returns null for bytes it cannot decode.
                    bitmaps[0] = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                    // Mirror pictures taken with the front camera
                    if (capture.outer.camera.getFacing() == 1)
                    {
                        final Bitmap bitmap = bitmaps[0];
                        final Matrix m = new Matrix();
                        // preScale(-1, 1) flips horizontally. createBitmap applies the matrix over
                        // the full image, so a 640x480 image stays 640x480, mirrored.
                        m.preScale(-1, 1);
                        bitmaps[0] = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                    }

                    handler.post(new UiUpdateTask2(0, capture, bitmaps));

                    return;
                }
        }
    }

    /**
     * Argument order is owner, first, second, third, kind. EventScheduler passes the scheduler,
     * destination, callback, event and 0.
     */
    public EventTask(final Object owner, final Object first, final Object second, final Object third, final int kind)
    {
        this.kind = kind;

        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
