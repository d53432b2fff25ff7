/*
 * A one-argument callback whose kind picks the job: building message keys, setting graphics-layer
 * properties, negating or padding numbers, persisting the show-video flag, choosing content
 * transforms, or decorating Coil image requests. Callers must pass the input type that the chosen
 * kind casts to, or the cast throws ClassCastException.
 */
package chat.ui

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp
import coil3.request.ImageRequest.Builder as ImageRequestBuilder
import coil3.request.transformations
import app.compat.CrossfadeShim.crossfade as decorateWithImeContentLocalProvider
import app.pager.BitmapTransformation as BlurTransformation
import app.analytics.ConfigRepository
import app.analytics.SettingsHolder
import com.blankj.utilcode.util.SPUtils
import com.example.ai.model.po.IMessage

class TransformAction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // The key joins msgId and indexId with an underscore, so a and 3 give a_3.
            val value = input as IMessage
            "${value.msgId}_${value.indexId}"
        }
        // Returns a class reference and ignores the input.
        1 -> IMessage::class
        2 -> {
            val scope = input as GraphicsLayerScope
            scope.compositingStrategy = CompositingStrategy.Offscreen
            Unit
        }
        // Kinds 3 and 4 both negate an Int, so 40 becomes -40.
        3 -> -(input as Int)
        4 -> -(input as Int)
        // Adds 16 dp to the given value, so 8.dp becomes 24.dp.
        5 -> Dp((input as Dp).value + 16)
        6 -> Dp(16f)
        7 -> {
            val value = input as Boolean
            // The in-memory state is updated first, then the same value is stored under
            // SHOW_VIDEO.
            SettingsHolder.showVideo.value = value
            com.blankj.utilcode.util.SPUtils.getInstance("").put("SHOW_VIDEO", value, false)
            Unit
        }
        // Wraps the text in double quotes, so hi becomes "hi".
        8 -> "\"" + (input as String) + "\""
        9 -> 0L
        10, 11, 12, 15, 16, 17, 19, 21, 24 -> ContentTransform(fadeIn(), fadeOut())
        13 -> {
            val scope = input as GraphicsLayerScope
            scope.alpha = 0.4f
            Unit
        }
        14, 20, 22, 23, 25, 27, 28 -> {
            val builder = input as ImageRequestBuilder
            decorateWithImeContentLocalProvider(builder)
            // The same builder is returned after decoration, so the caller keeps chaining on it.
            builder
        }
        18 -> Unit
        26 -> {
            val builder = input as ImageRequestBuilder
            val config = app.analytics.ConfigRepository.getConfig()
            // A missing config or field falls back to 9 for blur and 0.5f for scale. The blur
            // transformation is added before the shared decoration step.
            val blur = config?.discoveryBlur ?: 9
            val scale = app.analytics.ConfigRepository.getConfig()?.discoveryScale ?: 0.5f
            builder.transformations(BlurTransformation(blur, scale))
            decorateWithImeContentLocalProvider(builder)
            builder
        }
        else -> ContentTransform(
            slideInVertically(initialOffsetY = { it }) + fadeIn(),
            slideOutVertically(targetOffsetY = { -it }) + fadeOut(),
        )
    }
}
