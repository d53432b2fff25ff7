/*
 * Holds two entry points that compose a message row and a text message card on a composer the
 * caller passes in. Both fall back to the plain Modifier when none is given. Each turns the
 * untyped content function into a composable, calls it, and runs the result with changed flags 1.
 */
package chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.runtime.asComposable

/**
 * App composables of the chat's message list that the decompiled build merged into library bags
 * (O4.ChatComposables.MessageRow; androidx.work.C_2.m, here MessageCard).
 */
object ChatComposables {

    /**
     * A message's row (UnlockPanelContent mode 1): its bubble [content]. The row's actions on the
     * message ([onClick], [onFirst], [onSecond]) have no control in the tree.
     */
    @JvmStatic
    fun MessageRow(
        modifier: Modifier?,
        fromOther: Boolean,
        onClick: Function0<*>,
        onFirst: Function0<*>,
        onSecond: Function0<*>,
        content: Function2<*, *, *>,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        // The content is drawn inside a Box so that the given modifier applies around the bubble;
        // fromOther changes nothing in this layout.
        val body: @Composable () -> Unit = {
            Box(modifier ?: Modifier) { content.asComposable<@Composable () -> Unit>()() }
        }
        body.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }

    /**
     * A text message (MessageCardTemplate's bubble branch): its row [content] and, under a
     * character's message ([isOther]), its rating: a tap hands the level to [onRate] (levels as the
     * tracker names them: 1 shit, 2 bad, 3 love, 4 good). [bubble] and [onReport] have no control in
     * the tree.
     */
    @JvmStatic
    fun MessageCard(
        modifier: Modifier?,
        isOther: Boolean,
        bubble: Function0<*>,
        onRate: Function1<*, *>,
        onReport: Function1<*, *>,
        content: Function2<*, *, *>,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column(modifier ?: Modifier) {
                content.asComposable<@Composable () -> Unit>()()
                // The rating row appears only when isOther is true, so the user's own messages get
                // no rating.
                if (isOther) Row {
                    // onRate must accept an Int. The cast is unchecked, so a handler that takes
                    // another argument type fails only when a label is tapped. Each label carries
                    // its own level; for example, the third label passes 3.
                    @Suppress("UNCHECKED_CAST")
                    val rate = onRate as (Any?) -> Any?
                    listOf("💩" to 1, "👎" to 2, "❤" to 3, "👍" to 4).forEach { (label, level) ->
                        Text(label, Modifier.clickable { rate(level) }.padding(4.dp))
                    }
                }
            }
        }
        body.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }
}
