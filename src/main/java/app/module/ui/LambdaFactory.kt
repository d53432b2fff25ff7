/*
 * Maps an integer kind to one small conversion or side effect applied to an untyped argument. Each
 * branch casts arg to the type it expects, so a mismatched argument throws ClassCastException. The
 * result type also varies by branch, so callers must cast it back.
 */
package app.module.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.pager.BitmapTransformation
import app.analytics.ConfigRepository
import coil3.request.ImageRequest
import coil3.request.transformations
import io.ktor.client.HttpClientConfig
import kotlin.coroutines.CoroutineContext
import app.lifecycle.LoadingState

/**
 * Dispatches to one of several small lambdas selected by [kind].
 */
class LambdaFactory(
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kinds 0 to 3 behave identically: the item spans the full row, so with
                // maxLineSpan 2 it covers both columns.
                val scope = arg as LazyGridItemSpanScope
                GridItemSpan(scope.maxLineSpan)
            }
            1 -> {
                val scope = arg as LazyGridItemSpanScope
                GridItemSpan(scope.maxLineSpan)
            }
            2 -> {
                val scope = arg as LazyGridItemSpanScope
                GridItemSpan(scope.maxLineSpan)
            }
            3 -> {
                val scope = arg as LazyGridItemSpanScope
                GridItemSpan(scope.maxLineSpan)
            }
            4 -> {
                val region = arg as LoadingState
                // The branch yields Unit explicitly so the caller gets a value either way.
                region.showLoading()
                Unit
            }
            5 -> {
                val region = arg as LoadingState
                region.hideLoading()
                Unit
            }
            6 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                // Old content fades out while new content fades in at the same time; the scope is
                // not consulted.
                fadeIn() togetherWith fadeOut()
            }
            7 -> {
                val screen = arg as Float
                // Halves the value, so 800f becomes 400f; a boxed Double here would fail the cast.
                screen * 0.5f
            }
            8 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                fadeIn() togetherWith fadeOut()
            }
            9 -> {
                // A null argument yields the text null instead of throwing.
                arg.toString()
            }
            10 -> {
                val element = arg as CoroutineContext.Element
                // Returns null when the element is not a dispatcher, but a non-Element argument
                // still throws.
                element as? kotlinx.coroutines.CoroutineDispatcher
            }
            11 -> {
                val element = arg as CoroutineContext.Element
                element as? kotlinx.coroutines.ExecutorCoroutineDispatcher
            }
            12 -> {
                arg as androidx.compose.ui.unit.Dp
            }
            18 -> {
                val scope = arg as HttpClientConfig<*>
                // Installs Ktor's WebSockets plugin on the client being configured.
                scope.install(io.ktor.client.plugins.websocket.WebSockets.Plugin)
                Unit
            }
            19 -> {
                arg
            }
            20 -> {
                val scope = arg as androidx.compose.ui.layout.Placeable.PlacementScope
                Unit
            }
            21 -> {
                val snap = arg as coil3.compose.AsyncImagePainter.State
                snap
            }
            22 -> {
                val scope = arg as androidx.compose.ui.layout.Placeable.PlacementScope
                Unit
            }
            23 -> {
                val builder = arg as ImageRequest.Builder
                // Falls back to radius 20 and scale 0.5 when there is no config or the field is
                // null; the config is fetched once for each value.
                val blurRadius = ConfigRepository.getConfig()
                    ?.let { it.discoveryBlur } ?: 20
                val scale = ConfigRepository.getConfig()
                    ?.let { it.discoveryScale } ?: 0.5f
                // The transformed builder is returned so the request can keep being built.
                builder.transformations(BitmapTransformation(blurRadius, scale))
                builder
            }
            24 -> {
                val drawTarget = arg as ContentDrawScope
                // Content is drawn first so the 20 percent black rectangle lies over it and dims
                // it.
                drawTarget.drawContent()
                drawTarget.drawRect(Color.Black.copy(alpha = 0.2f))
                Unit
            }
            25 -> {
                val builder = arg as androidx.compose.ui.geometry.Offset
                Unit
            }
            26 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                fadeIn() togetherWith fadeOut()
            }
            27 -> {
                val height = arg as Int
                height
            }
            28 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                fadeIn() togetherWith fadeOut()
            }
            else -> {
                // Unlisted kinds, including 13 to 17, land here and expect a transition scope.
                val scope = arg as AnimatedContentTransitionScope<*>
                fadeIn() togetherWith fadeOut()
            }
        }
    }
}
