/*
 * Maps a lazy grid index to the result of the stored function for the item at that index; the
 * index must lie within items, and a null index fails when it is unboxed.
 */
package app.compat;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key (or content type) lambda of LazyGridScope.items(list, key): the key of the item at an
 * index.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LazyItemKeyShim implements Function1<Integer, Object> {

    private final Function1 key;
    private final List items;

    public LazyItemKeyShim(int kind, Object key, Object items) {
        this.key = (Function1) key;
        this.items = (List) items;
    }

    @Override
    public Object invoke(Integer index) {
        return key.invoke(items.get(index));
    }
}
