/*
 * Static bridges that let Java reach Kotlin's collection functions, each forwarding straight to
 * CollectionsKt.
 */
package collectionutil;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin collection functions as the shrunk Java calls name them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListUtils {

    private ListUtils() {
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** joinToString with its defaults: a null prefix or postfix is empty, no limit, no transform. */
    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // Forwards with limit -1, so every element is joined and the "..." marker never appears;
        // for example, [1, 2] with ", " and a null prefix and postfix gives "1, 2".
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
