/*
 * Bridges billing dialog choices to the paid setup dialog: removing ads calls the setup listener's
 * onPositive, choosing all content calls onNegative, and either way the setup dialog is then
 * dismissed.
 */
package app.ui;

import app.gallery.util.DialogUtils;

public final class DialogCloseCallback implements BillingDialog.BillingListener {
   public final PaidSetupDialog dialog;

   @Override
   public final void onRemoveAdsClick() {
      PaidSetupDialog dlg = this.dialog;
      // The setup dialog's listener must be non-null here, and it is called before the dismissal.
      dlg.listener.onPositive();
      DialogUtils.dismissDialog(dlg);
   }

   @Override
   public final void onAllContentClick() {
      PaidSetupDialog dlg = this.dialog;
      dlg.listener.onNegative();
      DialogUtils.dismissDialog(dlg);
   }

   public DialogCloseCallback(PaidSetupDialog dialog) {
      this.dialog = dialog;
   }
}
