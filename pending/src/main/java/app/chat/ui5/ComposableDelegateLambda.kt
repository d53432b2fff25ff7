/*
 * Replays one of three composables from captured arguments when invoked with a Composer and an
 * Int: an action container for kind 0, a bot image message for kind 1 and MiscCallsShim.m for any
 * other kind. The first constructor fixes kind 1; the second takes kind from its caller and serves
 * both function-based variants. That caller must therefore pass 0 or 2 together with function
 * types that match what invoke casts.
 */
package app.chat.ui5

import app.chat.CharacterViewModel2
import app.compat.RuntimeShim
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.common.ComposeUtils

class ComposableDelegateLambda private constructor(
    val kind: Int,
    val modifier: Modifier,
    val firstValue: Any?,
    val flag: Boolean,
    val secondValue: Any?,
    val thirdValue: Any?,
    val lastFunction: Function<*>,
    val changed: Int
) : Function2<Any?, Any?, Unit> {

    constructor(
        modifier: Modifier,
        botId: String,
        flag: Boolean,
        content: String,
        viewModel: CharacterViewModel2,
        onAction: Function1<*, *>,
        changed: Int
    ) : this(1, modifier, botId, flag, content, viewModel, onAction, changed)

    /**
     * Slot types are checked only in invoke: kind 0 expects second and third to be Function0, the
     * other function kind expects Function1, and content must be a ComposableLambda in both.
     */
    constructor(
        modifier: Modifier,
        flag: Boolean,
        action: Function0<*>,
        second: Function<*>,
        third: Function<*>,
        content: ComposableLambda,
        changed: Int,
        kind: Int
    ) : this(kind, modifier, action, flag, second, third, content, changed)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                p2 as Int
                val state = secondValue as Function0<*>
                val content = lastFunction as ComposableLambda
                val updatedChanged = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                val first = firstValue as Function0<*>
                val third = thirdValue as Function0<*>
                // actionContainer receives firstValue, secondValue and thirdValue in that order,
                // matching the constructor order action, second, third.
                ComposeUtils.actionContainer(modifier, flag, first, state, third, content, composer, updatedChanged)
            }

            1 -> {
                val composer = p1 as Composer
                p2 as Int
                val botId = firstValue as String
                val content = secondValue as String
                val updatedChanged = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                val viewModel = thirdValue as CharacterViewModel2
                val onAction = lastFunction as Function1<*, *>
                // The stored mask goes out with bit 0 set, as in every branch.
                BotImageMessage(modifier, botId, flag, content, viewModel, onAction, composer, updatedChanged)
            }

            else -> {
                // Reached by any kind other than 0 and 1; if second or third is a Function0 here,
                // the Function1 casts throw.
                val composer = p1 as Composer
                p2 as Int
                val content = lastFunction as ComposableLambda
                val updatedChanged = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                val second = secondValue as Function1<*, *>
                val third = thirdValue as Function1<*, *>
                app.compat.MiscCallsShim.m(
                    modifier, flag, firstValue as Function0<*>, second, third, content, composer, updatedChanged
                )
            }
        }
    }
}
