/*
 * Serves five kinds of callback through one Function1. caseIndex chooses the body and flag toggles
 * the behaviour inside it. Cases 0 and 3 configure a Coil ImageRequest.Builder with an optional
 * blur transformation and crossfade, then return the builder. Case 1 navigates through the router
 * when flag is set, case 2 sets a graphics layer's alpha, and case 4 paints a gradient or a flat
 * rect. Any other index returns a ContentTransform that slides content in or out horizontally and
 * fades the other side.
 */
package app.chat.ui3

import app.analytics.ConfigRepository
import androidx.compose.animation.ContentTransform as CharacterState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope as DrawScopeLayer
import app.compat.DrawOutlineShim as ComposeUiUtils
import com.wyjson.router.GoRouter as RouteRegistry
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawBehindScope
import coil3.request.ImageRequest.Builder as ImageRequestBuilder
import app.compat.CrossfadeShim as ImageRequestDefaults
import coil3.request.transformations
import app.pager.BitmapTransformation

// One Function1 body shared by several call sites; caseIndex selects which one runs.
class DispatchLambda(
    val flag: Boolean,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val builder = p1 as ImageRequestBuilder
                // The blur transformation is added only when flag is true. Crossfade is applied
                // either way.
                if (flag) {
                    val config = ConfigRepository.getConfig()
                    // When the config or its field is null, blur falls back to 9 and scale to 0.5.
                    // For example, a config with a null discoveryScale yields
                    // BitmapTransformation(configured blur, 0.5).
                    val blur = config?.discoveryBlur ?: 9
                    val configs = ConfigRepository.getConfig()
                    val scale = configs?.discoveryScale ?: 0.5f
                    val core = BitmapTransformation(blur, scale)
                    builder.transformations(core)
                }
                ImageRequestDefaults.crossfade(builder)
                builder
            }
            1 -> {
                if (flag) {
                    val registry = RouteRegistry.getInstance()
                    val recharge = com.wyjson.router.GoRouter.getInstance()
                    // Navigation happens only when flag is true. It builds the route from the path
                    // string and goes to it immediately.
                    recharge.build("/pages/logout/tips").go()
                }
                Unit
            }
            2 -> {
                val scope = p1 as DrawScopeLayer
                // true makes the layer fully opaque and false makes it fully transparent. The
                // layer is still laid out and takes its space; only its drawing is hidden.
                val alpha = if (flag) 1.0f else 0.0f
                scope.alpha = alpha
                Unit
            }
            3 -> {
                val builder = p1 as ImageRequestBuilder
                // This is the same builder setup as case 0: optional blur from config with the 9
                // and 0.5 fallbacks, then crossfade.
                if (flag) {
                    val config = ConfigRepository.getConfig()
                    val blur = config?.discoveryBlur ?: 9
                    val configs = ConfigRepository.getConfig()
                    val scale = configs?.discoveryScale ?: 0.5f
                    val core = BitmapTransformation(blur, scale)
                    builder.transformations(core)
                }
                ImageRequestDefaults.crossfade(builder)
                builder
            }
            4 -> {
                val scope = p1 as DrawBehindScope
                if (flag) {
                    val color = Color(4285739499L)
                    val start = color
                    val colorB = Color(4287973357L)
                    val end = colorB
                    val values = listOf(start, end)
                    // horizontalGradient with default bounds runs from the left edge to the right
                    // edge of the drawn area.
                    val brush = Brush.horizontalGradient(values)
                    ComposeUiUtils.drawRect(scope, brush, 0L, 0L, 0.0f, null, 0, 126)
                } else {
                    // The colour's packed ULong value is converted to Long for the shim's Long
                    // colour parameter.
                    val gray = Color(4282333770L).value.toLong()
                    ComposeUiUtils.drawRect(scope, gray, 0L, 0.0f, null, 0, 126)
                }
                Unit
            }
            else -> {
                if (flag) {
                    // The offset lambda returns the full width. When flag is true, new content
                    // enters from the right edge while old content fades out. When false, new
                    // content fades in while old content slides off to the right.
                    val enter = slideInHorizontally { it }
                    val exit = fadeOut()
                    CharacterState(enter, exit)
                } else {
                    val enter = fadeIn()
                    val exit = slideOutHorizontally { it }
                    CharacterState(enter, exit)
                }
            }
        }
    }
}
