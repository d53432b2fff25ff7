/*
 * Holds a target, a Long and stored change flags so that one of three composables can be called
 * again later with a composer. kind picks the call: 0 draws ActionIcon with an image vector, 1
 * draws IconButtonUtils.Content with a composable lambda, and any other value draws PagerControls
 * with a modifier.
 */
package app.layout.scaffold

import app.compat.RuntimeShim as RuntimeFlags
import androidx.compose.runtime.Composer
import buttons.IconButtonUtils
import androidx.compose.ui.graphics.vector.ImageVector as IconAsset
import androidx.compose.ui.Modifier as ModifierChain
import chat.ui.PagerControls

class LambdaWrapper : Function2<Any?, Any?, Any?> {
    val kind: Int
    val value: Long
    val flags: Int
    val target: Any?
    constructor(modifier: ModifierChain, p1: Long, p2: Int) {
        target = modifier
        value = p1
        flags = p2
        kind = 2
    }
    constructor(t: Any?, p2: Int, kind: Int, value: Long) {
        target = t
        flags = p2
        this.kind = kind
        this.value = value
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The second argument is only cast. Every branch passes the stored flags with the lowest
        // bit set instead.
        p2 as Int
        when (kind) {
            0 -> ActionIcon(value, target as IconAsset, composer, app.compat.RuntimeShim.updateChangedFlags(flags or 1))
            1 -> {
                val content = target as Function2<Composer, Int, Unit>
                IconButtonUtils.Content(value, content, composer, app.compat.RuntimeShim.updateChangedFlags(flags or 1))
            }
            else -> PagerControls(target as ModifierChain, value, composer, app.compat.RuntimeShim.updateChangedFlags(flags or 1))
        }
        return Unit
    }
}
