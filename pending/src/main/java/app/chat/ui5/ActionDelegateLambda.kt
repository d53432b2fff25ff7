/*
 * Packs the arguments of one of four composable calls into a single Function2 and replays that
 * call when invoked with a Composer and an Int. Each public constructor fixes a kind from 0 to 3
 * and stores its arguments in the generic slots in its own order, and invoke casts the slots back
 * by kind. Because the slot order differs per constructor, a new kind must write and read the
 * slots in the same positions, or the casts fail at run time.
 */
package app.chat.ui5

import app.chat.BotViewModel
import app.chat.bot.BotActionRow
import app.compose.UiExtensions
import app.gacha.GachaCards
import app.compat.RuntimeShim
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.resources.UiKit
import com.example.ai.model.dto.characters.GachaCardModel

/**
 * The fields are untyped slots whose meaning depends on kind: secondValue holds a bot id for kinds
 * 1 and 3, a text for kind 0 and the second action for kind 2, and firstValue holds a Modifier
 * except in kind 3.
 */
class ActionDelegateLambda private constructor(
    val kind: Int,
    val firstValue: Any?,
    val secondValue: Any?,
    val flag: Boolean,
    val thirdValue: Any?,
    val lastValue: Any?,
    val changed: Int
) : Function2<Any?, Any?, Unit> {

    constructor(
        modifier: Modifier,
        botId: String,
        flag: Boolean,
        onClick: Function0<*>,
        onChange: Function1<*, *>,
        changed: Int
    ) : this(1, modifier, botId, flag, onClick, onChange, changed)

    constructor(
        modifier: Modifier,
        flag: Boolean,
        text: String,
        onClickAvatar: Function0<*>,
        content: ComposableLambda,
        changed: Int
    ) : this(0, modifier, text, flag, onClickAvatar, content, changed)

    /**
     * Kind 2 stores secondAction in secondValue and firstAction in thirdValue, and invoke reads
     * them back crosswise, so togglePanel receives them in constructor order.
     */
    constructor(
        modifier: Modifier,
        flag: Boolean,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        content: ComposableLambda,
        changed: Int
    ) : this(2, modifier, secondAction, flag, firstAction, content, changed)

    /**
     * Kind 3 has no Modifier: firstValue holds the nullable card, so a null card is stored and
     * passed on as null.
     */
    constructor(
        botId: String,
        flag: Boolean,
        card: GachaCardModel?,
        cards: List<*>,
        viewModel: BotViewModel,
        changed: Int
    ) : this(3, card, botId, flag, cards, viewModel, changed)

    /**
     * p1 must be a Composer and p2 an Int; the Int's value is never used, and the cast only fails
     * fast on another type. Every branch passes changed or 1 through
     * RuntimeShim.updateChangedFlags, so the lowest flag bit is always set on the replayed call.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                p2 as Int
                val onClickAvatar = thirdValue as Function0<*>
                val content = lastValue as ComposableLambda
                val updatedChanged = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                val flag = this.flag
                val text = secondValue as String
                UiExtensions.avatarRow(
                    firstValue as Modifier, flag, text, onClickAvatar, content, composer, updatedChanged
                )
            }

            1 -> {
                val composer = p1 as Composer
                p2 as Int
                val botId = secondValue as String
                val updatedChanged = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                val onClick = thirdValue as Function0<*>
                val onChange = lastValue as Function1<*, *>
                BotActionRow.show(firstValue as Modifier, botId, flag, onClick, onChange, composer, updatedChanged)
            }

            2 -> {
                val composer = p1 as Composer
                p2 as Int
                val content = lastValue as ComposableLambda
                val updatedChanged = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                val firstAction = thirdValue as Function0<*>
                val secondAction = secondValue as Function0<*>
                UiKit.togglePanel(
                    firstValue as Modifier, flag, firstAction, secondAction, content, composer, updatedChanged
                )
            }

            else -> {
                // Any kind other than 0, 1 and 2 is read as the gacha card list; of the
                // constructors, only the fourth produces such a kind (3).
                val composer = p1 as Composer
                p2 as Int
                val botId = secondValue as String
                val updatedChanged = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                val cards = thirdValue as List<*>
                val viewModel = lastValue as BotViewModel
                GachaCards.cardList(
                    botId, flag, firstValue as GachaCardModel?, cards, viewModel, composer, updatedChanged
                )
            }
        }
    }
}
