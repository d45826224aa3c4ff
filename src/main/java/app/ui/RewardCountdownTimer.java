/*
 * Counts down the wait before a rewarded ad in a RewardDialog. It writes the remaining mm:ss onto
 * the positive button every second. At the end it re-enables the button, clears the stored
 * countdown and either offers the ad or starts loading one.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

import com.atsdev.weddingpictureframes.R;

import java.util.concurrent.TimeUnit;

public final class RewardCountdownTimer extends CountDownTimer {
    public final RewardDialog d;

    public RewardCountdownTimer(RewardDialog d, long totalMillis) {
        // 1000 ms interval, so onTick fires about once a second.
        super(totalMillis, 1000);
        this.d = d;
    }

    @Override public final void onTick(long millis) {
    final RewardDialog context = d;
        @SuppressLint("DefaultLocale")
        String text = String.format("%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
            TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        );

        context.positiveButton.setText( "" + text);
    }

    @Override public final void onFinish() {
        final RewardDialog context = d;
        context.positiveButton.setEnabled(true);
        SharedPreferences.Editor editor = context.prefs.editor;
        // -1 under "CountdownRewand" records that no countdown is running.
        editor.putLong("CountdownRewand", -1L);
        editor.apply();
        if (context.rewardedAd != null) {
            context.positiveButton.setText( "Show Video Ad");
        } else {
            context.positiveButton.setText(R.string.Loading);
            context.loadRewardedAd();
        }
        // Clearing the dialog's reference tells it this timer is finished.
        context.countDownTimer=null;
    }
}
