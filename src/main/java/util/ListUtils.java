/*
 * Adapts Kotlin's getOrNull for callers that pass the index first; it returns null for any index
 * outside the list.
 */
package util;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * getOrNull with the index first, as the shrunk calls pass it.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
