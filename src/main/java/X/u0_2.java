package X;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key lambda of LazyGridScope.items(list, key): the key of the item at an index.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class u0_2 implements Function1<Integer, Object> {

    private final Function1 key;
    private final List items;

    public u0_2(int kind, Object key, Object items) {
        this.key = (Function1) key;
        this.items = (List) items;
    }

    @Override
    public Object invoke(Integer index) {
        return key.invoke(items.get(index));
    }
}
