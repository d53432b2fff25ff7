/*
 * A modifier that animates a progress value from 0 to 1 once, when the modified element enters
 * composition. It maps that progress to horizontal translation and alpha in a graphics layer.
 */
package modifiers

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import anim.EntranceSide

/**
 * Slides the content in from [side] over [durationMillis], fading it in, when it first shows (lost;
 * written from its caller app/character/ui/AnimatedAvatarContent).
 */
fun Modifier.animateEntrance(side: EntranceSide, durationMillis: Int, easing: Easing): Modifier = composed {
    // remember together with LaunchedEffect(Unit) plays the animation once, and recomposition does
    // not restart it.
    val progress = remember { Animatable(0f) }
    LaunchedEffect(Unit) { progress.animateTo(1f, tween(durationMillis, easing = easing)) }
    graphicsLayer {
        // The shift is the remaining fraction of the element's width, positive for End. For
        // example, at progress 0.25 a 200 px wide element sits 150 px to the right; any other side
        // gives 150 px to the left.
        translationX = (1f - progress.value) * size.width * (if (side == EntranceSide.End) 1f else -1f)
        alpha = progress.value
    }
}
