/*
 * Stores every argument of one composable call and, when invoked with a composer, calls
 * MiscCallsShim.s again with the same stored values. This lets the call be re-run later without
 * its caller.
 */
package app.ui.store

import kotlin.Unit

class PremiumIconLambda(
    val modifier: androidx.compose.ui.Modifier,
    val label: String,
    val description: String,
    val iconPainter: androidx.compose.ui.graphics.painter.Painter,
    val visible: Boolean,
    val elevation: Float,
    val onClick: kotlin.jvm.functions.Function3<*, *, *, *>,
    val footer: kotlin.jvm.functions.Function3<*, *, *, *>,
    val onAction: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override operator fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // The incoming changed argument is ignored. The stored changedFlags gets bit 1 set and
        // goes through updateChangedFlags, while defaultFlags is passed through unchanged.
        app.compat.MiscCallsShim.s(
                modifier,
                label,
                description,
                iconPainter,
                visible,
                elevation,
                onClick,
                footer,
                onAction,
                composer,
                app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
    }
}
