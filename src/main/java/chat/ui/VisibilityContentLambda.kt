package chat.ui

/**
 * Wraps one composable slot as visibility content; mode picks whether a missing slot is tolerated
 * and whether unchanged recomposition is skipped.
 */
class VisibilityContentLambda(val content: ((androidx.compose.runtime.Composer, Int) -> Unit)?, val mode: Int) :
    (Any, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        when (mode) {
            // AnimatedVisibility content whose slot may be missing
            0, 1 -> content?.invoke(composer, 0)
            // AnimatedVisibility content with a required slot
            2 -> content!!.invoke(composer, 0)
            // CustomBackground content, skipped when nothing changed
            else -> if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                // Skipping only happens when the changed bits say nothing moved and the composer
                // allows it.
                composer.skipToGroupEnd()
            } else {
                content!!.invoke(composer, 0)
            }
        }
    }
}
