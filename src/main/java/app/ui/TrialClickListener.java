/*
 * Spends one use of a counted trial when a PaidSetupDialog option is tapped. If uses remain, it
 * writes remaining - 1 under "Trial" plus trialId, calls the dialog listener's onBill and closes
 * the dialog. With no uses left, a tap does nothing.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import app.gallery.util.DialogUtils;
import settings.PrefsHelper;

public final class TrialClickListener implements View.OnClickListener {

    public final PaidSetupDialog owner;
    /**
     * Fixed when the listener is made. For example, with remaining 3 and trialId "X", every tap
     * writes 2 under "TrialX".
     */
    public final int remaining;
    public final String trialId;

    @Override
    public final void onClick(View view) {
        PaidSetupDialog paidSetupDialog = this.owner;
        // Uses up one of the remaining trials
        if (this.remaining > 0) {
            SharedPreferences.Editor editor = PrefsHelper.getPrefs(paidSetupDialog.getContext()).edit();
            String string = this.trialId;
            editor.putInt("Trial" + string, this.remaining - 1);
            editor.apply();
            paidSetupDialog.listener.onBill();
            DialogUtils.dismissDialog(paidSetupDialog);
        }
    }

    public TrialClickListener(PaidSetupDialog owner, int remaining, String trialId) {
        this.owner = owner;
        this.remaining = remaining;
        this.trialId = trialId;
    }
}
