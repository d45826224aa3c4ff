package app.ui;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import app.frame.GridCollageActivity;
import app.frame.RandomFrameSelector;
import app.gallery.util.DialogUtils;

import com.atsdev.weddingpictureframes.R;

/**
 * Work posted to the UI thread. type decides what payload must be, and a payload of the wrong type
 * throws ClassCastException.
 */
public final class DeferredAction implements Runnable {
	public final int type;
	public final Object payload;

	public DeferredAction(int type, Object payload) {
		this.type = type;
		this.payload = payload;
	}

	@Override
	public final void run() {
		switch (type) {
			case 0:
				// The confirm callback has finished in the background: re-enable and close the dialog
				ConfirmDialog confirmDialog = ((ConfirmClickListener) payload).dialog;
				confirmDialog.positiveButton.setEnabled(true);
				confirmDialog.callback.onAlternate();
				DialogUtils.dismissDialog(confirmDialog);
				break;

			case 1:
				StickerDialog2 dialog = (StickerDialog2) payload;
				// Scrolls the sticker list so that the dialog's currentPos row is shown.
				dialog.stickerGrid.setSelection(dialog.selectedIndex);
				break;

			case 2:
				 GridCollageActivity owner = (GridCollageActivity) payload;
				 int unused = GridCollageActivity.NO_SELECTION;
				 owner.getClass();
				// Any NullPointerException, such as when no cell is selected, just skips the press
				// animation.
				try {
					owner.selectedCell.getImageView(owner.activity)
							.startAnimation(AnimationUtils.loadAnimation(owner.getBaseContext(), R.anim.scale_press));
				} catch (NullPointerException ignored) {
				}
				break;

			case 3:
				GridCollageActivity activity = ((RandomFrameSelector) payload).host;
				FrameLayout.LayoutParams params;
				// In layout mode 3 both views get a fixed height of frameHeight and gravity 0;
				// otherwise they fill the parent. Both views share one params object.
				if (activity.layoutMode == 3) {
					params = new FrameLayout.LayoutParams(-1, activity.panelSize, 0);
				} else {
					params = new FrameLayout.LayoutParams(-1, -1);
				}
				activity.overlayView.setLayoutParams(params);
				activity.frameView.setLayoutParams(params);
				// The image is loaded only after both views have their new sizes.
				activity.applyOverlay();

				FrameLayout.LayoutParams layoutParams =
						new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.mainPanelHeight);
				if (activity.photoPanel != null) {
					activity.photoPanel.setLayoutParams(layoutParams);
				}
				break;

			default:
				Activity hostActivity = (Activity) payload;
				HorizontalScrollView scrollView =
						hostActivity.findViewById(R.id.horizontalScrollView1);
				// 66 is View.FOCUS_RIGHT, so this scrolls to the far end. The activity must
				// contain horizontalScrollView1, or this throws.
				scrollView.fullScroll(66);
				break;
		}
	}
}
