/*
 * Runnable that loads a note's backup URL as a bitmap with Glide at high priority. Failure goes to
 * BitmapPagerTarget and the decoded bitmap goes to DrawablePagerTarget, and both are bound to the
 * same note loader.
 */
package app.frame;

import android.graphics.Bitmap;
import android.util.Log;

import com.bean.Note_Photo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

public final class LoadNoteTask implements Runnable {
    public final FrameActivity.NoteLoader loader;
    public final Note_Photo note;

    @Override
    public final void run() {
        FrameActivity.NoteLoader loader = this.loader;
        Note_Photo note = this.note;
        Log.e("AAA", "Load sever 2 : " + note.getBackupUrl());
        // Integer.MIN_VALUE for both sizes is Glide's original-size marker, so the bitmap is
        // decoded at its source dimensions. Using the application context ties the request to the
        // app rather than to the activity's lifecycle.
        RequestBuilder<Bitmap> builder = Glide.with(loader.host.getApplicationContext())
                .asBitmap().load(note.getBackupUrl()).override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.HIGH)
                .listener(new BitmapPagerTarget(loader));
        builder.into(new DrawablePagerTarget(loader));
    }

    public LoadNoteTask(FrameActivity.NoteLoader loader, Note_Photo note) {
        this.loader = loader;
        this.note = note;
    }
}
