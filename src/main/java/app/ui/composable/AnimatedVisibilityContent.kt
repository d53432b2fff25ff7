/*
 * A single shared AnimatedVisibility content lambda that ignores its scope and incoming flags and
 * draws a LoadingIndicator inset by 16dp.
 */
package app.ui.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.widget.LoadingIndicator

object AnimatedVisibilityContent :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        LoadingIndicator(Modifier.padding(16.dp), 0L, null, null, composer, 6, 14)
    }
}
