/*
 * Sets the shared highlight state to a key chosen by variant, or to the empty string for any other
 * variant, then calls onSelect once the new value is already stored.
 */
package app.ui.store

class HighlightSetter(
    val highlight: androidx.compose.runtime.MutableState<String>,
    val onSelect: () -> Unit,
    val variant: Int
) : Function0<Unit> {
    override operator fun invoke() {
        when (variant) {
            0 -> highlight.value = "premium"
            1 -> highlight.value = "coins"
            2 -> highlight.value = "advt"
            // Any other variant clears the highlight
            else -> highlight.value = ""
        }
        onSelect()
    }
}
