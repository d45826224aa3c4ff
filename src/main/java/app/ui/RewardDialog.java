/*
 * Offers a rewarded video ad next to a grid of up to 18 sticker previews, with a lock icon when
 * there are none. The constructor starts loading an ad, and LoadCallback stores it and enables the
 * positive button. That button's ClickListener action 7 shows the ad, and RewardAdCallback clears
 * it after dismissal. A "CountdownRewand" end time in preferences keeps the button disabled with
 * an mm:ss countdown until it passes. The key is then reset to -1 and the button offers the ad or
 * requests one. PhotoAdapter draws the previews with Glide cross-fades.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.gallery.util.DialogPresenter;
import app.gallery.util.DialogUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.sticker.data.AppUtils;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import app.ui3.ActionClickListener;
import com.atsdev.weddingpictureframes.R;
import com.bean.StickerItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.nikartm.button.FitButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.view.ScaleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class RewardDialog extends Dialog {
    public static final int DEFAULT_INDEX;
    public final Activity activity;
    public Calendar calendar;
    public CountDownTimer countDownTimer;
    public PhotoAdapter adapter;
    public GridView gridView;
    /**
     * Holds at most 18 StickerItems; setItems clears and refills it on each call.
     */
    public final ArrayList items = new ArrayList<>();
    public Listener listener;
    /**
     * Parsed as each cell's background color and reset to fully transparent on every show.
     */
    public String backgroundColor = "#00000000";
    /**
     * preferences is read and editor written for the "CountdownRewand" key.
     */
    public final DialogPresenter prefs;
    public RewardedAd rewardedAd;
    public FitButton positiveButton;

    static {
        DEFAULT_INDEX = 0;
    }

    public RewardDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.prefs = new DialogPresenter(activity);
        // Loading starts before onCreate, so onAdLoaded can arrive while positiveButton is still
        // null; that callback checks for this.
        this.loadRewardedAd();
    }

    public final void loadRewardedAd() {
        String adUnitId = this.getContext().getString(R.string.admob_rewand);
        AdRequest request = new AdRequest.Builder().build();
        RewardedAd.load(this.getContext(), adUnitId, request, new LoadCallback());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_setup_rewand);
        DialogUtils.dimDialog(this);
        this.setCanceledOnTouchOutside(true);
        // Created once, on first creation; show() sets it to the moment it is called before it
        // measures a stored countdown against it.
        this.calendar = Calendar.getInstance();
        this.calendar.setTime(new Date());
        this.positiveButton = (FitButton) this.findViewById(R.id.dialog_positive);
        if (this.rewardedAd != null) {
            this.positiveButton.setText(R.string.Loading);
        }

        // ClickListener action 7 shows the ad only when rewardedAd is non-null.
        this.positiveButton.setOnClickListener(new ClickListener(7, this));
        FitButton billButton = (FitButton) this.findViewById(R.id.dialog_bill);
        if (billButton != null) {
            billButton.setOnClickListener(new ActionClickListener(7, this));
        }

        this.gridView = (GridView) this.findViewById(R.id.lvItem);
        this.adapter = new PhotoAdapter();
        View grid;
        int visibility;
        if (this.items != null) {
            this.gridView.setAdapter(this.adapter);
            grid = this.gridView;
            visibility = 0;
        } else {
            grid = this.gridView;
            visibility = 8;
        }

        // Visibility 0 is View.VISIBLE and 8 is View.GONE.
        androidx.activity.AppGlobals.setVisibility(grid, visibility);
    }

    @Override
    public final void show() {
        // Reset before super.show, so cells bound during the first layout get a transparent
        // background.
        this.backgroundColor = "#00000000";
        super.show();
        if (this.items != null) {
            // Cells fade in with alpha0to100, each column and row delayed by 0.2 of the
            // animation's duration.
            GridLayoutAnimationController controller = new GridLayoutAnimationController(AnimationUtils.loadAnimation(this.getContext(), R.anim.alpha0to100), 0.2F, 0.2F);
            this.gridView.setLayoutAnimation(controller);
        }

        // The close button stays hidden (8 is GONE) until RewardAdCallback reveals it after an ad.
        androidx.activity.AppGlobals.setVisibility(this, R.id.dialog_close, 8);
        this.positiveButton.setVisibility(View.VISIBLE);
        // -1 means no countdown is pending; any other value is an end time in milliseconds,
        // compared with the current time.
        if (this.prefs.preferences.getLong("CountdownRewand", -1L) != -1L) {
            this.positiveButton.setEnabled(false);
            long countdownEnd = this.prefs.preferences.getLong("CountdownRewand", -1L);
            this.calendar.setTime(new Date());
            // Example: an end time 90,000 ms after now gives diff 90000, and the timer labels the
            // button 01:30, 01:29 and so on once a second.
            long diff = countdownEnd - this.calendar.getTimeInMillis();
            if (diff > 0L) {
                // Keeps a single timer: a second show while one runs reuses it, and onFinish sets
                // the field back to null.
                if (this.countDownTimer == null) {
                    this.countDownTimer = new CountDownTimer(countdownEnd - this.calendar.getTimeInMillis(), 1000L) {
                        @Override
                        public final void onFinish() {
                            RewardDialog.this.positiveButton.setEnabled(true);
                            SharedPreferences.Editor editor = RewardDialog.this.prefs.editor;
                            // Clearing the key to -1 lets show and onAdLoaded treat the wait as
                            // over from then on.
                            editor.putLong("CountdownRewand", -1L);
                            editor.apply();
                            if (RewardDialog.this.rewardedAd != null) {
                                RewardDialog.this.positiveButton.setText("Show Video Ad");
                            } else {
                                RewardDialog.this.positiveButton.setText(R.string.Loading);
                                // With no ad yet, a request starts; LoadCallback enables the
                                // button on arrival because the key is now -1.
                                RewardDialog.this.loadRewardedAd();
                            }

                            RewardDialog.this.countDownTimer = null;
                        }

                        @Override
                        @SuppressLint("DefaultLocale")
                        public final void onTick(long millisLeft) {
                            FitButton button = RewardDialog.this.positiveButton;
                            Object[] parts = new Object[2];
                            // Minutes within the hour and seconds within the minute, dropping
                            // hours. Example: 3,725,000 ms is 62 minutes less 60, giving 2, and
                            // 3725 less 3720 seconds, giving 5, shown as "02:05".
                            parts[0] = TimeUnit.MILLISECONDS.toMinutes(millisLeft) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisLeft));
                            parts[1] = TimeUnit.MILLISECONDS.toSeconds(millisLeft) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisLeft));
                            button.setText("" + String.format("%02d:%02d", parts));
                        }
                    }.start();
                }
            } else {
                // An end time already reached is cleared without starting a timer.
                SharedPreferences.Editor editor = this.prefs.editor;
                editor.putLong("CountdownRewand", -1L);
                editor.apply();
                // With the wait over, the button offers the ad as if no countdown was stored.
                if (this.rewardedAd != null) {
                    this.positiveButton.setText("Show Video Ad");
                    this.positiveButton.setEnabled(true);
                } else {
                    this.positiveButton.setText(R.string.Loading);
                    this.loadRewardedAd();
                }
            }
        } else if (this.rewardedAd != null) {
            this.positiveButton.setText("Show Video Ad");
            this.positiveButton.setEnabled(true);
        } else {
            this.positiveButton.setText(R.string.Loading);
            // The label reads Loading until onAdLoaded replaces it.
            this.loadRewardedAd();
        }

        TextView messageView = (TextView) this.findViewById(R.id.tvwMess);
        messageView.setText(R.string.ViewAdToUnlock);
    }

    /**
     * Copies at most the first 18 items of the list; for example, 25 items give 18. A null or
     * empty list leaves none and shows the lock icon.
     */
    public final void setItems(List<StickerItem> list) {
        ScaleImageView lockIcon = (ScaleImageView) this.findViewById(R.id.lockicon);
        this.items.clear();
        if (list != null && list.size() > 0) {
            int count = Math.min(list.size(), 18);

            for (int i = 0; i < count; ++i) {
                StickerItem item = (StickerItem) list.get(i);
                this.items.add(item);
            }
        }

        if (this.items.size() > 0) {
            androidx.activity.AppGlobals.setVisibility(this.gridView, 0);
            androidx.activity.AppGlobals.setVisibility(lockIcon, 8);
            if (this.adapter == null) {
                this.adapter = new PhotoAdapter();
            }

            // gridView is null until onCreate, which attaches the adapter itself.
            if (this.gridView != null) {
                this.gridView.setAdapter(this.adapter);
            }
            // adapter is non-null here, since it was created just above when missing.
            this.adapter.notifyDataSetChanged();
        } else {
            View grid = this.gridView;
            // The grid is detached and hidden only when it exists and is not already GONE.
            if (grid != null && grid.getVisibility() != View.GONE) {
                this.gridView.setAdapter(null);
                androidx.activity.AppGlobals.setVisibility(this.gridView, 8);
            }

            androidx.activity.AppGlobals.setVisibility(lockIcon, 0);
        }

    }

    @Override
    public final void cancel() {
        // The listener hears of the cancel before super.cancel closes the dialog.
        Listener listener = this.listener;
        if (listener != null) {
            listener.onCancelled();
        }

        super.cancel();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    public final class LoadCallback extends RewardedAdLoadCallback {
        public final RewardDialog outer = RewardDialog.this;

        @Override
        public final void onAdFailedToLoad(LoadAdError error) {
            RewardDialog dialog = RewardDialog.this;
            // rewardedAd stays null after a failure, so the next show requests a new ad.
            AppUtils.showToast(1, 3, dialog.getContext(), "Rewarded Failed To Load");
            dialog.rewardedAd = null;
        }

        @Override
        public final void onAdLoaded(RewardedAd rewardAd) {
            RewardDialog dialog = RewardDialog.this;
            dialog.rewardedAd = rewardAd;
            // The callback is attached before the ad can be shown, so its dismissal resets this
            // dialog's state.
            dialog.rewardedAd.setFullScreenContentCallback(new RewardAdCallback(this));
            // Enables only when no countdown is stored; during a countdown, the timer's onFinish
            // updates the button instead.
            if (dialog.positiveButton != null && dialog.prefs.preferences.getLong("CountdownRewand", -1L) == -1L) {
                dialog.positiveButton.setEnabled(true);
                dialog.positiveButton.setText("Show Video Ad");
            }

        }
    }

    public interface Listener {
        void onAdClosed();

        void onAdFailed();

        void onShowAd();

        void onAdShown();

        void onCancelled();
    }

    public final class PhotoAdapter extends BaseAdapter {
        public final DrawableCrossFadeFactory transition = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

        @Override
        public final int getCount() {
            return RewardDialog.this.items.size();
        }

        @Override
        public final Object getItem(int position) {
            // Returns null; getView reads items directly by position.
            return null;
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View view, ViewGroup parent) {
            RewardDialog dialog = RewardDialog.this;
            ViewHolder holder;
            // A new cell is inflated only when none is recycled; its ImageView is kept in the tag
            // so reused cells skip the lookup.
            if (view == null) {
                view = dialog.getLayoutInflater().inflate(R.layout.item_dialog_rewand, parent, false);
                holder = new ViewHolder();
                holder.image = (ImageView) view.findViewById(R.id.img);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // "#00000000" parses to transparent; a malformed string would make parseColor throw
            // IllegalArgumentException.
            holder.image.setBackgroundColor(Color.parseColor(dialog.backgroundColor));
            StickerItem item = (StickerItem) dialog.items.get(position);
            ((RequestBuilder) Glide.with(dialog.activity.getApplicationContext()).load(item.getPath())
                    .placeholder(R.drawable.loading_rectange)).transition(DrawableTransitionOptions.withCrossFade(this.transition)).into(holder.image);
            return view;
        }

        public final class ViewHolder {
            public ImageView image;
        }
    }
}
