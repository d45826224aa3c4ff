/*
 * Pairs a MainActivity with one AdItem for use as an UpdateDialog listener; it only stores the two
 * references.
 */
package app.frame;

import ads.AdItem;

import app.ui.UpdateDialog;

import com.main.MainActivity;

public final class MainActivityCallback implements UpdateDialog.Listener {
    public final MainActivity activity;

    public final AdItem ad;

    public MainActivityCallback(MainActivity activity, AdItem ad) {
        this.activity = activity;
        this.ad = ad;
    }
}
