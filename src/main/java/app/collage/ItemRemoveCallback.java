/*
 * Listener for the paid setup dialog. Positive refreshes every tool item and redraws the function
 * list, bill opens the alpha dialog for the held item, and negative does nothing.
 */
package app.collage;

import app.ui3.FunctionAdapter;
import app.ui.PaidSetupDialog;
import com.bean.FrameData;

public final class ItemRemoveCallback implements PaidSetupDialog.PaidSetupListener {
    public final BlurCollageActivity host;
    public final FrameData item;

    public ItemRemoveCallback(BlurCollageActivity host, FrameData item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void onPositive() {
        for(FrameData i : host.toolItems){
            i.refresh(host.getBaseContext());
        }
        ((FunctionAdapter) host.functionList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onBill() {
        host.showAlphaDialog(item);
    }
}
