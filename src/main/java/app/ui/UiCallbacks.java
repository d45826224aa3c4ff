/*
 * Gathers several unrelated UI callbacks in one class. Each method casts host to the type it
 * serves, so an instance works only for the interface its host matches, and any other host fails
 * with ClassCastException. The methods handle selection visibility for a BlurCollageActivity,
 * sticker grid columns for a StickerDialog2, and reward unlocks with a growing countdown for a
 * RewardDialog. They also handle frame tool taps for a FrameActivity, photo removal for a
 * GridCollageActivity, and passing a bitmap to a PhotoPicker.ResultCallback.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;

import ads.ActivityHelper;
import app.collage.BlurCollageActivity;
import app.frame.GridCollageActivity;
import app.frame.FrameActivity;
import app.frame.PhotoPendingCallback;
import app.frame.SaveCallback;
import app.gallery.util.PhotoPicker;
import app.gallery.util.DialogPresenter;
import app.gallery.util.SelectionManager;
import app.menu.OptionMenu;
import app.ui3.LayerAdapter;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameData;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.wt0;
import com.main.AppActivity;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class UiCallbacks implements OnUserEarnedRewardListener, OptionMenu.ItemListener, BorderDialog.BorderBitmapCallback, SelectionManager.SelectionListener, it.sephiroth.android.library.widget.AdapterView.OnItemClickListener, LayerAdapter.LayerListener {

    public final Object host;

    public UiCallbacks(Object host) {
        this.host = host;
    }

    @Override
    public final void updateSelection(boolean show) {
        final BlurCollageActivity activity = (BlurCollageActivity) this.host;
        final Iterator it = activity.selectionManager.views.iterator();
        while (it.hasNext()) {
            final ImageView sel = (ImageView) it.next();
            if (sel == null) continue;
            sel.clearAnimation();
            // mainImage gets no exception here: every overlay view is set GONE (8) when show is
            // true and VISIBLE (0) otherwise.
            if (show) {

                androidx.activity.AppGlobals.setVisibility(sel, 8);
                SelectionManager manager = activity.selectionManager;
                if (manager != null) {
                    manager.dismissActive();
                }
            } else {
                androidx.activity.AppGlobals.setVisibility(sel, 0);
                SelectionManager manager = activity.selectionManager;
                // The active selection is restored only if one exists.
                if (manager != null && manager.selectedView != null) {
                    manager.showActive();
                }
            }
        }
    }

    @Override
    public final void onItemAction(int columns) {
        final StickerDialog2 dialog = (StickerDialog2) this.host;
        dialog.stickerGrid.setNumColumns(columns);
        dialog.adapter.notifyDataSetChanged();
        // Each grid cell's animation is delayed by half the animation's duration per column and
        // per row, applied as the grid's layout animation.
        final Animation animation = AnimationUtils.loadAnimation(dialog.activity, R.anim.grid_anim);
        final GridLayoutAnimationController controller = new GridLayoutAnimationController(animation, 0.5f, 0.5f);
        dialog.stickerGrid.setLayoutAnimation(controller);
        // The chosen column count is saved under ColumnSticker.
        dialog.settings.putInt("ColumnSticker", columns);
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        final RewardDialog dialog = (RewardDialog) this.host;
        final StringBuilder msgBuilder = new StringBuilder();

        msgBuilder.append(dialog.getContext().getString(R.string.Thefeatureisunlocked));

        msgBuilder.append(" ");
        msgBuilder.append(dialog.activity.getString(R.string.Thankyou));
        final String msg = msgBuilder.toString();
        ((TextView) dialog.findViewById(R.id.tvwMess)).setText(msg);
        dialog.positiveButton.setVisibility(8);
        // calendar is set to the current time; its millis serve both as the base of the deadline
        // and as the reference when the deadline is read back.
        dialog.calendar.setTime(new Date());
        final DialogPresenter prefs = dialog.prefs;
        final int currentRewardMillis = prefs.getInt("timeCountRewand", 30000);
        final long durationMillis = currentRewardMillis;
        // Deadline = now + current duration. A stored 40000 at time T gives T + 40000, and 50000
        // is stored for the next unlock.
        final long totalCountTime = durationMillis + dialog.calendar.getTimeInMillis();
        final int nextRewardDuration;
        // Each unlock lengthens the next countdown: 30s -> 40s -> 50s -> 60s.
        if (currentRewardMillis == 30000) {
            nextRewardDuration = 40000;
            prefs.putInt("timeCountRewand", nextRewardDuration);
        } else {
            if (currentRewardMillis == 40000) {
                prefs.putInt("timeCountRewand", 50000);
            } else {
                // At 60000, or at any other stored value, nothing is written, so the duration
                // stays at its last step.
                final int thirdDuration = 60000;
                if (currentRewardMillis == 50000) {
                    prefs.putInt("timeCountRewand", thirdDuration);
                }
            }
        }
        final SharedPreferences.Editor editor = prefs.editor;
        editor.putLong("CountdownRewand", totalCountTime);
        // apply updates the in-memory preferences at once, so the read below sees the new deadline
        // before it reaches disk.
        editor.apply();
        final SharedPreferences savedPrefs = prefs.preferences;
        final long countRewand = savedPrefs.getLong("CountdownRewand", -1);
        // The deadline was just written from the same calendar time, so this equals the current
        // duration (40000 ms in the example above). It is positive unless that stored duration is
        // zero or negative.
        final long countdownLong = countRewand - dialog.calendar.getTimeInMillis();
        if (countdownLong > 0) {
            // An existing timer is kept, so a second reward during a countdown does not start
            // another one.
            if (dialog.countDownTimer == null) {
                dialog.countDownTimer = new RewardCountdownTimer(dialog, countdownLong);
                final CountDownTimer editor2 = dialog.countDownTimer;
                editor2.start();
            }
        } else {
            // -1 marks that no countdown is running.
            editor.putLong("CountdownRewand", -1);
            editor.apply();
        }
        final RewardDialog.Listener listener2;
        if ((listener2 = dialog.listener) != null) {
            // If the dialog has a listener, it is notified through onAdFailed.
            listener2.onAdFailed();
        }
    }

    @Override
    public final void onItemClick(it.sephiroth.android.library.widget.AdapterView<?> parent, View view, int position, long id) {
        final FrameActivity activity = (FrameActivity) this.host;
        int i;
        // type selects the action. 9 does nothing, 3 opens the store page, 4 opens AppActivity, 5
        // launches the photo picker, 6 forwards a long click and 8 opens the frame. Any other type
        // opens the frame when enabled, and otherwise goes through the unlock path.
        final FrameData data = (FrameData) activity.toolItems.get(position);
        i = data.type;
        if (i == 9) {

        } else {
            if (i == 3) {

                final Context context = activity.activity;
                ActivityHelper.openStorePage(context);
            } else {
                if (i == 4) {

                    final Intent intent = new Intent(activity.activity, AppActivity.class);
                    activity.startActivity(intent);
                } else {
                    if (i == 5) {

                        // pickerMode is set to 2 before the picker starts with request code 1011.
                        androidx.activity.AppGlobals.pickerMode = 2;
                        PhotoPicker.launch(activity, 1011);
                    } else {
                        if (i != 6) {

                            if (i == 8) {
                                activity.openFrame(data);
                            } else {
                                if (data.enabled) {
                                    activity.openFrame(data);
                                } else {
                                    final String _unlockKey = data.id;
                                    final String unlockKey = _unlockKey;
                                    // When wt0.b returns true for the frame id, the paid setup
                                    // dialog is shown with a trial counter for that id; otherwise
                                    // the reward dialog is used.
                                    final boolean unlocked = wt0.b(unlockKey);
                                    if (unlocked) {
                                        final android.app.Activity context2 = activity.activity;
                                        final List stickers = data.stickers;
                                        final SaveCallback callback = new SaveCallback(activity, data);

                                        final PaidSetupDialog paidDialog = new PaidSetupDialog(context2, stickers, callback);
                                        paidDialog.show();
                                        paidDialog.showTrialCounter(unlockKey);
                                    } else {
                                        final RewardDialog _rewardDialog = activity.rewardDialog;
                                        final RewardDialog reward = _rewardDialog;
                                        // The reward dialog is built once and kept on the
                                        // activity; later taps reuse it.
                                        if (reward == null) {
                                            RewardDialog _rewardDialog2 = new RewardDialog(activity.activity);
                                            activity.rewardDialog = _rewardDialog2;
                                        }

                                        // The listener is replaced on each tap, so it carries the
                                        // frame data of the most recent tap.
                                        activity.rewardDialog.listener = new PhotoPendingCallback(activity, data);

                                        final RewardDialog rewardFindId = activity.rewardDialog;
                                        rewardFindId.show();
                                        final List dataStickers = data.stickers;
                                        final List itemList = dataStickers;
                                        activity.rewardDialog.setItems(itemList);
                                    }
                                }
                            }
                        } else {

                            // Type 6 hands the tap to the item's own listener as a long click,
                            // passing the clicked view.
                            data.listener.onItemLongClick(view, data);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onImageRemoved(ImageView view) {
        final GridCollageActivity activity = (GridCollageActivity) this.host;
        activity.photoPanel.removeView(view);
        // The view is removed from both the panel and the selection list so the two stay in step,
        // and the adapter is refreshed to match.
        activity.selectionManager.views.remove(view);
        final LayerAdapter layerAdapter = activity.layerAdapter;
        if (layerAdapter != null) {
            layerAdapter.notifyDataSetChanged();
        }
        int size = activity.selectionManager.views.size();
        // With no views left, tvwMess is made visible (0 is VISIBLE) in the owning activity.
        if (size == 0) {
            android.app.Activity owner = activity.activity;
            androidx.activity.AppGlobals.setVisibility(owner, R.id.tvwMess, 0);
        }
    }

    /**
     * Passes the finished bitmap unchanged to the host's onPhotoReady.
     */
    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        ((PhotoPicker.ResultCallback) this.host).onPhotoReady(bitmap);
    }

}
