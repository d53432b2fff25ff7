/*
 * Draws a character card's body for callers that invoke it as a plain three-argument function with
 * a composer. That call goes through the stored composable lambda, cast by asComposable to the
 * (BoxScope, Composer, Int) shape. The lambda in turn calls the composable invoke, which draws the
 * image and the name inside the card's box. kind is kept but not read when drawing.
 */
package app.feedback

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.runtime.asComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.example.ai.model.dto.main.MCharacter

/**
 * Body of a character card (kind 0): the head picture filling the card and the name over its
 * bottom edge.
 */
class CharacterCardContent(
    val character: MCharacter,
    val kind: Int,
) : Function3<BoxScope, Composer, Int, Unit> {
    // The card calls its body as a plain Function3 with its composer; the composable lambda
    // carries that call into the composable invoke below (as in app/module/ui/CharacterListItem).
    private val content: @Composable (BoxScope) -> Unit = { scope -> this(scope) }

    /**
     * p3 is the changed mask, passed through untouched.
     */
    override fun invoke(p1: BoxScope, p2: Composer, p3: Int) {
        content.asComposable<(BoxScope, Composer, Int) -> Unit>().invoke(p1, p2, p3)
    }

    /**
     * A composable function takes a composer and a changed value as hidden parameters, so without
     * its own JVM name this invoke would share the signature of the three-argument invoke.
     */
    @JvmName("content")
    @Composable
    operator fun invoke(scope: BoxScope) {
        // The card's BoxScope is needed for align, which pins the name to the bottom-left corner.
        with(scope) {
            // Crop scaling fills the whole box whatever the picture's shape, trimming the overflow
            // instead of leaving empty bands.
            AsyncImage(
                model = character.headPicUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // The name is drawn after the image so it lies on top; a long name stays on one line
            // and ends in an ellipsis.
            Text(
                text = character.name,
                modifier = Modifier.align(Alignment.BottomStart).padding(8.dp),
                color = Color.White,
                fontSize = 14.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
