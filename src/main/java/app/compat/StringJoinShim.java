/*
 * Builds strings for callers. One helper appends to a caller's StringBuilder and returns its text.
 * The other runs String.format over a prefix of an argument array and checks that the result is
 * not null.
 */
package app.compat;

/**
 * String building sequences (concatenation, StringBuilder appends) that the shrinker outlined into one class.
 */
public final class StringJoinShim {

    private StringJoinShim() {
    }

    /** Appends the value and the suffix, and returns the whole text. */
    public static String appendValueAndSuffix(StringBuilder builder, int value, String suffix) {
        // The builder is changed in place: a builder holding "Lv.", given 3 and "+", returns
        // "Lv.3+" and keeps that text for later appends.
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Kotlin's {@code String.format(format, *args)} as the shrinker outlined it: the first
     * {@code count} arguments are copied and formatted; {@code message} names the call in the
     * null check.
     */
    public static String format(Object[] args, int count, String format, String message) {
        // Arrays.copyOf trims the array to count, so four args with count 2 format only the first
        // two. A count above the array length pads the copy with nulls, which format prints as
        // "null".
        String result = String.format(format, java.util.Arrays.copyOf(args, count));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }
}
