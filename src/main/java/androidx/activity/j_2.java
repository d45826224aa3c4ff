package androidx.activity;

public final class j_2 {
    public static String d(String text, int number) {
        return text + number;
    }
}
