/*
 * Computes a derived state's value from stored readers. Kind 2 returns Pair(second(), first());
 * any other kind throws IllegalArgumentException naming the kind.
 */
package app.ui.composable

/**
 * The calculation of a derived state (app/ui/chat/ReportContentLambda kind 3): kind 2 pairs the
 * value read by [second] with the value read by [first], in that order, so the derived state
 * changes whenever either source does.
 */
class DerivedValueLambda(val first: Function0<*>, val second: Function0<*>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> Pair(second(), first())
        else -> throw IllegalArgumentException("kind $kind")
    }
}
