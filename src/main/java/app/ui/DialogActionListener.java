package app.ui;

import android.app.Dialog;
import android.view.View;

import app.gallery.util.DialogUtils;

/**
 * type decides what target must be. 0 confirms a SelectListDialog, 1 adds in a StickerDialog, 2 to
 * 4 only dismiss, and any other value saves the WhatsNewDialog version.
 */
public final class DialogActionListener implements View.OnClickListener {
	public final int type;
	public final Dialog target;

	public DialogActionListener(Dialog target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0: {
				SelectListDialog dialog = (SelectListDialog) target;
				if (dialog.listener != null) {
					// The select dialog's listener must be a DescriptionBinder. The dialog is
					// dismissed even when there is no callback.
					SettingDialog.SettingCallback listener = ((DescriptionBinder) dialog.listener).listener;
					if (listener != null) {
						listener.onConfirm();
					}
				}

				DialogUtils.dismissDialog(dialog);
				break;
			}

			case 1: {
				StickerDialog.Listener listener = ((StickerDialog) target).listener;
				if (listener != null) {
					listener.onAdd();
				}
				break;
			}

			case 2: {
				SeekBarDialog seekBarDialog = (SeekBarDialog) target;
				int unused = SeekBarDialog.defaultFlag;
				seekBarDialog.getClass();
				DialogUtils.dismissDialog(seekBarDialog);
				break;
			}

			case 3: {
				PaidSetupDialog paidSetupDialog = (PaidSetupDialog) target;
				int unused = PaidSetupDialog.UNSET;
				paidSetupDialog.getClass();
				DialogUtils.dismissDialog(paidSetupDialog);
				break;
			}

			case 4: {
				StickerDialog2 dialog = (StickerDialog2) target;
				int unused = StickerDialog2.DEFAULT_VALUE;
				dialog.getClass();
				DialogUtils.dismissDialog(dialog);
				break;
			}

			default: {
				WhatsNewDialog whatsNewDialog = (WhatsNewDialog) target;
				int unused = WhatsNewDialog.DEFAULT_FLAG;
				whatsNewDialog.saveVersionAndDismiss();
				break;
			}
		}
	}
}
