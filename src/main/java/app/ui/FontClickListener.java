/*
 * Per-row click handler for the font picker. It marks the row as selected, redraws the list so the
 * highlight moves, and plays a press animation. Then, 100 ms later on the main thread, it runs
 * FontCallbackRunnable with the same position, typeface, adapter and path.
 */
package app.ui;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.atsdev.weddingpictureframes.R;

public final class FontClickListener implements View.OnClickListener {
    public final FontPickerDialog.FontAdapter adapter;
    public final int position;
    public final Typeface typeface;
    public final String fontPath;

    public FontClickListener(int position, Typeface typeface, FontPickerDialog.FontAdapter adapter, String fontPath) {
        this.adapter = adapter;
        this.position = position;
        this.typeface = typeface;
        this.fontPath = fontPath;
    }

    @Override
    public final void onClick(View v) {
        FontPickerDialog owner = this.adapter.owner;
        // selectedIndex lives on the owning dialog, so notifyDataSetChanged is needed for the rows
        // to rebind against the new value.
        owner.selectedIndex = this.position;
        owner.adapter.notifyDataSetChanged();
        Animation anim = AnimationUtils.loadAnimation(owner.activity, R.anim.scale_press);
        v.startAnimation(anim);
        new Handler(Looper.getMainLooper()).postDelayed(new FontCallbackRunnable(position, this.typeface, this.adapter, this.fontPath), 100L);
    }
}
