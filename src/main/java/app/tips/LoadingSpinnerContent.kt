/*
 * Draws a 16 dp tinted icon that spins while visible is true and stays still otherwise. Both
 * branches use the same drawable, size and tint, so toggling visible only starts or stops the
 * rotation. Content is a member extension on AnimatedContentScope. It can only be called where
 * LoadingSpinnerContent is in scope, for example through with(LoadingSpinnerContent), and where an
 * AnimatedContentScope is the receiver, such as inside an AnimatedContent block.
 */
package app.tips

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object LoadingSpinnerContent {
    @Composable
    fun AnimatedContentScope.Content(visible: Boolean) {
        if (visible) {
            // Endless 0..360 degree spin while visible
            val rotation by rememberInfiniteTransition(label = "").animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(tween(1500), RepeatMode.Restart),
                label = ""
            )
            // The rotation is read inside the graphicsLayer block, so each frame updates only the
            // layer instead of recomposing or remeasuring the icon.
            Icon(
                painter = painterResource(id = 2131231022),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .graphicsLayer { rotationZ = rotation },
                tint = Color(0xFFA882FF)
            )
        } else {
            // Leaving the if branch drops the infinite transition from composition, which stops
            // the animation.
            Icon(
                painter = painterResource(id = 2131231022),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color(0xFFA882FF)
            )
        }
    }
}
