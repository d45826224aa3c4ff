/*
 * b reads nothing from its argument and keeps no state, so it gives the same answer for null or
 * any id.
 */
package com.google.android.gms.internal.ads;

/** Chooses how a locked item is unlocked. */
public final class wt0 {
    /**
     * True opens the paid dialog with its trial counter, false the rewarded-ad dialog. Every item
     * is unlocked by a rewarded ad, as the home screen does for its own locked content.
     */
    public static boolean b(String id) {
        return false;
    }
}
