/*
 * Toggles one string in a shared snapshot list of selected items; both kind branches do exactly
 * the same thing.
 */
package app.chat.ui5

class ToggleSelectionAction(
    val selectedItems: androidx.compose.runtime.snapshots.SnapshotStateList<String>,
    val item: String,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The item is added only when absent, so this toggle alone never creates
                // duplicates, and remove drops only the first match.
                if (item in selectedItems) selectedItems.remove(item) else selectedItems.add(item)
                return Unit
            }
            else -> {
                if (item in selectedItems) selectedItems.remove(item) else selectedItems.add(item)
                return Unit
            }
        }
    }
}
