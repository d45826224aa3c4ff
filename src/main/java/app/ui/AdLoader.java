package app.ui;

import android.database.Cursor;
import android.net.Uri;

import ads.ActivityHelper;
import ads.AdItem;
import ads.AdsList;

import app.collage.BlurCollageActivity;
import app.frame.MainActivityCallback;

import billing.ProductItem;

import com.main.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * One class serves several callbacks. target's type depends on the method called, and each method
 * casts it, throwing on a mismatch.
 */
public final class AdLoader implements e5.s.a_2, ActivityHelper.AdsLoadedListener, ConfirmDialog.TitleClickListener {
	public final Object target;

	public AdLoader(Object target) {
		this.target = target;
	}

	@Override
	public final Object apply(Object cursor) {
		Map<Long, Set<e5.s.b_2>> byProfile = (Map<Long, Set<e5.s.b_2>>) target;
		Cursor rows = (Cursor) cursor;
		u4.b_2 contacts = e5.s.o;
		Set<e5.s.b_2> emailsForId;
		// Reads from the cursor's current position to the end without closing it. Column 0 is the
		// map key and columns 1 and 2 form the entry. A new set is made for each key not seen
		// before.
		while (rows.moveToNext()) {
			Long profileId = (Long) rows.getLong(0);
			emailsForId = byProfile.get(profileId);
			if (emailsForId == null) {
				emailsForId = new HashSet<>();
				byProfile.put(profileId, emailsForId);
			}
			emailsForId.add(new e5.s.b_2(rows.getString(1), rows.getString(2)));
		}
		return null;
	}

	public final void onPurchasesUpdated(com.android.billingclient.api.a_2 billingResult, ArrayList<ProductItem> purchases) {
		ProductQueryListener shared = (ProductQueryListener) target;
		shared.getClass();
		// Only code 0 updates the buttons, and the update is posted with runOnUiThread because it
		// changes views.
		if (billingResult.a == 0) {
			shared.owner.activity.runOnUiThread(
					new PurchaseButtonUpdater(shared, purchases));
		}
	}

	@Override
	public final void openUpdateDialog() {
		MainActivity activity = (MainActivity) target;
		int unused = MainActivity.ZERO;
		activity.getClass();
		AdsList adsList = ActivityHelper.adsList;
		if (adsList != null) {
			// Nothing shows unless the ads list has loaded and holds an "updateall" item.
			AdItem adItem = adsList.findByKey("updateall");
			if (adItem != null) {
				new UpdateDialog(activity, new MainActivityCallback(activity, adItem)).show();
			}
		}
	}

	@Override
	public final void onTitleClicked() {
		BlurCollageActivity activity = (BlurCollageActivity) target;
		int unused = BlurCollageActivity.defaultValue;
		activity.getClass();
		try {
			// sessionId is appended straight to the returned string with no separator. Any failure
			// just skips the preview.
			File imageFile = new File(androidx.activity.i_2.l(activity.getBaseContext()) + activity.sessionId);
			new ImagePreviewDialog(activity.activity, Uri.fromFile(imageFile)).show();
		} catch (Exception ignored) {
		}
	}
}
