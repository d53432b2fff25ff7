/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer and an int. Kind 0 calls PlaceholderMessage.Content and kind 1 calls
 * ClockInCard.Content. Both read the same seven fields, but the field that carries the changed
 * mask differs by kind. The constructors and invoke must therefore change together whenever either
 * call's parameters change.
 */
package app.chat.ui4

import app.placeholder.PlaceholderMessage
import app.clockin.ClockInCard

/**
 * The primary constructor is private, so kind can only be 0 or 1, as set by the two public
 * constructors; invoke treats every value except 0 as the ClockInCard case.
 */
class ClockInButtonContent private constructor(
    val kind: Int,
    val modifier: androidx.compose.ui.Modifier,
    val intValue: Int,
    val longValue: Long,
    val flags: Int,
    val first: Any?,
    val second: Any?
) : Function2<Any?, Any?, Any?> {

    constructor(
        modifier: androidx.compose.ui.Modifier,
        intValue: Int,
        longValue: Long,
        first: Function0<Unit>,
        second: Function0<Unit>,
        flags: Int
    ) : this(1, modifier, intValue, longValue, flags, first, second)

    override fun invoke(o: Any?, o1: Any?): Any {
        when (kind) {
            0 -> {
                val composer = o as androidx.compose.runtime.Composer
                o1 as Int
                // For kind 0, intValue is the stored changed mask and has its low bit set before
                // it is handed on, while flags goes through unchanged as the last argument.
                val changed = app.compat.RuntimeShim.updateChangedFlags(intValue or 1)
                val padding = second as androidx.compose.foundation.layout.PaddingValues
                PlaceholderMessage.Content(
                    modifier,
                    longValue,
                    first as androidx.compose.ui.text.font.FontWeight,
                    padding,
                    composer,
                    changed,
                    flags
                )
                return Unit
            }
            else -> {
                val composer = o as androidx.compose.runtime.Composer
                o1 as Int
                val onClockIn = second as Function0<Unit>
                // Here the roles swap: flags is the changed mask, and intValue goes to
                // ClockInCard.Content as an ordinary argument.
                val changed = app.compat.RuntimeShim.updateChangedFlags(flags or 1)
                val action = first as Function0<Unit>
                ClockInCard.Content(modifier, intValue, longValue, action, onClockIn, composer, changed)
                return Unit
            }
        }
    }

    constructor(
        modifier: androidx.compose.ui.Modifier,
        longValue: Long,
        first: androidx.compose.ui.text.font.FontWeight,
        second: androidx.compose.foundation.layout.PaddingValues,
        intValue: Int,
        flags: Int
    ) : this(0, modifier, intValue, longValue, flags, first, second)
}
