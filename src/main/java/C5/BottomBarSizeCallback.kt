/*
 * Converts the measured pixel height to dp with the captured density, so 168 px at density 2.0
 * becomes 84 dp of bottom padding; the width is dropped, and each new size replaces the previous
 * padding.
 */
package C5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/**
 * Size callback of the home screen's bottom bar (app/ui/main/ScreenLambda kind 1): the bar's
 * measured height becomes the bottom padding in [sizeState] that MainTabScaffold provides to the
 * tab screens (common.Locals.bottomBarPadding).
 */
class BottomBarSizeCallback(
    @JvmField val density: Density,
    @JvmField val sizeState: MutableState<*>,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: Any?) {
        val height = with(density) { (size as IntSize).height.toDp() }
        (sizeState as MutableState<PaddingValues>).value = PaddingValues(bottom = height)
    }
}
