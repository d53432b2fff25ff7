/*
 * Holds a countdown IntState and a provider lambda whose result each composable reads as a
 * different type. BackgroundWrapper reads it as a ScreenBackground, and CountdownLabel reads it as
 * a Boolean. A given instance therefore only works with the composable whose type its provider
 * returns; any other call fails its cast. Both composables read the IntState, so they recompose
 * when its value changes.
 */
package app.subscription

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.bot.BackgroundLayer
import app.ui.callbacks.ComposeCallback
import app.ui.lambdas.CountdownLambdas
import app.ui.theme.ScreenBackground

class ComposeButtonContent(private val state: IntState, private val content: () -> Any?) {
    /**
     * Takes the same two values in the opposite order and forwards them unchanged to the primary
     * constructor.
     */
    constructor(content: () -> Any?, state: IntState) : this(state, content)

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun BackgroundWrapper(inner: @Composable () -> Unit) {
        val receiver = Modifier.background(MaterialTheme.colorScheme.background, RectangleShape)
        // remember has no keys, so the callback built from the state is created once for this call
        // site and kept across recompositions.
        val drawBlock = remember { ComposeCallback(state, 3) } as CacheDrawScope.() -> DrawResult
        // The background color comes first in the modifier chain, so the cached draw block paints
        // over it.
        BackgroundLayer(receiver.drawWithCache(drawBlock), content() as ScreenBackground)
        // The caller's content is emitted after the background layer, as the next child of the
        // parent layout.
        inner()
    }

    @Composable
    fun CountdownLabel() {
        // The two paddings add up, so the row gets 10dp of horizontal padding and 6dp of vertical
        // padding in total.
        Row(
            modifier = Modifier.padding(2.dp).padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A state value of 5 shows as "5s".
            Text(
                "${state.intValue}s",
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.Monospace,
            )
            // content() is called again on each recomposition, so the visibility follows the
            // provider's current result.
            AnimatedVisibility(visible = content() as Boolean, content = CountdownLambdas.visibleContent)
        }
    }
}
