/*
 * Adapter that receives three kinds of callbacks and casts its one target to the type each
 * callback needs: product details go to a ProductQueryListener, a finished ad load goes to a
 * MainActivity, and a title click goes to a BlurCollageActivity. If the target is of another type,
 * the matching callback throws ClassCastException.
 */
package app.ui;

import android.net.Uri;

import ads.ActivityHelper;
import ads.AdItem;
import ads.AdsList;

import app.collage.BlurCollageActivity;
import app.frame.MainActivityCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import com.main.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class AdLoader implements ActivityHelper.AdsLoadedListener, ConfirmDialog.TitleClickListener, ProductDetailsResponseListener {
	public final Object target;

	public AdLoader(Object target) {
		this.target = target;
	}

	public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> purchases) {
		ProductQueryListener shared = (ProductQueryListener) target;
		shared.getClass();
		// Response code 0 is the billing client's OK; on any other code the purchase buttons stay
		// as they were. The update is posted to the activity's UI thread because the updater
		// changes views.
		if (billingResult.getResponseCode() == 0) {
			shared.owner.activity.runOnUiThread(
					new PurchaseButtonUpdater(shared, purchases));
		}
	}

	@Override
	public final void onAdsLoaded() {
		MainActivity activity = (MainActivity) target;
		activity.getClass();
		AdsList adsList = ActivityHelper.adsList;
		// The ad list is static and is null until ads have loaded; the update dialog opens only
		// when the list holds an entry keyed "updateall".
		if (adsList != null) {
			AdItem adItem = adsList.findByKey("updateall");
			if (adItem != null) {
				new UpdateDialog(activity, new MainActivityCallback(activity, adItem)).show();
			}
		}
	}

	@Override
	public final void onTitleClicked() {
		BlurCollageActivity activity = (BlurCollageActivity) target;
		activity.getClass();
		try {
			// The path is the save folder string joined directly to sessionId, with no separator
			// added here. Any failure while building the file or showing the preview is swallowed.
			File imageFile = new File(androidx.activity.AppGlobals.getSaveFolder(activity.getBaseContext()) + activity.sessionId);
			new ImagePreviewDialog(activity.activity, Uri.fromFile(imageFile)).show();
		} catch (Exception ignored) {
		}
	}
}
