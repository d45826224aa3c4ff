package app.ui;

import android.os.Handler;

import com.bean.FrameData;
import com.bean.Note_Photo_;
import com.bean.Note_Photo;
import com.main.PhotoFramesItem_Activity;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

/**
 * Queries the photos of one frame group off the handler's thread, then posts them with the view
 * update through the handler.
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

        final List<Note_Photo> found = query.find();

        // The query is closed only after its results are read.
        query.close();

        // Results reach the view only through the handler: host.photos is replaced on the
        // handler's thread, right before the view update, so the grid never reads a list whose
        // size it was not told of.
        handler.post(new Runnable() {
            @Override
            public void run() {
                host.photos = found;
                new MultiRunnable(0, host, frame).run();
            }
        });
    }

}
