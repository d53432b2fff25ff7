/*
 * Runs a list item's click chosen by kind; only kind 5 is handled, and any other kind throws
 * IllegalArgumentException when clicked rather than when built.
 */
package actions

import com.example.ai.model.dto.search.HotSearchItemModel

/**
 * Click of an item of a list; kind 5 (a hot search word's chip, app/character/HomeScreenLambdaKind3)
 * hands the word's name to [onItemClick], which searches it.
 */
class ItemClickLambda(private val kind: Int, private val onItemClick: Function1<*, *>, private val item: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // item must be a HotSearchItemModel, or the cast throws.
            5 -> (onItemClick as (Any?) -> Any?).invoke((item as HotSearchItemModel).name)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
