package app.ui;

import android.os.Handler;

import com.bean.FrameData;
import com.bean.Note_Photo_;
import com.bean.Note_Photo;
import com.main.PhotoFramesItem_Activity;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

/**
 * Rebuilds host.photos for one frame group off the handler's thread, then posts the view update
 * through the handler.
 */
public final class FavoriteQueryTask implements Runnable {

    public final FramesDialog2 host;
    public final FrameData item;
    public final Handler handler;

    public FavoriteQueryTask(FramesDialog2 framesDialog, FrameData frameData, Handler handler) {
        this.host = framesDialog;
        this.item = frameData;
        this.handler = handler;
    }

    @Override
    public final void run() {

        // The list is emptied first, so it stays empty until the query result replaces it.
        host.photos.clear();

        FrameData frame = item;

        QueryBuilder<Note_Photo> builder;
        Query<Note_Photo> query;

        // The two favorite ids select by a fixed category, not by the group's own id.
        if (frame.id.equals("ID_FRAME_FAVORITE")) {

            builder = host.photoSource.query();

            builder.startsWith(Note_Photo_.group, "ID_FRAME", QueryBuilder.StringOrder.CASE_SENSITIVE);

            builder.equal(Note_Photo_.isFavoris, true);

        } else if (frame.id.equals("ID_TATTOO_FAVORITE")) {

            builder = host.photoSource.query();

            builder.startsWith(Note_Photo_.group, "ID_TATTOO", QueryBuilder.StringOrder.CASE_SENSITIVE);

            builder.equal(Note_Photo_.isFavoris, true);

        } else {
            // Any other group: the activity fills the box before it is queried
            PhotoFramesItem_Activity.seedWeddingFrames(host.photoSource);

            builder = host.photoSource.query();
            builder.equal(Note_Photo_.group, frame.id, QueryBuilder.StringOrder.CASE_SENSITIVE);
            builder.orderDesc(Note_Photo_.isNew);
        }

        // Every branch ends with this sort after its own conditions.
        builder.orderDesc(Note_Photo_.date);
        query = builder.build();

        host.photos = query.find();

        // The query is closed only after its results are read into host.photos.
        query.close();

        // Results reach the view only through the handler, so the update runs on the handler's
        // thread.
        handler.post(
                new MultiRunnable(0, host, frame)
        );
    }

}
