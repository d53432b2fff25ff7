// Stand-in for net.engawapg.lib.zoomable (Zoomable, served by no registry): rememberZoomState and
// Modifier.zoomable. Pinch zooms between 1x and maxScale and pans inside the content's bounds; a
// double tap toggles 2.5x. At 1x a one-finger drag is left to the parent, so a pager still swipes.
package net.engawapg.lib.zoomable

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.unit.IntSize

@Stable
class ZoomState(private val maxScale: Float = 5f) {
    var scale by mutableFloatStateOf(1f)
        private set
    var offsetX by mutableFloatStateOf(0f)
        private set
    var offsetY by mutableFloatStateOf(0f)
        private set

    internal fun applyGesture(pan: Offset, zoom: Float, size: IntSize) {
        scale = (scale * zoom).coerceIn(1f, maxScale)
        val maxX = size.width * (scale - 1f) / 2f
        val maxY = size.height * (scale - 1f) / 2f
        offsetX = (offsetX + pan.x).coerceIn(-maxX, maxX)
        offsetY = (offsetY + pan.y).coerceIn(-maxY, maxY)
    }

    internal fun toggleScale(size: IntSize) {
        scale = if (scale > 1f) 1f else 2.5f.coerceAtMost(maxScale)
        offsetX = 0f
        offsetY = 0f
        applyGesture(Offset.Zero, 1f, size)
    }
}

@Composable
fun rememberZoomState(maxScale: Float = 5f): ZoomState = remember { ZoomState(maxScale) }

fun Modifier.zoomable(zoomState: ZoomState): Modifier = this
    .pointerInput(zoomState) {
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false)
            do {
                val event = awaitPointerEvent()
                if (event.changes.size > 1 || zoomState.scale > 1f) {
                    zoomState.applyGesture(event.calculatePan(), event.calculateZoom(), size)
                    event.changes.forEach { if (it.positionChanged()) it.consume() }
                }
            } while (event.changes.any { it.pressed })
        }
    }
    .pointerInput(zoomState) {
        // This stub zooms about the centre without animation, while the library's default double
        // tap animates toward the tapped point.
        detectTapGestures(onDoubleTap = { zoomState.toggleScale(size) })
    }
    .graphicsLayer {
        scaleX = zoomState.scale
        scaleY = zoomState.scale
        translationX = zoomState.offsetX
        translationY = zoomState.offsetY
    }
