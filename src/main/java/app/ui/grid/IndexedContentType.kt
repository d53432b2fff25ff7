/*
 * Adapts a two-argument content-type function to the grid's index-only form by looking up the item
 * at that index.
 */
package app.ui.grid

/**
 * Content type of grid item [index]: the per-item content type applied to that item of [items]
 * (the itemsIndexed adapter); the kind is the case number of the switch class it came from.
 */
class IndexedContentType(val kind: Int, val contentType: Function2<Int, Any?, Any?>, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(index, items[index])
}
