/*
 * Replays one of two composables from a captured modifier, text, flag and change mask when invoked
 * with a Composer and an Int: a text chip for kind 0 or a limit banner for a bot for any other
 * kind.
 */
package app.chat.ui5

import app.bus.Router
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.widgets.TextChips

/**
 * The text field holds the chip text for kind 0 and the bot id for kind 1; the two constructors
 * share types and differ only in parameter order, which picks the kind.
 */
class BannerActionLambda private constructor(
    val kind: Int,
    val modifier: Modifier,
    val text: String,
    val flag: Boolean,
    val changed: Int
) : Function2<Any?, Any?, Unit> {

    constructor(modifier: Modifier, botId: String, flag: Boolean, changed: Int) :
        this(1, modifier, botId, flag, changed)

    constructor(modifier: Modifier, flag: Boolean, text: String, changed: Int) :
        this(0, modifier, text, flag, changed)

    override fun invoke(p1: Any?, p2: Any?) {
        val kind = this.kind
        val composer = p1 as Composer
        p2 as Int
        when (kind) {
            0 -> {
                val updatedChanged = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                val flag = this.flag
                val text = this.text
                // Both targets take the mask and composer first, then modifier, text and flag,
                // unlike the constructor order.
                TextChips.textChip(updatedChanged, composer, modifier, text, flag)
            }

            else -> {
                val botId = this.text
                Router.limitBannerContent(
                    app.compat.RuntimeShim.updateChangedFlags(changed or 1), composer, modifier, botId, flag
                )
            }
        }
    }
}
