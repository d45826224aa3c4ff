/*
 * Runnable that fills the purchase buttons from queried product details; AdLoader posts it to the
 * UI thread.
 */
package app.ui;

import androidx.lifecycle.f0_2;

import com.android.billingclient.api.ProductDetails;

import com.atsdev.weddingpictureframes.R;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseButtonUpdater implements Runnable {
	public final ProductQueryListener owner;
	public final List items;

	public PurchaseButtonUpdater(ProductQueryListener owner, List items) {
		this.owner = owner;
		this.items = items;
	}

	@Override
	public final void run() {
		owner.getClass();
		for (int i = 0; i < this.items.size(); i++) {
			ProductDetails purchase = (ProductDetails) this.items.get(i);
			// Only two product ids are bound, each only while its own flag (f0_2.h or f0_2.i) is
			// false; any other id is ignored.
			if ("removead".equals(purchase.getProductId()) && !f0_2.h) {
				owner.owner.bindProduct(purchase, R.id.btn1, R.id.tvw11, R.id.tvw12);
			}

			if ("full".equals(purchase.getProductId()) && !f0_2.i) {
				owner.owner.bindProduct(purchase, R.id.btn2, R.id.tvw21, R.id.tvw22);
			}
		}
	}
}
