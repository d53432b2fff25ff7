/*
 * Builds one row inside an animated-visibility block: white level text at 10 sp, a 4 dp gap, and a
 * 14 dp tall canvas that fills the remaining width. Each invocation reads the text again from its
 * provider and hands all bar drawing to a function built from the constructor values.
 */
package app.chat4

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.composable.LazyContentFunction

/**
 * Content of IntimacyComposables.IntimacyLevels' AnimatedVisibility: the level from
 * [subtitleProvider], then the bar that LazyContentFunction kind 9 draws (the animated [progress]
 * fill and the [titleProvider] label, measured with [textMeasurer]).
 */
class IntimacyBarContent(
    @JvmField val progress: State<*>,
    @JvmField val textMeasurer: TextMeasurer,
    @JvmField val titleProvider: Function0<*>,
    @JvmField val subtitleProvider: Function0<*>,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // A new draw function is built on each invocation from the same progress state, text
        // measurer and title provider. The canvas below only passes its DrawScope to it.
        val drawBar = LazyContentFunction(progress, 9, textMeasurer, titleProvider)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The provider's result is cast to String, so a null or non-String value makes this
            // cast throw.
            Text(subtitleProvider.invoke() as String, color = Color.White, fontSize = 10.sp)
            Spacer(Modifier.width(4.dp))
            // weight(1f) gives the canvas all the width left after the text and the spacer, so a
            // longer level text shortens the bar.
            Canvas(Modifier.weight(1f).height(14.dp)) { drawBar(this) }
        }
    }
}
