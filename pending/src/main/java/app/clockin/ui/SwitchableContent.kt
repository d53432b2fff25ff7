/*
 * Holds the arguments of one of two composable calls for later replay, chosen by kind. Kind 0
 * calls FlowUtils.FlowItem with a modifier, an Int and a dismiss callback. Kind 1 calls
 * TitledSection.TitledSection with a title string and a three-argument lambda.
 */
package app.clockin.ui

import app.flow.FlowUtils
import kotlin.jvm.functions.Function3
import P4.TitledSection
import app.compat.RuntimeShim
import androidx.compose.runtime.Composer

class SwitchableContent private constructor(
    val kind: Int,
    val value: Any,
    val flags: Int,
    val callback: Any,
    val changedFlags: Int,
) : kotlin.Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? {
        when (kind) {
            0 -> {
                val modifier = value as androidx.compose.ui.Modifier
                @Suppress("UNCHECKED_CAST")
                val onDismiss = callback as () -> Unit
                // In this branch, flags is passed as a plain argument, and changedFlags gets bit 0
                // set before updateChangedFlags.
                FlowUtils.FlowItem(modifier, this.flags, onDismiss, composer, RuntimeShim.updateChangedFlags(this.changedFlags or 1))
            }
            else -> {
                // The two Int fields swap roles here: flags gets bit 0 set, and changedFlags is
                // passed unchanged as the last argument.
                TitledSection.TitledSection(
                    value as String,
                    callback as Function3<*, *, *, *>,
                    composer,
                    RuntimeShim.updateChangedFlags(this.flags or 1),
                    this.changedFlags,
                )
            }
        }
        return Unit
    }

    constructor(flags: Int, changedFlags: Int, value: androidx.compose.ui.Modifier, callback: () -> Unit) : this(
        0, value, flags, callback, changedFlags
    )

    constructor(value: String, callback: Function3<*, *, *, *>, flags: Int, changedFlags: Int) : this(
        1, value, flags, callback, changedFlags
    )
}
