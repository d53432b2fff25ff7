/*
 * Holds the arguments of a ComposeUtils.ActionButtonRow call so the row can be run again later as
 * a (Composer, Int) lambda. On each call it passes the stored modifier, providers, selection
 * callbacks and slot content through unchanged, together with the given composer.
 */
package app.ui.discover

import app.compose.util.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class ModuleScreenLayout(
    private val modifier: Modifier,
    private val modules: Function0<*>,
    private val loadState: Function0<*>,
    private val onModuleSelect: Function1<*, *>,
    private val onZoneSelect: Function1<*, *>,
    private val onCharacterSelect: Function1<*, *>,
    private val topBar: Function2<*, *, *>,
    private val content: Function2<*, *, *>,
    private val changed: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // The incoming p2 is ignored. The change flags come from the stored value with its lowest
        // bit set, passed through RuntimeShim.updateChangedFlags.
        ComposeUtils.ActionButtonRow(
            modifier = modifier,
            modules = modules,
            loadState = loadState,
            onModuleSelect = onModuleSelect,
            onZoneSelect = onZoneSelect,
            onCharacterSelect = onCharacterSelect,
            topBar = topBar,
            content = content,
            p1,
            app.compat.RuntimeShim.updateChangedFlags(changed or 1)
        )
    }
}
