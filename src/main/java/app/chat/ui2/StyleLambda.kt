/*
 * Implements one-argument callbacks for modifiers and a lazy list. Each callback reads the current
 * value of state when called and applies it to its receiver: it sets graphics layer alpha or
 * scale, draws a filled rect or rounded rect, rounds an offset, adds a list item, or builds a
 * cached gradient. kind picks both the receiver type and the effect, and the receiver passed in
 * must match, or the cast throws.
 */
package app.chat.ui2

import app.runtime.asComposable
import app.draw.ButtonAction
import app.feedback.ContentLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.round
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Modifier callback driven by an animated [state]; [kind] selects what it does
 * (drawing behind or over content, graphics layer, offset, lazy list item or cached brush).
 */
class StyleLambda(
    @JvmField val state: androidx.compose.runtime.State<*>,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Most branches return Unit, but kind 2 returns an IntOffset and kind 8 a draw result, so what
     * the caller receives also depends on kind.
     */
    override fun invoke(target: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = target as androidx.compose.ui.graphics.drawscope.DrawScope
                val value = (state.value as Number).toFloat()
                // The state value is divided by 100 before it is passed with the fixed color, so
                // 40 becomes 0.4.
                app.compat.DrawOutlineShim.drawRect(scope, app.compat.GraphicsStaticsShim.color(4279505684L), 0L, value / 100.0f, null, 0, 118)
                return Unit
            }
            1 -> {
                val layer = target as androidx.compose.ui.graphics.GraphicsLayerScope
                layer.alpha = (state.value as Number).toFloat()
                // At alpha 0.05 or below the layer's scale drops to 0, so a nearly faded layer
                // draws nothing; at 0.06 the scale is 1.
                layer.scaleX = if (layer.alpha > 0.05f) 1.0f else 0.0f
                layer.scaleY = layer.scaleX
                return Unit
            }
            2 -> {
                val value = state.value as androidx.compose.ui.geometry.Offset
                // Each coordinate is rounded to the nearest integer, so (3.6, -1.2) becomes (4,
                // -1).
                val packed = value.round()
                return packed
            }
            3 -> {
                val layer = target as androidx.compose.ui.graphics.GraphicsLayerScope
                layer.alpha = (state.value as Number).toFloat()
                return Unit
            }
            4 -> {
                val layer = target as androidx.compose.ui.graphics.GraphicsLayerScope
                layer.scaleX = (state.value as Number).toFloat()
                layer.scaleY = layer.scaleX
                return Unit
            }
            5 -> {
                val scope = target as androidx.compose.ui.graphics.drawscope.ContentDrawScope
                // Kinds 5, 7 and 10 fill with the state's color; 5 and 10 take a content draw
                // scope, and 7 takes a plain draw scope.
                app.compat.DrawOutlineShim.drawRect(scope, (state.value as androidx.compose.ui.graphics.Color).value.toLong(), 0L, 0.0f, null, 0, 126)
                return Unit
            }
            6 -> {
                val slot = target as androidx.compose.foundation.lazy.LazyListScope
                val value = state.value as String?
                if (value != null) {
                    slot.item(
                        "#intro",
                        null,
                        androidx.compose.runtime.internal.composableLambdaInstance(-2100117975,true,ContentLambda(value, 3)).asComposable<@Composable LazyItemScope.() -> Unit>(),
                    )
                }
                return Unit
            }
            7 -> {
                val scope = target as androidx.compose.ui.graphics.drawscope.DrawScope
                app.compat.DrawOutlineShim.drawRect(scope, (state.value as androidx.compose.ui.graphics.Color).value.toLong(), 0L, 0.0f, null, 0, 126)
                return Unit
            }
            8 -> {
                val scope = target as androidx.compose.ui.draw.CacheDrawScope
                // Example: with density 2 and a state value of 50, fraction is 0.5 and extra is 2
                // × 100 × 0.5 = 100, so the gradient runs from 0 to 300 pixels, from black at 0.8
                // alpha to transparent.
                val fraction = (state.value as Number).toFloat() / 100.0f
                val scale = 100f
                val extra = scope.density * scale * fraction
                val start = Color(Color.Black.value.toLong().toULong()).copy(alpha = 0.8f).value.toLong()
                val brush = androidx.compose.ui.graphics.Brush.verticalGradient(
                    listOf(
                        *arrayOf(
                            Color(start.toULong()),
                            Color(Color.Transparent.value.toLong().toULong()),
                        ),
                    ),
                    0.0f,
                    scope.density * scale + extra,
                    androidx.compose.ui.graphics.TileMode.Clamp,
                )
                // The brush is created in the cached part of the scope and handed to ButtonAction,
                // which runs on each content draw until the cache is rebuilt.
                return scope.onDrawWithContent(ButtonAction(brush, 20))
            }
            9 -> {
                val layer = target as androidx.compose.ui.graphics.GraphicsLayerScope
                layer.alpha = (state.value as Number).toFloat()
                return Unit
            }
            10 -> {
                val scope = target as androidx.compose.ui.graphics.drawscope.ContentDrawScope
                app.compat.DrawOutlineShim.drawRect(scope, (state.value as androidx.compose.ui.graphics.Color).value.toLong(), 0L, 0.0f, null, 0, 126)
                return Unit
            }
            11 -> {
                val scope = target as androidx.compose.ui.graphics.drawscope.DrawScope
                val color = (state.value as androidx.compose.ui.graphics.Color).value.toLong()
                // The 8 dp radius is converted to pixels for both axes and packed into one Long as
                // the corner radius.
                val radius = 8f
                app.compat.DrawOutlineShim.drawRoundRect(
                    scope,
                    color,
                    0L,
                    0L,
                    androidx.compose.ui.util.packFloats(scope.run { Dp(radius.toFloat()).toPx() }, scope.run { Dp(radius.toFloat()).toPx() }),
                    246,
                )
                return Unit
            }
            12 -> {
                val layer = target as androidx.compose.ui.graphics.GraphicsLayerScope
                // The bounds are inclusive: 90 and -90 keep alpha 1, while 91 or -135 give 0.
                val raw = (state.value as Number).toFloat()
                // Visible only while the rotation faces the viewer.
                layer.alpha = if (-90.0f <= raw && raw <= 90.0f) 1.0f else 0.0f
                return Unit
            }
            else -> {
                // Kinds 3 and 9, and any kind not listed, all set alpha directly from the state.
                val layer = target as androidx.compose.ui.graphics.GraphicsLayerScope
                layer.alpha = (state.value as Number).toFloat()
                return Unit
            }
        }
    }
}
