// Google DataTransport internals (SQLiteEventStore cursor reader) that the release build merged into AdLoader. No job reaches them: kept in the tree, out of the build (pom.xml).

import android.database.Cursor;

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
