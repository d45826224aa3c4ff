/*
 * Routes a tap on the blur collage's tool strip to an action chosen by the tapped item's type. The
 * item is read from the activity's toolItems list by position. Fixed types open a store page, a
 * screen or the photo picker. Every other type goes through a three-way choice: an enabled item
 * opens the alpha dialog; an item for which wt0.b(data.id) holds gets a PaidSetupDialog with its
 * trial counter; the rest get the activity's reused RewardDialog.
 */
package app.frame;

import android.content.Intent;
import android.view.View;

import androidx.activity.AppGlobals;

import com.bean.FrameData;
import com.google.android.gms.internal.ads.wt0;
import com.main.AppActivity;

import ads.ActivityHelper;
import app.collage.BlurCollageActivity;
import app.collage.ItemDeleteCallback;
import app.collage.ItemRemoveCallback;
import app.gallery.util.PhotoPicker;
import app.ui.PaidSetupDialog;
import app.ui.RewardDialog;
import it.sephiroth.android.library.widget.AdapterView;

/**
 * Blur collage: a tap on the tool strip runs the tapped tool.
 */
public final class ToolClickListener implements AdapterView.OnItemClickListener {
    /**
     * Every branch reads or writes state on this activity, including the shared rewardDialog
     * field.
     */
    public final BlurCollageActivity activity;

    public ToolClickListener(BlurCollageActivity activity) {
        this.activity = activity;
    }

    /**
     * 9 (header) does nothing, 3 shows the review prompt, 4 opens the other apps, 5 picks a photo to
     * add, 6 opens the tool and 8 its group. Other groups open when unlocked, else offer a trial or
     * a rewarded unlock.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BlurCollageActivity a = activity;
        // The position indexes toolItems directly, so the strip's adapter must list the same items
        // in the same order; a position past the end of the list throws.
        FrameData data = a.toolItems.get(position);
        switch (data.type) {
            case 9:
                break;
            case 3:
                ActivityHelper.openStorePage(a);
                break;
            case 4:
                a.startActivity(new Intent(a, AppActivity.class));
                break;
            case 5:
                AppGlobals.pickerMode = 2;
                PhotoPicker.launch(a, 1011);
                break;
            case 6:
                // Type 6 calls the item's own listener with no null check, so items of this type
                // must carry one.
                data.listener.onItemLongClick(view, data);
                break;
            case 8:
                a.showAlphaDialog(data);
                break;
            default:
                if (data.enabled) {
                    a.showAlphaDialog(data);
                } else if (wt0.b(data.id)) {
                    // ItemRemoveCallback receives both the activity and this item, so the paid
                    // dialog's outcome is applied to the tapped item.
                    PaidSetupDialog paidDialog = new PaidSetupDialog(a, data.stickers, new ItemRemoveCallback(a, data));
                    paidDialog.show();
                    paidDialog.showTrialCounter(data.id);
                } else {
                    // The reward dialog is created once and then reused. Only its listener is
                    // replaced, so a result is always reported for the item tapped last.
                    if (a.rewardDialog == null) {
                        a.rewardDialog = new RewardDialog(a);
                    }
                    a.rewardDialog.listener = new ItemDeleteCallback(a, data);
                    a.rewardDialog.show();
                    a.rewardDialog.setItems(data.stickers);
                }
                break;
        }
    }
}
