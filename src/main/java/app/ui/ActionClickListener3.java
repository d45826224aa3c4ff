/*
 * Click handler whose int code, fixed at construction, chooses the action. Code 0 casts target to
 * a StickerDialog and opens its column menu anchored to the payload button. Any other code casts
 * target to a GridCollageActivity, stores the payload layer as its selected cell, and then shows
 * the photo menu for the clicked view.
 */
package app.ui;

import android.view.View;

import com.github.nikartm.button.FitButton;
import com.bean.FrameLayer;

import app.frame.GridCollageActivity;

public final class ActionClickListener3 implements View.OnClickListener {
    
    public final int type;
    public final Object target;
    public final Object payload;
    
    public ActionClickListener3(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }
    
    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                StickerDialog dialog = (StickerDialog) target;
                FitButton button = (FitButton) payload;
                dialog.showColumnMenu(button);
                break;
            }
            default: {
                GridCollageActivity activity = (GridCollageActivity) target;
                activity.selectedCell = (FrameLayer) payload;
                activity.showPhotoMenu(view, activity.editMode);
                break;
            }
        }
    }
}
