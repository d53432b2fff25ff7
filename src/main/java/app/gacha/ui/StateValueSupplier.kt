/*
 * Lets composables read success-state values lazily. Index 0 returns the card list unchanged, 1
 * and 2 turn the prices into strings, and any index other than 0 or 1 takes the ten-pull branch. A
 * state that is not GachaSuccess fails the cast with ClassCastException when invoked.
 */
package app.gacha.ui

import app.chat.ViewState
import app.chat.GachaSuccess
import kotlin.jvm.internal.Intrinsics

/**
 * Reads the card list (0), the single-pull price (1) or the ten-pull
 * price (2) of a success state.
 */
class StateValueSupplier(
    @JvmField val stateValue: ViewState,
    @JvmField val index: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        0 -> {
            Intrinsics.checkNotNullParameter(stateValue, "\$stateValue")
            (stateValue as GachaSuccess).cardList
        }
        1 -> {
            Intrinsics.checkNotNullParameter(stateValue, "\$stateValue")
            ((stateValue as GachaSuccess).gachaPrice1).toString()
        }
        else -> {
            Intrinsics.checkNotNullParameter(stateValue, "\$stateValue")
            ((stateValue as GachaSuccess).gachaPrice10).toString()
        }
    }
}
