/*
 * Runs one of three click actions chosen by kind. Kind 0 restarts the app from a crash screen, and
 * kind 1 toggles a sticker dialog's edit mode and button tint. Any other kind selects a collage
 * cell and opens its photo menu.
 */
package app.ui2;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.bean.FrameLayer;
import com.github.nikartm.button.FitButton;

import app.ui.StickerDialog;

import app.frame.GridCollageActivity;

/**
 * Click listener whose action is selected by {@link #kind}.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Both slots are cast per kind, so their types must match the kind given at construction.
     */
    public final Object primary;
    public final Object secondary;

    @Override
    public void onClick(View v) {

        switch (kind) {
            case 0:
                DefaultErrorActivity errorActivity = (DefaultErrorActivity) primary;
                CaocConfig config = (CaocConfig) this.secondary;
                Intent intent = new Intent(errorActivity, config.getRestartActivityClass());
                // Clearing the task makes the restart activity the root of a fresh task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                if (intent.getComponent() != null) {
                    // Restart through the launcher entry point.
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                }
                // The new activity is started before the process is killed; System.exit(10) runs
                // only if killProcess returns.
                errorActivity.finish();
                errorActivity.startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
                break;
            case 1:
                StickerDialog stickerDialog = (StickerDialog) this.primary;
                FitButton button = (FitButton) this.secondary;
                // XOR with true flips the flag.
                stickerDialog.mEditMode ^= true;
                stickerDialog.mStickerAdapter.notifyDataSetChanged();
                // A color of 0 is transparent, which clears the highlight when editing ends.
                button.setButtonColor(stickerDialog.mEditMode ? Color.parseColor("#1FB5FD") : 0);
                break;
            default:
                GridCollageActivity activity = (GridCollageActivity) this.primary;
                activity.selectedCell = (FrameLayer) this.secondary;
                // The cell is stored first so the menu acts on it.
                activity.showPhotoMenu(v, 0);
                break;
        }
    }

    public ActionClickListener(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
    public final int kind;
}
