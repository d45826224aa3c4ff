/*
 * Row click handler for the recent-text list. It refreshes the adapter and plays the scale-press
 * animation on the row. It then posts a BackgroundTask2, carrying this row's position and path, to
 * the main looper 100 ms later, which gives the animation time to play before that task runs.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.weddingpictureframes.R;

public final class ItemAnimClickListener implements View.OnClickListener {
    public final RecentTextDialog.RecentTextAdapter adapter;
    public final int position;
    public final String path;
    
    public ItemAnimClickListener(RecentTextDialog.RecentTextAdapter adapter, int position, String path) {
        this.adapter = adapter;
        this.position = position;
        this.path = path;
    }
    
    @Override
    public void onClick(View view) {
        RecentTextDialog.RecentTextAdapter adapter = this.adapter;
        RecentTextDialog dialog = adapter.dialog;
        dialog.adapter.notifyDataSetChanged();
        view.startAnimation(AnimationUtils.loadAnimation(dialog.activity, R.anim.scale_press));
        
        BackgroundTask2 task = new BackgroundTask2(position, 0, adapter, path);
        (new Handler(Looper.getMainLooper())).postDelayed(task, 100L);
    }
}
