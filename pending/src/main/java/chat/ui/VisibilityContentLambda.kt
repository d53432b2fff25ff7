package chat.ui

/**
 * Wraps one composable slot as visibility content; mode picks whether a missing slot is tolerated
 * and whether unchanged recomposition is skipped.
 */
class VisibilityContentLambda(val content: ((X.m_2, Int) -> Unit)?, val mode: Int) :
    (Any, X.m_2, Int) -> Unit {
    override fun invoke(scope: Any, composer: X.m_2, changed: Int) {
        when (mode) {
            // AnimatedVisibility content whose slot may be missing
            0, 1 -> content?.invoke(composer, 0)
            // AnimatedVisibility content with a required slot
            2 -> content!!.invoke(composer, 0)
            // CustomBackground content, skipped when nothing changed
            else -> if ((changed and 0x11) == 16 && (composer as X.q_2).x()) {
                // Skipping only happens when the changed bits say nothing moved and the composer
                // allows it.
                composer.K()
            } else {
                content!!.invoke(composer, 0)
            }
        }
    }
}
