package app.ui;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.atsdev.weddingpictureframes.R;

/**
 * Marks the tapped font as selected, and the adapter redraws so the highlight moves at once. The
 * chosen font reaches the callback 100 ms later, carrying the position captured at tap time.
 */
public final class FontClickListener implements View.OnClickListener {
    public final FontPickerDialog.FontAdapter adapterCallback;
    public final int position;
    public final Typeface typeface;
    public final String fontName;

    public FontClickListener(int position, Typeface typeface, FontPickerDialog.FontAdapter adapterCallback, String fontName) {
        this.adapterCallback = adapterCallback;
        this.position = position;
        this.typeface = typeface;
        this.fontName = fontName;
    }

    @Override
    public final void onClick(View v) {
        FontPickerDialog owner = this.adapterCallback.owner;
        int selectedPos = this.position;
        owner.selectedIndex = this.position;
        owner.adapter.notifyDataSetChanged();
        Animation anim = AnimationUtils.loadAnimation(owner.activity, R.anim.scale_press);
        v.startAnimation(anim);
        new Handler(Looper.getMainLooper()).postDelayed(new FontCallbackRunnable(selectedPos, this.typeface, this.adapterCallback, this.fontName), 100L);
    }
}
