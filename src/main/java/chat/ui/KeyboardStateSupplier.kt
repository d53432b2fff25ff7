package chat.ui

import androidx.compose.runtime.State

/** Reads a captured state: the mask flag (mode 0), whether the keyboard height is above zero (mode 1), or the keyboard height itself. */
class KeyboardStateSupplier(
    val source: State<*>,
    val mode: Int,
) : () -> Any {
    /**
     * A value of the wrong type for the mode throws ClassCastException on read, not at
     * construction.
     */
    override fun invoke(): Any =
        when (mode) {
            0 -> source.value as Boolean
            // Any Number is accepted and truncated by toInt before the check, so a fractional
            // height such as 0.5 counts as zero.
            1 -> (source.value as Number).toInt() > 0
            else -> (source.value as Number).toInt()
        }
}
