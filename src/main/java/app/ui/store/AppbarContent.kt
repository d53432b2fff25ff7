/*
 * Fills the app bar's action slot with an icon button that takes ScreenAction(16) as its first
 * argument and SectionContent.backArrow as its content.
 */
package app.ui.store

import actions.ScreenAction

internal object AppbarContent : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(
        receiver: Any?,
        color: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        val activity = composer as androidx.compose.runtime.Composer
        val changedBits = (changed as Number).toInt()
        // The body is skipped only when bit 7 is set, bit 0 is clear and the composer is skipping:
        // 128 can skip, while 129 or 0 composes.
        if ((changedBits and 0x81) == 128 && (activity as androidx.compose.runtime.Composer).skipping) {
            (activity as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            app.compat.MaterialIconButtonShim.iconButton(ScreenAction(16), null, false, null, SectionContent.backArrow, activity, 24582, 14)
        }
    }
}
