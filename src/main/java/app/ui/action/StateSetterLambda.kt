/*
 * Runs either the count picker's result callback or a no-op, selected by kind.
 */
package app.ui.action

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * One-argument callback chosen by [kind]. Kind 27 (app/ui/chat/ReportContentLambda kind 5) takes
 * the count picked in the "Select count" panel: it stores it in [count] and closes the panel by
 * clearing the Boolean [visible]. Kind 28 (the close of app/feedback/FeedbackLambdas' message card)
 * captures nothing and changes nothing.
 */
class StateSetterLambda(
    val kind: Int,
    val count: MutableIntState?,
    val visible: MutableState<*>?,
) : (Any?) -> Unit {
    /**
     * Leaves both states null, so it suits only kind 28; kind 27 built from here fails at count!!.
     */
    constructor(kind: Int) : this(kind, null, null)

    override fun invoke(value: Any?) {
        when (kind) {
            27 -> {
                // value must be an Int. The count is stored before the panel is hidden. Any kind
                // other than 27 or 28 throws.
                count!!.intValue = value as Int
                @Suppress("UNCHECKED_CAST")
                (visible as MutableState<Boolean>).value = false
            }
            28 -> Unit
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
