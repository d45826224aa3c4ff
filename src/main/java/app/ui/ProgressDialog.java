/*
 * Plays a fixed-length progress display in ten steps on a dialog. show resets the label to 10% and
 * the first frame, then starts one background thread. That thread sleeps durationMs/10 before each
 * step and hands each label and frame to the main thread. After the tenth step it posts a
 * TaskRunnable, which sets 100% and the last frame and dismisses the dialog when autoDismiss is
 * true. The view fields stay null until onCreate, which super.show triggers on the first show.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import app.gallery.util.DialogUtils;
import com.atsdev.weddingpictureframes.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ProgressDialog extends Dialog {
    public final boolean autoDismiss;
    public final Activity activity;
    public TextView messageView = null;
    public TextView percentView = null;
    public ImageView imageView = null;
    /**
     * Total run time, split into ten sleeps; for example, 3000 gives 300 ms per step. A new value
     * takes effect on the next show.
     */
    public int durationMs = 3000;

    public ProgressDialog(Activity activity, boolean autoDismiss) {
        super(activity, R.style.DialogTheme);
        this.autoDismiss = autoDismiss;
        this.activity = activity;
    }

    /**
     * Routes the frame change through the main-looper handler, because ProgressTask calls this
     * from its worker thread.
     */
    public final void postProgressImage(int imageRes, Handler handler) {
        handler.post(new SetImageResourceRunnable(this, imageRes));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_progress);
        DialogUtils.setDimAmount(this, 0.9F);
        this.messageView = (TextView) this.findViewById(R.id.tvwMess);
        this.percentView = (TextView) this.findViewById(R.id.textView1);
        this.imageView = (ImageView) this.findViewById(R.id.img);
    }

    @Override
    public final void show() {
        // On the first show this runs onCreate, which fills percentView and imageView before the
        // next lines use them.
        super.show();
        this.percentView.setText("10%");
        this.imageView.setImageResource(R.drawable.load1);
        int stepMs = this.durationMs / 10;
        // Each show gets its own executor. shutdown right after execute still lets the queued task
        // run to the end, then releases the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new ProgressTask(stepMs, handler));
        executor.shutdown();
    }

    /** Advances the progress in ten steps, then finishes it on the main thread. */
    public final class ProgressTask implements Runnable {
        public final ProgressDialog outer = ProgressDialog.this;
        private final int stepMs;
        private final Handler handler;

        ProgressTask(int stepMs, Handler handler) {
            this.stepMs = stepMs;
            this.handler = handler;
        }

        @Override
        public final void run() {
            int step = 1;

            while (true) {
                Handler handler = this.handler;
                // After step ten the finish is posted to the main thread and the worker ends.
                if (step > 10) {
                    handler.post(new TaskRunnable(0, this));
                    return;
                }

                long delay = this.stepMs;

                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Step n shows n*10 percent, so labels run 10% to 100%. Step 10 posts "100%", and
                // TaskRunnable posts it again.
                int percent = step * 10;
                String label = percent + "%";
                ProgressDialog dialog = ProgressDialog.this;
                // The label goes through runOnUiThread and the frame through the handler. Both
                // reach the main thread, but as separate messages.
                LoadImageRunnable textUpdate = new LoadImageRunnable(0, dialog, label);
                dialog.activity.runOnUiThread(textUpdate);

                int imageRes;
                // Maps percent to a frame: 10 gives load1 up to 80 giving load8, while 90 and 100
                // both fall through to load9.
                if (percent != 10) {
                    if (percent != 20) {
                        if (percent != 30) {
                            if (percent != 40) {
                                if (percent != 50) {
                                    if (percent != 60) {
                                        if (percent != 70) {
                                            if (percent != 80) {
                                                imageRes = R.drawable.load9;
                                            } else {
                                                imageRes = R.drawable.load8;
                                            }
                                        } else {
                                            imageRes = R.drawable.load7;
                                        }
                                    } else {
                                        imageRes = R.drawable.load6;
                                    }
                                } else {
                                    imageRes = R.drawable.load5;
                                }
                            } else {
                                imageRes = R.drawable.load4;
                            }
                        } else {
                            imageRes = R.drawable.load3;
                        }
                    } else {
                        imageRes = R.drawable.load2;
                    }
                } else {
                    imageRes = R.drawable.load1;
                }

                dialog.postProgressImage(imageRes, handler);
                ++step;
            }
        }
    }
}
