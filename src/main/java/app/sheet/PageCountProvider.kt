/*
 * Reads pages.size on each call, so an empty list gives zero pages.
 */
package app.sheet

/** The gift pager's page count (app/ui/PagerContent kind 2): the number of pages in [pages]. */
class PageCountProvider(private val pages: List<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Int {
    override fun invoke(): Int = pages.size
}
