/*
 * Reads one half of a nullable pair on each call, so the result always follows the stats the
 * provider was built with; any kind other than 1 or 2 throws IllegalArgumentException.
 */
package pairs

/**
 * Providers read from the intimacy progress pair (label, fill ratio) of
 * app/chat4/IntimacyComposables.IntimacyProgress, selected by [kind]. Kind 1: the label
 * ("150/200"), null while there are no stats. Kind 2: the fill ratio, 0 while there are no stats
 * (the progress bar reads it as a number).
 */
class PairAction(
    @JvmField val stats: Pair<String, Float>?,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        1 -> stats?.first
        2 -> stats?.second ?: 0f
        else -> throw IllegalArgumentException("kind " + kind)
    }
}
