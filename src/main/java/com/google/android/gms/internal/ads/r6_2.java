package com.google.android.gms.internal.ads;

public final class r6_2 {
    public static String c(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
