package app.collage;

import android.content.Context;

import app.ui3.FunctionAdapter;
import app.ui.RewardDialog;
import com.bean.FrameData;

public final class ItemDeleteCallback implements RewardDialog.Listener {
    public final BlurCollageActivity host;
    public final FrameData item;

    public ItemDeleteCallback(BlurCollageActivity host, FrameData item) {

        this.host = host;
        this.item = item;
    }

    @Override
    public void onAdShown() {
        // The dialog opens only if the item is already enabled when the ad closes.
        if(item.enabled){
            host.showAlphaDialog(item);
            ((FunctionAdapter) host.functionList.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onShowAd() {
        // Refreshes every tool item, then redraws the function list.
        for(FrameData i : host.toolItems){
            i.refresh(host.getBaseContext());
        }
        ((FunctionAdapter) host.functionList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onAdFailed() {
        Context context = host.getBaseContext();
        // The earned reward enables the item, using the host's base context.
        this.item.unlock(context);
    }

    @Override
    public void onAdClosed() {

    }
}
