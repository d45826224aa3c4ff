package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.ActivityHelper;
import ads.AdItem;
import ads.AdsList;
import app.gallery.util.DialogUtils;
import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Shows one ad picked at random from those not installed. Touches outside do not close it.
 */
public final class AdDialog extends Dialog {
    public final Activity activity;
    public final AdListener listener;

    public interface AdListener {
        void onAdClosed();
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        ImageView imageView;
        String str;
        super.onCreate(bundle);
        setContentView(R.layout.dialog_ad);
        DialogUtils.dimDialog(this);
        FitButton fitButton = (FitButton) findViewById(R.id.btnClose);
        Activity activity = this.activity;
        // The close button gets its label and click handler only if the layout contains it.
        if (fitButton != null) {
            new ButtonTextTask(fitButton, activity.getString(R.string.Close)).start();
            fitButton.setOnClickListener(new MenuClickListener(0, this));
        }
        AdsList adsList = ActivityHelper.adsList;
        // With no ad list, or every ad already installed, nothing below runs and the ad views stay
        // unfilled.
        if (adsList != null) {
            ArrayList<AdItem> notInstalled = adsList.getNotInstalled(activity);
            if (notInstalled != null && notInstalled.size() > 0) {
                // Show one random ad
                Collections.shuffle(notInstalled);
                AdItem adItem = notInstalled.get(0);
                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.adspanel1);
                if (linearLayout != null) {
                    ImageView imageView2 = (ImageView) findViewById(R.id.adsicon1);
                    TextView textView = (TextView) findViewById(R.id.adstitle1);
                    ImageView imageView3 = (ImageView) findViewById(R.id.bgimgad1);
                    // The panel is filled only when both the icon and the title views exist.
                    if (textView != null && imageView2 != null) {
                        androidx.activity.AppGlobals.setVisibility(linearLayout, 0);
                        if (adItem != null) {
                            com.bumptech.glide.Glide.with(activity.getApplicationContext()).load(adItem.url).priority(com.bumptech.glide.Priority.LOW).placeholder(R.drawable.ico_gift).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(imageView2);
                            if (imageView3 != null) {
                                // The background uses extra when it is non-null and non-empty.
                                // Otherwise it falls back to the icon url.
                                if (adItem.extra != null && !adItem.extra.equals("")) {
                                    imageView = imageView3;
                                    str = adItem.extra;
                                } else {
                                    imageView = imageView3;
                                    str = adItem.url;
                                }
                                com.bumptech.glide.Glide.with(activity.getApplicationContext()).load(str).placeholder(R.drawable.bgads).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(imageView);
                            }
                            textView.setText(adItem.label);
                            FitButton fitButton2 = (FitButton) findViewById(R.id.bannerBtn);
                            if (fitButton2 != null) {
                                // The banner button is given the chosen ad so a tap acts on that
                                // same ad.
                                fitButton2.setOnClickListener(new ClickHandler(this, adItem, 0));
                            }
                        }
                    }
                }
            }
        }
        // Outside touches do not dismiss the dialog. Back still cancels it, since cancelable stays
        // at its default.
        setCanceledOnTouchOutside(false);
    }

    public AdDialog(Activity activity, AdListener adListener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.listener = adListener;
    }
}
