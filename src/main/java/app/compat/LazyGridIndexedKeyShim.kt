/*
 * Maps a grid index to its item key by calling key with the index and that item, so index 3 gives
 * key(3, items[3]).
 */
package app.compat

/**
 * The lazy grid's itemsIndexed key adapter, merged by the shrinker into one class: the item key of
 * index i is key(i, items[i]). The kind is the merged class's case number.
 */
class LazyGridIndexedKeyShim(val kind: Int, val key: Function2<*, *, *>, val items: List<*>) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (key as (Int, Any?) -> Any).invoke(index, items[index])
}
