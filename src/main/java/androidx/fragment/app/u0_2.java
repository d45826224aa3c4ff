package androidx.fragment.app;

public final class u0_2 {
    public static String f(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
