/*
 * Captures hotSearchSection's arguments so Compose can rerun the section on its own. invoke
 * ignores its force argument and passes the saved flags on with bit 0 set, after they go through
 * RuntimeShim.updateChangedFlags.
 */
package callbacks

import app.compat.RuntimeShim
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.common.hotSearchSection

/** Restart block of hotSearchSection: recomposes the section with the same arguments. */
class HotSearchRestartLambda(
    private val modifier: Modifier,
    private val hotSearchWords: List<Any?>,
    private val onHotSearchClick: () -> Unit,
    private val onWordClick: (Any?) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        hotSearchSection(modifier, hotSearchWords, onHotSearchClick, onWordClick, composer, RuntimeShim.updateChangedFlags(changed or 1))
    }
}
