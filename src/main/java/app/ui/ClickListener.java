/*
 * Handles clicks for several dialogs and one activity in a single class. The action picks a
 * branch, and target is cast to the type that branch expects, so the constructor pair must match
 * or the click throws ClassCastException. Most branches only forward to a method of the target.
 * Action 0 confirms a caption style and saves its settings, action 7 shows a loaded rewarded ad,
 * and action 8 moves a sticker grid to a random cell or opens a random picture dialog. Actions
 * outside 0 to 9 do nothing.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.frame.GridCollageActivity;
import app.gallery.util.DialogUtils;
import com.atsdev.weddingpictureframes.R;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.main.AppActivity;
import com.rm.freedrawview.FreeDrawView;

import java.util.ArrayList;
import java.util.Random;

public final class ClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        boolean showShadow;

        switch (this.action) {
            case 0:
                CaptionDialog cd = (CaptionDialog) this.target;
                // With nothing stored, caption index 3 defaults to no shadow and every other index
                // defaults to a shadow; for example, index 2 yields true and index 3 yields false.
                if (cd.captionIndex == 3) {
                    showShadow = cd.prefs.getBoolean("SHADOW" + cd.captionIndex, false);
                } else {
                    showShadow = cd.prefs.getBoolean("SHADOW" + cd.captionIndex, true);
                }

                cd.listener.onStyleChanged(cd.input, showShadow, cd.textGravity, cd.gradientColors, cd.strokeEnabled, cd.textSize);
                // Saved under "KEY_FONTNAME" plus the caption index, next to the shadow key of the
                // same index.
                cd.prefs.putString("KEY_FONTNAME" + cd.captionIndex, cd.fontName);
                String targetText = cd.input.getText().toString();
                // The confirmed text goes into the recent-text store before the dialog closes.
                RecentTextDialog.saveRecentText(cd.activity, targetText);
                DialogUtils.dismissDialog(cd);
                break;
            case 1:
                ColorPickerDialog picker = (ColorPickerDialog) this.target;
                DialogUtils.dismissDialog(picker);
                break;
            case 2:
                CaptionDialog2 cd2 = (CaptionDialog2) this.target;
                view.startAnimation(AnimationUtils.loadAnimation(cd2.activity, R.anim.scale_press));
                cd2.captionEdit.setGravity(Gravity.CENTER);
                break;
            case 3:
                PaintDialog pd = (PaintDialog) this.target;
                FreeDrawView canvas = pd.canvas;
                canvas.undoLast();
                break;
            case 4:
                RandomPictureDialog rpd = (RandomPictureDialog) this.target;
                rpd.loadRandomPicture();
                break;
            case 5:
                RandomPhotoDialog rphd = (RandomPhotoDialog) this.target;
                rphd.showRandomPhoto();
                break;
            case 6:
                SettingDialog settingDialog = (SettingDialog) this.target;
                Activity settingActivity = settingDialog.activity;
                settingActivity.startActivity(new Intent(settingActivity, AppActivity.class));
                break;
            case 7:
                RewardDialog rd = (RewardDialog) this.target;
                RewardedAd rewardedAd = rd.rewardedAd;
                // Does nothing until RewardDialog's load callback has filled rewardedAd;
                // RewardAdCallback sets it back to null after the ad is dismissed.
                if (rewardedAd != null) {
                    rewardedAd.show(rd.activity, new UiCallbacks(rd));
                }
                break;
            case 8:
                StickerDialog2 sd = (StickerDialog2) this.target;
                // Groups with no item list, and the five named groups, stay in this grid and pick
                // a random cell. Every other group opens a RandomPictureDialog over its own items
                // instead.
                if (sd.items == null || sd.group.id.equals("Form") || sd.group.id.equals("Layout") || sd.group.id.equals("Border") || sd.group.id.equals("BorderSmall") || sd.group.id.equals("BorderBig")) {
                    for (int i = 0; i < 10; i++) {
                        // Up to ten draws try to land on an index different from the current one;
                        // if all ten repeat it, the selection stays. An adapter count of zero
                        // makes nextInt throw IllegalArgumentException.
                        int selectedIdx = new Random().nextInt(sd.adapter.getCount());
                        if (selectedIdx != sd.selectedIndex) {
                            sd.selectedIndex = selectedIdx;
                            break;
                        }
                    }

                    if (sd.adapter != null) {
                        sd.adapter.highlightedPosition = sd.selectedIndex;
                        sd.adapter.notifyDataSetChanged();
                    }

                    // Posted rather than run at once, so DeferredAction kind 1 runs from the
                    // grid's message queue after this click handler returns.
                    sd.stickerGrid.post(new DeferredAction(1, sd));

                    // Only the first history entry whose key matches currentKey records the new
                    // position.
                    for (StickerDialog2.StickerEntry entry : (ArrayList<StickerDialog2.StickerEntry>) sd.history) {
                        if (entry.key != null && entry.key.equals(sd.currentKey)) {
                            entry.position = sd.selectedIndex;
                            break;
                        }
                    }

                    // Simulates a tap on the chosen cell with a null view and id 0, so the grid's
                    // own item-click handling applies the pick.
                    sd.stickerGrid.performItemClick(null, sd.selectedIndex, 0L);
                } else {
                    RandomPictureDialog rpdFromGroup = new RandomPictureDialog(sd.activity, sd.items, sd.group.name, null, new SelectionRelay(sd));
                    rpdFromGroup.show();
                }
                break;
            case 9:
                GridCollageActivity collageActivity = (GridCollageActivity) this.target;
                collageActivity.onChangeVuongClick(view);
                break;
        }

    }
}
