package O;

/**
 * String building sequences that the shrinker outlined into one class.
 */
public final class X_2 {

    private X_2() {
    }

    /** {@code first + separator + second}. */
    public static String e(char separator, String first, String second) {
        return first + separator + second;
    }

    /** Appends the value and the suffix, and returns the whole text. */
    public static String h(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
