package app.collage;

import android.content.Context;

import app.adapter.FunctionAdapter;
import app.ui.RewardDialog;
import com.bean.FrameData;

public final class ItemDeleteCallback implements RewardDialog.RewardListener {
    public final PhotoFrameActivity host;
    public final FrameData item;

    public ItemDeleteCallback(PhotoFrameActivity host, FrameData item) {

        this.host = host;
        this.item = item;
    }

    @Override
    public void onShowAd() {
        // The dialog opens only if the item is already enabled when onShowAd runs.
        if(item.enabled){
            host.showAlphaDialog(item);
            ((FunctionAdapter) host.functionList.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onAdClosed() {
        // Refreshes every tool item, then redraws the function list.
        for(FrameData i : host.toolItems){
            i.refresh(host.getBaseContext());
        }
        ((FunctionAdapter) host.functionList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onCancelled() {
        Context context = host.getBaseContext();
        // Cancelling enables the item, using the host's base context.
        this.item.enable(context);
    }

    @Override
    public void onAdShown() {

    }
}
