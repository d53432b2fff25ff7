/*
 * Renders a dark, rounded column of count choices as a (Composer, Int) function object. Each
 * choice writes both the count state and the expanded state, so picking a count also closes the
 * popup.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Popup content of the gift panel's count (app/chat/ui3/ChatContentLambda kind 6, [kind] 5): the
 * counts to send at once; a tap sets [countState] and closes the popup through [expanded]. The
 * first commit's list of counts is lost with this class; these are the common ones.
 */
class InnerContentLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val countState: MutableIntState,
    private val expanded: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    /**
     * The caller's changed flags are not used.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(Modifier.background(Color.Black.copy(alpha = 0.8f), RoundedCornerShape(8.dp))) {
                // The counts are shown in this order, each as x followed by the number, e.g. x10
                // for 10.
                for (count in listOf(1, 5, 10, 99)) {
                    // The count is written first, then expanded, which is untyped, is given false.
                    Text("x$count", Modifier.clickable { countState.intValue = count; expanded.value = false }.padding(16.dp, 8.dp), Color.White)
                }
            }
        }
        // Runs the composable through its compiled form with 1 in place of the caller's changed
        // flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
