/*
 * The grid collage's tap dispatcher: a tap is routed by the type of the item at that position in
 * functionItems, and locked groups go to the paid-trial or rewarded dialog. The class also listens
 * to the layer list. While a layer is held, every added view and the selection overlay are hidden;
 * on release, both come back.
 */
package app.item;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.AppGlobals;

import com.bean.FrameData;
import com.google.android.gms.internal.ads.wt0;
import com.main.AppActivity;

import ads.ActivityHelper;
import app.frame.GridCollageActivity;
import app.frame.ItemDeleteCallback;
import app.frame.ItemRefreshCallback;
import app.gallery.util.PhotoPicker;
import app.gallery.util.SelectionManager;
import app.ui.PaidSetupDialog;
import app.ui.RewardDialog;
import app.ui3.LayerAdapter;
import it.sephiroth.android.library.widget.AdapterView;

/**
 * Grid collage: a tap on the tool strip runs the tapped tool, and the layer list's hold hides or
 * shows the added views.
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener, LayerAdapter.LayerListener {
    public final GridCollageActivity activity;

    public ItemClickHandler(GridCollageActivity activity) {
        this.activity = activity;
    }

    /**
     * 9 (header) does nothing, 3 shows the review prompt, 4 opens the other apps, 5 picks a photo to
     * add, 6 opens the tool and 8 its group. Other groups open when unlocked, else offer a trial or
     * a rewarded unlock.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GridCollageActivity a = activity;
        // The position indexes functionItems directly, so the strip's adapter must hold the same
        // list in the same order.
        FrameData data = a.functionItems.get(position);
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
                // There is no null check here, so items of type 6 must carry a listener.
                data.listener.onItemLongClick(view, data);
                break;
            case 8:
                a.showItemDialog(data);
                break;
            default:
                if (data.enabled) {
                    a.showItemDialog(data);
                } else if (wt0.b(data.id)) {
                    // ItemRefreshCallback receives this activity and item, so the dialog's result
                    // is applied to the tapped item.
                    PaidSetupDialog paidDialog = new PaidSetupDialog(a, data.stickers, new ItemRefreshCallback(a, data));
                    paidDialog.show();
                    paidDialog.showTrialCounter(data.id);
                } else {
                    // The reward dialog is built once and reused. Only its listener changes, so
                    // the result is reported for the item tapped last.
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

    /** While a layer is held (show true) the added views are hidden with the selection outline. */
    @Override
    public void updateSelection(boolean show) {
        SelectionManager manager = activity.selectionManager;
        // Null entries are skipped, and any running animation is cleared before the visibility is
        // set.
        for (ImageView view : manager.views) {
            if (view == null) {
                continue;
            }
            view.clearAnimation();
            AppGlobals.setVisibility(view, show ? View.GONE : View.VISIBLE);
        }
        // dismissActive keeps the selection, so on release showActive brings back the same view's
        // overlay; when nothing is selected, nothing is shown.
        if (show) {
            manager.dismissActive();
        } else if (manager.selectedView != null) {
            manager.showActive();
        }
    }
}
