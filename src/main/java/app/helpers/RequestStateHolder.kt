/*
 * Indexes items, so an out-of-range index throws, then returns null as the row's content type.
 */
package app.helpers

/**
 * Content type of a lazy list row built from [items] without a content type of its own: the row at
 * an index (which must be within [items]) has the null type.
 */
class RequestStateHolder(
    val items: List<*>,
    val kind: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
